package com.selmetix.imlib.protocol;

import e.k.b.d_2;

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
        return new d_2().a(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.System;
    }
}
