package com.galbelix.hizone.library.http.golbalerror.func;

/**
 * Supplies a value.
 * @param <T> Return type.
 */
public interface Suppiler<T> {
    /**
     * Each call produces a value of type T for the caller.
     */
    T call();

}
