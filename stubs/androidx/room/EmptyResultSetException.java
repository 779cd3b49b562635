/*
 * Stand-in for androidx.room.EmptyResultSetException (room-rxjava2; the 2.2.x module is not served):
 * the error a generated DAO's Single query raises when the query finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
