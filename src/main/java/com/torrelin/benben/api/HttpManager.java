/*
 * Holds one lazily built UserApiRequest behind a process-wide singleton. api() builds it on first
 * use, and init() replaces it with one wired to a fresh OkHttpClient whose interceptors add the
 * token and check response codes. Every api() call after a rebuild uses the new client.
 */
package com.torrelin.benben.api;

import com.torrelin.benben.http.interceptor.ResponseCodeInterceptor;
import com.torrelin.benben.http.interceptor.TokenInterceptor;
import com.torrelin.benben.utils.sp.CommonPreferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of UserApiRequest. The server address is the system property
 * benben.baseUrl when set (runs and tests point it at this machine), else BASE_URL.
 */
public class HttpManager {
    private static final String BASE_URL = "http://127.0.0.1:8080/";
    /**
     * volatile so a thread that sees the field non-null under the double check also sees the fully
     * constructed object.
     */
    private static volatile HttpManager instance;
    private UserApiRequest api;

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static String getBaseUrl() {
        // Read on every init, so the property must be set before the client is built; Retrofit
        // rejects a base URL whose path does not end in "/".
        return System.getProperty("benben.baseUrl", BASE_URL);
    }

    /**
     * Rebuilds the client; CommonPreferences calls it again after each role change.
     */
    public void init() {
        // Each call times out after 30 seconds to connect, read or write; the token interceptor is
        // added first and so is outermost, meaning the response-code interceptor sees each
        // response before it.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor(CommonPreferences.getInstance()))
                .addInterceptor(new ResponseCodeInterceptor())
                .build();
        api = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(UserApiRequest.class);
    }

    public static UserApiRequest api() {
        HttpManager manager = getInstance();
        // Builds on first use when nothing has called init yet.
        if (manager.api == null) {
            manager.init();
        }
        return manager.api;
    }
}
