/*
 * Sends a like for another account to the server as a form body, adding the stored login account
 * and session ids when present, and delivers the response to the caller's observer on the Android
 * main thread.
 */
package app.util3;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonElement;
import com.galbelix.hizone.library.http.ResultResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import api2.ServerApi;
import io.reactivex.Observer;

public class AccountApi {

    public static void likeAccount(String accountId, Observer<ResultResponse<JsonElement>> responseObserver) {
        HashMap<String, String> params = new HashMap<>();
        params.put("likedAccountId", accountId);
        String accountI2d = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // An id missing from preferences is left out of the form instead of being sent empty.
        if (!StringUtils.isEmpty(accountI2d)) {
            params.put("accountId",accountI2d);
        }

        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId",sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        // The request runs on the io scheduler; the caller's observer handles both success and
        // failure.
        ServerApi.getInstance().likeUser(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(responseObserver);
    }
}
