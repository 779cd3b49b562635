/*
 * System notice payload holding one text, tagged MessageType.System. Its only constructor requires
 * the content, so the class has no empty constructor.
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyNotice implements MessageBody{

    public String content;

    public MessageBodyNotice(String content) {
        this.content = content;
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
        return MessageType.System;
    }
}
