/*
 * Each distinct base URL gets its own cached Retrofit, and all of them share one plain client with
 * the same timeouts as HttpHelper. getService resolves the URL, finds or builds its Retrofit, then
 * creates the proxy.
 */
package com.brilavia.paramedical.common.network.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of hosts outside the backend, which get neither the app's headers nor its
 * cookies. The weather service is one of them; the setting paramedical.weather points it elsewhere.
 */
public class HttpThirdHelper {

    public static final String WEATHER_URL = "https://restapi.amap.com/";

    private static final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static <T> T getService(Class<T> service, String baseUrl) {
        // Only an exact match of WEATHER_URL, trailing slash included, is redirected; the property
        // is read on every call.
        String url = WEATHER_URL.equals(baseUrl) ? System.getProperty("paramedical.weather", baseUrl) : baseUrl;
        // Keyed by the string before the slash is added, so a URL with and without its slash
        // builds two Retrofits.
        Retrofit retrofit = retrofits.computeIfAbsent(url, key -> new Retrofit.Builder()
                .baseUrl(key.endsWith("/") ? key : key + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build());
        // Unlike HttpHelper, this creates a new proxy on every call.
        return retrofit.create(service);
    }
}
