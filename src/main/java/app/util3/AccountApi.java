package app.util3;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
import com.google.gson.JsonElement;
import com.galbelix.hizone.library.http.ResultResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import api2.ServerApi;
import xe.g0_2;

public class AccountApi {

    /**
     * Sends a like for accountId and delivers the result to responseObserver.
     */
    public static void likeAccount(String accountId, g0_2<ResultResponse<JsonElement>> responseObserver) {
        HashMap<String, String> params = com.google.android.gms.ads.identifier.a_2.a("likedAccountId",accountId);
        String accountI2d = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        // The login id and session are added only when they are stored and non-empty.
        if (!v1_2.g(accountI2d)) {
            params.put("accountId",accountI2d);
        }

        if (!v1_2.g(sessionId)) {
            params.put("sessionId",sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().likeAccount(body)
                .subscribeOn(wf.b_2.c())
                .observeOn(af.a_2.c()).subscribe(responseObserver);
    }
}
