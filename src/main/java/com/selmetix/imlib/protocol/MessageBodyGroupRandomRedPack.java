/*
 * Payload for a group random red packet message, holding the packet id, a click flag and a
 * comment, serialized with Gson and tagged MessageType.GroupRandomRedPack.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyGroupRandomRedPack implements MessageBody{

    public int groupRedPackId;
    public boolean click;
    public String comment;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getGroupRedPackId() {
        return groupRedPackId;
    }

    public void setGroupRedPackId(int groupRedPackId) {
        this.groupRedPackId = groupRedPackId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Stores the argument as given. Unlike MessageBodyUserReadPack, an empty comment gets no
     * default text here.
     */
    public void setComment(String getComment) {
        this.comment = getComment;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.GroupRandomRedPack;
    }
}
