package com.galbelix.hizone.library.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns request failures into an HttpException with a code the screens read (1002 = network
 * error), and passes non-100 server codes to the app's error-code handler.
 */
public class ExceptionUtils {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;

    public static HttpException handleException(Throwable e) {
        return handleException(e, true);
    }

    public static HttpException handleException(Throwable e, boolean showToast) {
        HttpException ex;
        // An HttpException from this package passes through unchanged, keeping its own code and
        // message.
        if (e instanceof HttpException) {
            ex = (HttpException) e;
        } else if (e instanceof retrofit2.HttpException) {
            ex = new HttpException(e, HTTP_ERROR, Utils.getApp().getString(R.string.server_error));
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new HttpException(e, PARSE_ERROR, Utils.getApp().getString(R.string.server_error));
        } else if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof SocketTimeoutException || e instanceof IOException) {
            ex = new HttpException(e, NETWORK_ERROR, Utils.getApp().getString(R.string.net_error));
        } else {
            ex = new HttpException(e, UNKNOWN, Utils.getApp().getString(R.string.server_error));
        }
        // The toast shows the classified message, not the message of the cause.
        if (showToast) {
            ToastUtils.showShort(ex.getDisplayMessage());
        }
        return ex;
    }

    public static void serviceException(int code, String msg) {
        serviceException(code, msg, true);
    }

    public static void serviceException(int code, String msg, boolean showToast) {
        LibraryListenerProvider.OnServiceResponseErrorCodeListener listener =
                LibraryListenerProvider.getInstance().getOnServiceResponseErrorCodeListener();
        // A listener that returns true takes over, and the message is then never toasted.
        if (listener != null && listener.onErrorCode(code, msg)) {
            return;
        }
        // Empty or null messages are not toasted.
        if (showToast && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
