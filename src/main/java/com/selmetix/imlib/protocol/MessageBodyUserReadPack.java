/*
 * Payload for a user red packet, tagged MessageType.UserRedPack, holding the packet id, a click
 * flag and a comment.
 */
package com.selmetix.imlib.protocol;

import android.text.TextUtils;

import com.google.gson.Gson;

public class MessageBodyUserReadPack implements MessageBody{

    public long userRedPackId;
    public boolean click;
    public String comment;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public long getUserRedPackId() {
        return userRedPackId;
    }

    public void setUserRedPackId(long userRedPackId) {
        this.userRedPackId = userRedPackId;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        // A null or empty comment is replaced by a fixed default greeting. When Gson reads JSON it
        // sets the field directly, so that path skips this rule.
        if (TextUtils.isEmpty(comment)){
            this.comment = "恭喜发财，大吉大利";
            return;
        }
        this.comment = comment;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.UserRedPack;
    }
}
