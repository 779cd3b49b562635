/*
 * Pairs an int start and end with a user id, all three set by the constructor and left public and
 * writable.
 */
package com.evtaza.moments.bean;

public class MomentLikedSegment {

    public MomentLikedSegment(int start, int end, long userId) {
        this.start = start;
        this.end = end;
        this.userId = userId;
    }

    public int start;
    public int end;
    public long userId;

}
