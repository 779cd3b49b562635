/*
 * Text payload that quotes an earlier message, tagged MessageType.Reply. It inherits the content
 * and mention list of MessageBodyText and adds the quoted message's id, sender name and content.
 * The nested builder gathers both the inherited and the new values and sets all of them on a new
 * body in build.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

import java.util.List;

public class MessageBodyReply extends MessageBodyText {

    public String replyMessageId;

    public String replyMessageUserName;

    public String replyMessageContent;

    public String getReplyMessageId() {
        return replyMessageId;
    }

    public void setReplyMessageId(String replyMessageId) {
        this.replyMessageId = replyMessageId;
    }

    public String getReplyMessageUserName() {
        return replyMessageUserName;
    }

    public void setReplyMessageUserName(String replyMessageUserName) {
        this.replyMessageUserName = replyMessageUserName;
    }

    public String getReplyMessageContent() {
        return replyMessageContent;
    }

    public void setReplyMessageContent(String replyMessageContent) {
        this.replyMessageContent = replyMessageContent;
    }

    @Override
    public String toJson() {
        // Gson also reads the fields of the superclass, so the JSON holds content and at next to
        // the three reply fields. This override gives the same result as the inherited toJson.
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Reply;
    }

    public static final class MessageBodyReplyBuilder {
        public String replyMessageId;
        public String replyMessageUserName;
        public String replyMessageContent;
        public String content;
        /**
         * Repeats content and at from MessageBodyText so one builder can fill the whole reply.
         */
        public List<AtBean> at;

        public MessageBodyReplyBuilder() {
        }

        public static MessageBodyReplyBuilder aMessageBodyReply() {
            return new MessageBodyReplyBuilder();
        }

        public MessageBodyReplyBuilder withReplyMessageId(String replyMessageId) {
            this.replyMessageId = replyMessageId;
            return this;
        }

        public MessageBodyReplyBuilder withReplyMessageUserName(String replyMessageUserName) {
            this.replyMessageUserName = replyMessageUserName;
            return this;
        }

        public MessageBodyReplyBuilder withReplyMessageContent(String replyMessageContent) {
            this.replyMessageContent = replyMessageContent;
            return this;
        }

        public MessageBodyReplyBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public MessageBodyReplyBuilder withAt(List<AtBean> at) {
            this.at = at;
            return this;
        }

        public MessageBodyReply build() {
            MessageBodyReply messageBodyReply = new MessageBodyReply();
            messageBodyReply.setReplyMessageId(replyMessageId);
            messageBodyReply.setReplyMessageUserName(replyMessageUserName);
            messageBodyReply.setReplyMessageContent(replyMessageContent);
            messageBodyReply.setContent(content);
            // Passes at unchanged, even when it is null. In that case getAt reports an empty list,
            // and the JSON has no at key because Gson skips null fields by default.
            messageBodyReply.setAt(at);
            return messageBodyReply;
        }
    }
}
