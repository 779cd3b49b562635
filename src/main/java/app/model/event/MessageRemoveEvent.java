/*
 * Carries two long values, first and second, set by the constructor and read through getters.
 */
package app.model.event;

public class MessageRemoveEvent {
    public long first;
    public long second;

    public MessageRemoveEvent(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }
}
