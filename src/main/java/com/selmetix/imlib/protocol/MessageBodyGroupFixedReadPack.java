/*
 * Payload with no fields, tagged MessageType.GroupFixRedPack; because it has no fields, Gson
 * writes it as "{}".
 */
package com.selmetix.imlib.protocol;

import com.google.gson.Gson;

public class MessageBodyGroupFixedReadPack implements MessageBody{
    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.GroupFixRedPack;
    }
}
