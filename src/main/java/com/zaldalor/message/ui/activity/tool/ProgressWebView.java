/*
 * WebView subclass that puts a thin horizontal ProgressBar on its own top edge and applies one
 * fixed set of settings. These are JavaScript, DOM and database storage, no cache, wide viewport
 * with overview mode, zoom, and a default client. The bar is a public field, and this class never
 * sets its progress.
 */
package com.zaldalor.message.ui.activity.tool;

import com.zaldalor.message.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {


    private Context context;
    public ProgressBar progressBar;
    /**
     * Each constructor runs the same initSettings, so a view built in code or from layout XML gets
     * the same bar and settings.
     */
    public ProgressWebView(Context context) {
        super(context);
        initSettings(context);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings(Context context) {
        this.context=context;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 4 pixels tall, placed at x 0 and y 0, so the bar overlays the top of the
        // page.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 4, 0, 0);
        progressBar.setLayoutParams(lp);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_web_progress_bar));
        addView(progressBar);
        WebSettings settings = getSettings();

        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);// 开启DOM storage
        settings.setDatabaseEnabled(true);// 开启database storage API
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setUseWideViewPort(true);//大视图模式
        settings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        // The override defers to the default, which returns false, so links load inside this view
        // instead of going to another app.
        ProgressWebView.this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);

    }


    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings(context);
    }


}
