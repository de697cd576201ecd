/*
 * Keeps OkHttp cookies per host in a static in-memory map and mirrors the unexpired ones to
 * CacheHelper as a JSON list of cookie strings. saveFromResponse merges incoming cookies over the
 * stored ones by name. loadForRequest reads the map, falls back to the cache on a miss, and
 * returns only unexpired cookies that match the request URL. logout clears only the in-memory map.
 */
package com.brilavia.paramedical.common.network.http;

import android.util.Log;

import com.brilavia.paramedical.common.helper.CacheHelper;
import com.brilavia.paramedical.common.helper.JsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarManager implements CookieJar {

    private static final String TAG = CookieJarManager.class.getSimpleName();

    /**
     * Keyed by host only, so every path and port on a host shares one list; it is static and
     * public, so every jar instance shares it.
     */
    public static Map<String, List<Cookie>> map = new HashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        //cookies可能存在多个url的cookie
        Log.d(TAG, "下发cookie：\r\n" + url.toString() + " ==>" + Arrays.toString(cookies.stream().map(Cookie::name).toArray()));
        List<Cookie> values = map.get(url.host());
        List<Cookie> newValues ;
        if(Objects.isNull(values)){
            newValues = new ArrayList<>(cookies);
        }else{
            // Keeps the stored cookies whose name is not in the incoming list, then appends the
            // incoming ones, so a new cookie replaces an old one with the same name: stored [a, b]
            // plus incoming [b', c] gives [a, b', c].
            newValues = values.stream().filter(cookie -> cookies.stream().noneMatch(cookie2 -> Objects.equals(cookie.name(),cookie2.name()))).collect(Collectors.toList());
            newValues.addAll(cookies);
        }
        map.put(url.host(), newValues);
        // Only cookies still unexpired at this moment reach the cache, while the memory map keeps
        // expired ones until the next save.
        List<String> list = newValues.stream().filter(cookie -> System.currentTimeMillis() < cookie.expiresAt()).map(Cookie::toString).collect(Collectors.toList());
        CacheHelper.setCookie(url.host(), JsonHelper.object2Json(list));
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        //取域名对应的cookie
        List<Cookie> cookies = map.get(url.host());
        if (Objects.isNull(cookies)){
            String cookieStr = CacheHelper.getCookie(url.host());
            if(Objects.isNull(cookieStr)){
                cookies = new ArrayList<>();
            }else{
                // Cold start: rebuild from the cached JSON string list and parse each entry
                // against this url. Entries that Cookie.parse cannot read are dropped.
                cookies = JsonHelper.json2Object(cookieStr, new TypeToken<List<String>>(){}).stream().map(s -> Cookie.parse(url,s)).filter(Objects::nonNull).collect(Collectors.toList());
                map.put(url.host(), cookies);
            }
        }
        long now = System.currentTimeMillis();
        // Expiry and domain and path matching are checked on every load, because the map holds
        // expired cookies and is keyed by host alone.
        cookies = cookies.stream().filter(cookie -> cookie.expiresAt() > now && cookie.matches(url)).collect(Collectors.toList());
        Log.d(TAG, "提交cookie：\r\n" + url.toString() + " ==>" + Arrays.toString(cookies.stream().map(Cookie::name).toArray()));

        return cookies;
    }

    public static void logout(){
        map.clear();
    }
}
