/*
 * Wraps a value that may be null: get, getData and getResult throw NoSuchElementException when it
 * is null, while getNullable and getDataOrNull return it unchanged.
 */
package app.model;

import java.util.NoSuchElementException;

public class ApiResult<M> {
    public final M value;

    public ApiResult(M value) {
        this.value = value;
    }

    public M get(){
        if (value == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return value;
        }
    }
    
    public M getNullable() {
        return value;
    }

    public M getData() {
        return get();
    }

    public M getResult() {
        return get();
    }

    public M getDataOrNull() {
        return getNullable();
    }

}
