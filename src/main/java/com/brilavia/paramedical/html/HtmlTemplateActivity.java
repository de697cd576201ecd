/*
 * Displays an HTML page and its title, both taken from the launching Intent, in a WebView created
 * in code and added to the llHtml container. The content comes as a string extra or, when that is
 * absent, from a BigBinder stored under the same key in the extras.
 */
package com.brilavia.paramedical.html;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.brilavia.paramedical.common.BigBinder;
import com.brilavia.paramedical.common.ui.CommonActivity;
import com.brilavia.paramedical.databinding.ActivityHtmlTemplateBinding;

import java.util.Objects;

public class HtmlTemplateActivity extends CommonActivity {

    public static final String PAGE_TITLE = "PAGE_TITLE";
    public static final String PAGE_CONTENT = "PAGE_CONTENT";
    private ActivityHtmlTemplateBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHtmlTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        Intent intent = getIntent();
        binding.tvPageTitle.setText(intent.getStringExtra(PAGE_TITLE));
        Bundle extras = intent.getExtras();
        String content = Objects.nonNull(intent.getStringExtra(PAGE_CONTENT)) ? intent.getStringExtra(PAGE_CONTENT) : ((BigBinder) extras.getBinder(PAGE_CONTENT)).getContent();
        // Adds an inline style to every img tag so images shrink to the WebView width and keep
        // their aspect ratio. For example, <img src="a.png"> becomes <img
        // style="max-width:100%;height:auto" src="a.png">.
        content = content.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        WebView webView = new WebView(this);
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        binding.llHtml.addView(webView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
