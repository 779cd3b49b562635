/*
 * Payload for a contact card message, carrying a user id, a display name and an avatar, serialized
 * with Gson and tagged MessageType.Card. The nested builder gathers the three values and passes
 * them to a new card through the setters.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyCard implements MessageBody {
    public long userId;
    public String name;
    public String avatar;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toJson() {
        // The JSON keys are the field names userId, name and avatar, so those names are part of
        // the message format.
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Card;
    }

    /**
     * Each with method returns the same builder so calls can be chained. Values never set stay 0
     * or null in the built card.
     */
    public static final class MessageBodyCardBuilder {
        public long userId;
        public String name;
        public String avatar;

        public MessageBodyCardBuilder() {
        }

        public static MessageBodyCardBuilder aMessageBodyCard() {
            return new MessageBodyCardBuilder();
        }

        public MessageBodyCardBuilder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public MessageBodyCardBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public MessageBodyCardBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public MessageBodyCard build() {
            MessageBodyCard messageBodyCard = new MessageBodyCard();
            messageBodyCard.setUserId(userId);
            messageBodyCard.setName(name);
            messageBodyCard.setAvatar(avatar);
            return messageBodyCard;
        }
    }
}
