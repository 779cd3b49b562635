/*
 * Contract every message payload meets: a JSON form and its MessageType.
 */
package com.selmetix.imlib.protocol;

public interface MessageBody {

    String toJson();

    MessageType getMessageType();
}
