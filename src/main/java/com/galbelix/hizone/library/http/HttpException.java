package com.galbelix.hizone.library.http;

/**
 * A failed request as ExceptionUtils classifies it: code 1002 is a network error, 1001 an answer
 * that could not be parsed, 1003 an HTTP status error, 1000 anything else.
 */
public class HttpException extends Exception {
    public final int code;
    public final String displayMessage;

    public HttpException(Throwable cause, int code, String displayMessage) {
        // The exception message is the display message, so getMessage and getDisplayMessage agree.
        super(displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
