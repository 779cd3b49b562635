/*
 * Integer codes for a message's send state, with -1 used for Note.
 */
package com.selmetix.imlib.protocol;

public class MessageState {

    public static final int Note = -1;
    public static final int Sending = 0;
    public static final int Success = 1;
    public static final int Error = 2;

}
