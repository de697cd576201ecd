/*
 * Shows a web page in a WebView, taking the address and title from the launching Intent's
 * "linkUrl" and "pageTitle" extras. Before the first load, and before every link the page follows,
 * syncCookie replaces the WebView's cookies with those CookieJarManager holds for the API host
 * that match the target host. Every load sends the same X-Platform header map. The WebViewClient
 * loads followed links itself so that the header and cookies also reach them. If linkUrl is
 * missing, nothing is loaded and the layout is shown without a title.
 */
package com.brilavia.paramedical.link;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilavia.paramedical.common.network.http.CookieJarManager;
import com.brilavia.paramedical.common.network.http.HttpHelper;
import com.brilavia.paramedical.common.ui.CommonActivity;
import com.brilavia.paramedical.databinding.ActivityLinkBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Cookie;

public class LinkActivity extends CommonActivity {

    ActivityLinkBinding binding;
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLinkBinding.inflate(getLayoutInflater());
        webView = binding.webView;

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        Intent it = getIntent();
        String linkUrl = it.getStringExtra("linkUrl");
        String pageTitle = it.getStringExtra("pageTitle");

        // Without linkUrl, no client, header or page is set up, but the content view is still set
        // at the end.
        if (linkUrl != null) {
            Map<String, String> headerMap = new HashMap<>();
            // The map is built once and captured by the client below, so followed links send the
            // same header value as the first load.
            headerMap.put("X-Platform", Long.toUnsignedString(1L, 36));
            binding.tvPageTitle.setText(pageTitle);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    syncCookie(url);
                    view.loadUrl(url, headerMap);   //所有的跳转链接都带上同样的X-Platform = App平台
                    // Returning true marks the navigation as handled here, so the WebView does not
                    // also run its own default load, which would lack the header.
                    return true;
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);

            syncCookie(linkUrl);
            webView.loadUrl(linkUrl, headerMap);
        }

        setContentView(binding.getRoot());
    }

    /**
     * Clears the WebView cookie store, then sets only the API cookies that are valid for url's
     * host. Removal comes first, so cookies set for an earlier page are not carried into the next
     * navigation.
     */
    private void syncCookie(String url) {

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);

        //从CookieJarManager的map那里获取Cookie并同步, 它按调用接口的域名存放
        List<Cookie> cookies = CookieJarManager.map.get(Uri.parse(HttpHelper.BASE_URL).getHost());
        String host = Uri.parse(url).getHost();
        List<Cookie> matched = new ArrayList<>();
        // If the API host has no stored cookies, or url has no host, matched stays empty and
        // nothing is set or flushed.
        if (cookies != null && host != null) {
            String lowerHost = host.toLowerCase(Locale.ROOT);
            for (Cookie cookie : cookies) {
                if (domainMatches(cookie, lowerHost)) {
                    matched.add(cookie);
                }
            }
        }
        if (!matched.isEmpty()) {
            // Each cookie is set on its own, since setCookie takes a single Set-Cookie string.
            for (Cookie cookie : matched) {
                cookieManager.setCookie(url, cookie.toString());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().flush();  //新API  安卓5.0以上
            } else {
                CookieSyncManager.getInstance().sync();   //兼容
            }
        }
    }

    /**
     * True when the cookie's domain equals host, or when the cookie is not host-only and host is a
     * subdomain of it. Both sides are lowercased, so the test ignores case. For domain d, host
     * "m." + d matches but "x" + d does not, because the suffix must begin with a dot.
     */
    private static boolean domainMatches(Cookie cookie, String host) {
        String domain = cookie.domain().toLowerCase(Locale.ROOT);
        return host.equals(domain) || (!cookie.hostOnly() && host.endsWith("." + domain));
    }
}
