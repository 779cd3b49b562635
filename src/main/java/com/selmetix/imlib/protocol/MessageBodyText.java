/*
 * Plain text payload, tagged MessageType.Text, holding the text and an optional list of mentioned
 * users. AtBean describes one mention, and MessageBodyReply extends this class.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MessageBodyText implements MessageBody{

    public String content;

    public List<AtBean> at;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<AtBean> getAt() {
        // Never returns null: when no list is stored it returns a new empty list that is not
        // saved. Adding to that list leaves the body unchanged.
        return at== null ? new ArrayList<>():at;
    }

    public void setAt(List<AtBean> at) {
        this.at = at;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Text;
    }

    /**
     * One mention, holding the user's id and name plus an int index that is serialized with them.
     */
    public static class AtBean{
        public long userId;
        public String userName;
        public int index;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

}
