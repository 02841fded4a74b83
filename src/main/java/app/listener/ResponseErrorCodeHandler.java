package app.listener;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.LibraryListenerProvider;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

/**
 * Server codes 101 and 401 mean the session has expired: the stored login is cleared and the
 * login page opens on a new task.
 */
public class ResponseErrorCodeHandler implements LibraryListenerProvider.OnServiceResponseErrorCodeListener {
    @Override
    public boolean onErrorCode(int code, String msg) {
        // Returning false hands every other code back to the caller's own handling.
        if (code != 101 && code != 401) {
            return false;
        }
        // With no stored login, the code is still consumed, but nothing is cleared or opened.
        if (!MyApplication.isLoggedIn()) {
            return true;
        }
        MyApplication.clearLoginData();
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
        Intent intent = new Intent(Utils.getApp(), SplashLoginActivity.class);
        // NEW_TASK is needed when starting from the application context. CLEAR_TASK drops the
        // logged-in pages, so back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
        return true;
    }
}
