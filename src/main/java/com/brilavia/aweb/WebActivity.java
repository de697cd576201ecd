/*
 * Shows the page at the url passed to start, in a WebView built in code and added beside the
 * loading view. Page callbacks show the loading view while a page loads, set the title when it
 * finishes and swap in the empty state on a main frame error. Refresh, tapping the empty state,
 * share, browser and back all work on that same WebView.
 */
package com.brilavia.aweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows one web page under a toolbar, with refresh, share and open in the browser.
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Intent extra key under which start puts the url and url() reads it back.
     */
    private static final String URL = "url";

    private WebView webView;
    private View loadingView;
    private View emptyState;

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationContentDescription(R.string.web_close);
        // Navigation goes through onBackPressed, so the arrow first steps back through the page
        // history.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        loadingView = findViewById(R.id.loading_view);
        emptyState = findViewById(R.id.tv_empty_state);
        emptyState.setOnClickListener(v -> reload());

        // Made here rather than in the layout, so that it goes with the activity.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
                setTitle(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of images, scripts and other subresources are ignored; only a failure
                // of the page itself shows the empty state.
                if (request.isForMainFrame()) showEmpty(true);
            }
        });
        ((ViewGroup) findViewById(R.id.loading_view).getParent()).addView(webView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        webView.loadUrl(url());
    }

    private String url() {
        String url = getIntent().getStringExtra(URL);
        // A missing extra becomes an empty string, so loadUrl and the share and browser fallbacks
        // never get null.
        return url == null ? "" : url;
    }

    private void showEmpty(boolean empty) {
        emptyState.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The empty text and its image are toggled together, always the opposite of the WebView.
        findViewById(R.id.iv_empty_state).setVisibility(empty ? View.VISIBLE : View.GONE);
        webView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void reload() {
        // Hides the empty state first so the reloaded page is visible again; a new main frame
        // error shows it once more.
        showEmpty(false);
        webView.reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.web_refresh) {
            reload();
            return true;
        } else if (id == R.id.web_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The current url, which can differ from the start url after links are followed; the
            // intent url is the fallback before any page has loaded.
            intent.putExtra(Intent.EXTRA_TEXT, webView.getUrl() == null ? url() : webView.getUrl());
            startActivity(Intent.createChooser(intent, getString(R.string.web_share)));
            return true;
        } else if (id == R.id.web_browser) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl() == null ? url() : webView.getUrl()));
            // Started only when some app can open the url, so a device with no browser does not
            // throw.
            if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView created in onCreate before the activity itself is torn down.
        webView.destroy();
        super.onDestroy();
    }
}
