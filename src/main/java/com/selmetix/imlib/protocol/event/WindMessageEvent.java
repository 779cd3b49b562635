/*
 * Contract for events that report their MessageEventType and render themselves as JSON.
 */
package com.selmetix.imlib.protocol.event;

import com.selmetix.imlib.bean.event.MessageEventType;

public interface WindMessageEvent<T> {

    MessageEventType getMessageType();

    String toJson();
}
