package com.galbelix.hizone.library.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client per base URL (and tag). The system property "hizone.baseUrl", read here
 * where the client is built, replaces the base URL named by the caller, so that the app can be
 * pointed at another server (a local one in tests).
 */
public class RetrofitWrapper {
    public static final String BASE_URL_PROPERTY = "hizone.baseUrl";
    private static final Map<String, RetrofitWrapper> INSTANCES = new HashMap<>();
    private final Retrofit retrofit;

    /**
     * The second argument is a full base URL when it starts with "http"; any other value (such as
     * "0") only keys a separate client for the same base URL.
     */
    private RetrofitWrapper(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Params are read on every request, so later changes to the listener's params
                    // apply without building a new client.
                    Request.Builder builder = chain.request().newBuilder();
                    LibraryListenerProvider.OnParamsListener listener = LibraryListenerProvider.getInstance().getOnParamsListener();
                    Map<String, String> params = listener == null ? null : listener.getParams();
                    if (params != null) {
                        for (Map.Entry<String, String> e : params.entrySet()) {
                            // Entries with null values are skipped. header replaces any header
                            // with the same name.
                            if (e.getValue() != null) builder.header(e.getKey(), e.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitWrapper getInstance(String baseUrl) {
        return getInstance(baseUrl, null);
    }

    /**
     * synchronized because INSTANCES is a plain HashMap shared by all callers.
     */
    public static synchronized RetrofitWrapper getInstance(String baseUrl, String url) {
        String base = url != null && url.startsWith("http") ? url : baseUrl;
        String override = System.getProperty(BASE_URL_PROPERTY);
        // The override wins over both arguments, but url still takes part in the key.
        if (!TextUtils.isEmpty(override)) {
            base = override;
        }
        // Retrofit rejects a base URL without a trailing slash.
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        // E.g. base "X" with url "0" gives the key "X/|0", and url null gives "X/|null": two
        // separate clients for one base.
        String key = base + "|" + url;
        RetrofitWrapper wrapper = INSTANCES.get(key);
        if (wrapper == null) {
            wrapper = new RetrofitWrapper(base);
            INSTANCES.put(key, wrapper);
        }
        return wrapper;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
