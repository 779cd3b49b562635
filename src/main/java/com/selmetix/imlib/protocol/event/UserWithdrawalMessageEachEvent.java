/*
 * Carries only a target user id, toId, for a withdrawal-each event.
 */
package com.selmetix.imlib.protocol.event;

public class UserWithdrawalMessageEachEvent {

    public long toId;

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }
}
