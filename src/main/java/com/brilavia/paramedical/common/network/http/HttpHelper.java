/*
 * One Retrofit instance, built lazily under a lock, serves every backend service interface. Each
 * interface's proxy is created once and then reused from a map. The client adds HeaderInterceptor
 * and CookieJarManager, waits 15 seconds to connect and 30 to read, parses bodies with Gson and
 * returns RxJava 3 types.
 */
package com.brilavia.paramedical.common.network.http;

import com.brilavia.paramedical.common.Constants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's Retrofit services, over one client that sends the app's headers and keeps the
 * session cookies. The setting paramedical.api points the app at another backend.
 */
public class HttpHelper {

    /**
     * Read once when the class loads, so setting the property later has no effect.
     */
    public static final String BASE_URL = System.getProperty("paramedical.api", Constants.BASE_URL_HTTP);

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static volatile Retrofit retrofit;

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (HttpHelper.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new HeaderInterceptor())
                            .cookieJar(new CookieJarManager())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                    // Retrofit rejects a base URL that lacks a trailing slash, so one is added: a
                    // base ending in api becomes api/.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(BASE_URL.endsWith("/") ? BASE_URL : BASE_URL + "/")
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        // computeIfAbsent on the ConcurrentHashMap creates each proxy at most once, even when
        // calls run concurrently.
        return (T) services.computeIfAbsent(service, type -> getRetrofit().create(type));
    }
}
