package com.galbelix.hizone.library.http;

import java.util.Map;

/**
 * Holds the app's hooks for the HTTP layer: the common request params and the handler of server
 * error codes.
 */
public class LibraryListenerProvider {
    public interface OnParamsListener {
        Map<String, String> getParams();
    }

    public interface OnServiceResponseErrorCodeListener {
        /** Returns true when the code was handled (its message is then not toasted). */
        boolean onErrorCode(int code, String msg);
    }

    /**
     * One instance for the whole process; each setter replaces the previous listener.
     */
    private static final LibraryListenerProvider INSTANCE = new LibraryListenerProvider();
    private OnParamsListener onParamsListener;
    private OnServiceResponseErrorCodeListener onServiceResponseErrorCodeListener;

    public static LibraryListenerProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Null until set; RetrofitWrapper and ExceptionUtils both check for null.
     */
    public OnParamsListener getOnParamsListener() {
        return onParamsListener;
    }

    public void setOnParamsListener(OnParamsListener listener) {
        onParamsListener = listener;
    }

    /**
     * Null until set; serviceException then falls back to a toast.
     */
    public OnServiceResponseErrorCodeListener getOnServiceResponseErrorCodeListener() {
        return onServiceResponseErrorCodeListener;
    }

    public void setOnServiceResponseErrorCodeListener(OnServiceResponseErrorCodeListener listener) {
        onServiceResponseErrorCodeListener = listener;
    }
}
