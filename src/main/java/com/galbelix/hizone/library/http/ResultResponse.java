package com.galbelix.hizone.library.http;

import java.io.Serializable;

/**
 * Envelope of every server answer: code 100 means success, msg is the server's text, data the
 * payload.
 */
public class ResultResponse<T> implements Serializable {
    /**
     * An Integer rather than an int, so code can be null when the answer lacks it.
     */
    public Integer code;
    public String msg;
    public T data;

    public ResultResponse() {
    }

    public ResultResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }
}
