/*
 * Hosts one web page. initGui reads the extras, finds the WebView and enables JavaScript and DOM
 * storage. initAction installs the two clients, and initData loads the URL. A given TITLE takes
 * priority over the title the page reports.
 */
package com.quaviren.dldp.activity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Shows a web page; opened by Display.jump with URL, TITLE, NEED_REMOVE_TITLE and NEED_REMOVE_TAIL.
 * Without a TITLE the page's own title is shown. The two NEED_REMOVE flags are read and kept; no
 * part of the page is cut yet.
 */
public class WebViewActivity extends BABaseActivity {
    private String url;
    private String title;
    private boolean needRemoveTitle;
    private boolean needRemoveTail;
    private WebView webView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initGui() {
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        needRemoveTitle = getIntent().getBooleanExtra("NEED_REMOVE_TITLE", false);
        needRemoveTail = getIntent().getBooleanExtra("NEED_REMOVE_TAIL", false);
        webview_title_text.setText(title);
        webView = findViewById(R.id.wv_web_view);
        // WebView starts with JavaScript and DOM storage (localStorage) turned off, and many pages
        // need both.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    protected void initAction() {
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // This runs for every title the page reports, so without a TITLE extra the bar
                // follows navigations inside the view as well.
                if (TextUtils.isEmpty(title)) {
                    webview_title_text.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's native resources before the activity is torn down. The view must not
        // be used after this call.
        webView.destroy();
        super.onDestroy();
    }
}
