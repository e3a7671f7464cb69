/*
 * Shows static text. All the work happens in initGui, which reads the title, the text and an id
 * from the intent and renders the text as HTML in a TextView.
 */
package com.quaviren.dldp.activity;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;

/**
 * Shows a title and a text (HTML allowed); opened by Display.goTextActivity with TAG_TITLE,
 * TAG_TEXT and TAG_ID.
 */
public class TextActivity extends BABaseActivity {
    public static String TAG_TITLE = "TAG_TITLE";
    public static String TAG_TEXT = "TAG_TEXT";
    public static String TAG_ID = "TAG_ID";

    private String pageId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_text;
    }

    @Override
    protected void initGui() {
        pageId = getIntent().getStringExtra(TAG_ID);
        // A missing TAG_TITLE gives a null title, which a TextView shows as empty.
        webview_title_text.setText(getIntent().getStringExtra(TAG_TITLE));
        String text = getIntent().getStringExtra(TAG_TEXT);
        TextView tvText = findViewById(R.id.tv_text_content);
        // A missing TAG_TEXT becomes an empty string, so nothing is shown instead of failing.
        // Legacy mode separates block elements such as paragraphs with a blank line.
        tvText.setText(HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
    }
}
