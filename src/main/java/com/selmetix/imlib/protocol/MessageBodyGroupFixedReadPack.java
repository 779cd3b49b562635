package com.selmetix.imlib.protocol;

import e.k.b.d_2;

public class MessageBodyGroupFixedReadPack implements MessageBody{
    @Override
    public String toJson() {
        return new d_2().a(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.GroupFixRedPack;
    }
}
