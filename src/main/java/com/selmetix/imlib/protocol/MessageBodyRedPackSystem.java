/*
 * System payload about a red packet, tagged MessageType.RedPackSystem. It holds a packet id, a
 * group flag and a content text, all written by Gson under their field names.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyRedPackSystem implements MessageBody{

    public long redPackId;
    public boolean group;
    public String content;

    public long getRedPackId() {
        return redPackId;
    }

    public void setRedPackId(long redPackId) {
        this.redPackId = redPackId;
    }

    public boolean isGroup() {
        return group;
    }

    /**
     * The JSON key for this value is "group", not "isGroup", because Gson follows the field name.
     */
    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.RedPackSystem;
    }


}
