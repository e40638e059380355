/*
 * Hosts a customer-chat web page in a WebView for logged-in users and connects the page's needs to
 * Android. start opens the screen only for a logged-in user; otherwise it begins the quick-login
 * mobile prefetch. initView configures the WebView and loads the address from buildChatUrl, which
 * carries the user's mobile, the app name and the device brand. The inner chrome client turns page
 * requests for the microphone or a file into permission prompts and chooser launches, and parks
 * the pending request in micRequest or fileCallback. onRequestPermissionsResult, onActivityResult
 * and onResume later answer those fields and clear them.
 */
package com.zaldalor.message.ui.activity.my;

import a7.MapEncoder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldalor.message.R;
import com.zaldalor.message.databinding.ActivityNewKefuBinding;

import app.login.quicklogin.QuickLoginHelper;
import user.UserManager;

import java.util.HashMap;
import java.util.Map;

public class ActivityNewKeFu extends BaseActivity<ActivityNewKefuBinding> {

    public ActivityNewKeFu() {
        super(R.layout.activity_new_kefu);
    }

    WebView webView;
    TextView titleView;
    /**
     * Pending answer for the page's file input. It is set only after the chooser launches, and
     * onActivityResult or onResume clears it, whichever answers first, so it is answered once.
     */
    ValueCallback<Uri[]> fileCallback;
    /**
     * Audio-capture request waiting on the RECORD_AUDIO prompt; onRequestPermissionsResult grants
     * or denies it, then clears it.
     */
    PermissionRequest micRequest;
    /**
     * Turns true on the first page start, so the extra loadUrl in onPageStarted runs once.
     */
    Boolean pageLoaded = false;
    /**
     * Request code that links chooser results in onActivityResult back to onShowFileChooser.
     */
    int fileRequestCode = 100;

    public static void start(Context context) {
        // No screen opens without a login. In that case the quick-login helper prefetches the
        // mobile number instead.
        if (UserManager.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(context, ActivityNewKeFu.class);
            context.startActivity(intent);
        } else {
            QuickLoginHelper.INSTANCE.prefetchMobile(context);
        }
    }

    /**
     * Writes the cookies CookieManager holds in memory to storage. The url argument is ignored, so
     * every call flushes all cookies.
     */
    private void flushCookies(String url) {
        CookieManager.getInstance().flush();
    }


    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        titleView = findViewById(R.id.tv_title);

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackClick(v);
        });

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setBackgroundColor(Color.parseColor("#ffffff"));// 设置背景色

        WebChromeHandler webChromeClient = new WebChromeHandler();
        webView.setWebChromeClient(webChromeClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);// 设置自动加载图片
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Cookies are flushed at every page start, not only the first.
                flushCookies(s);
                // Only on the first start is the same URL loaded again. Later starts, including
                // the one this load triggers, skip it because pageLoaded is already true.
                if (!pageLoaded) {
                    pageLoaded = true;
                    webView.loadUrl(s);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("market://details?id=")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // The header shows the finished page's own title.
                titleView.setText(webView.getTitle());
            }
        });
        // Registers this activity with the page's scripts under the name app.
        webView.addJavascriptInterface(this, "app");
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setDrawingCacheEnabled(true);
        webView.loadUrl(buildChatUrl());

    }


    class WebChromeHandler extends WebChromeClient {

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only the chat page's own origin may capture; a request from any other page is denied.
            Uri chatPage = Uri.parse(buildChatUrl());
            if (chatPage.getScheme().equals(request.getOrigin().getScheme()) && chatPage.getAuthority().equals(request.getOrigin().getAuthority())) {
                // Audio also needs the app's RECORD_AUDIO permission; a request without audio is
                // granted as asked.
                if (containsString(request.getResources(), PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    if (checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        String[] params = {android.Manifest.permission.RECORD_AUDIO};
                        // The request is parked until the prompt's answer reaches
                        // onRequestPermissionsResult under the same code 88888.
                        micRequest = request;
                        requestPermissions(params, 88888);
                    } else {
                        request.grant(request.getResources());
                    }

                } else {
                    request.grant(request.getResources());
                }
            } else {
                request.deny();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Held only once the chooser is open, so the permission page's pause and resume leave it alone.
            if (PermissionHelper.INSTANCE.checkPermissions(ActivityNewKeFu.this, PermissionHelper.INSTANCE.getStoragePermissions()) == 0) {
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, fileRequestCode);
                    fileCallback = filePathCallback;
                } catch (ActivityNotFoundException e) {
                    // No activity handles the chooser intent, so the page is answered with null at
                    // once and false is returned.
                    filePathCallback.onReceiveValue(null);
                    return false;
                }
            } else {
                PermissionHelper.INSTANCE.requestStoragePermission(ActivityNewKeFu.this, new PermissionHelper.PermissionResultListener() {
                    @Override
                    public void ok() {
                        Intent intent = fileChooserParams.createIntent();

                        try {
                            startActivityForResult(intent, fileRequestCode);
                            fileCallback = filePathCallback;
                        } catch (ActivityNotFoundException e) {
                            filePathCallback.onReceiveValue(null);
                        }
                    }

                    @Override
                    public void cancel() {
                        // On refusal the file input gets null, so the page is not left waiting.
                        filePathCallback.onReceiveValue(null);
                    }
                });

            }
            // True tells the WebView that this client keeps filePathCallback and will answer it.
            return true;
        }


        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the estimated size, whatever the current quota. For example, an
            // estimate of 5,000,000 bytes gives a quota of 10,000,000.
            quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Exact, case-sensitive match by linear scan; an empty array returns false.
     */
    public boolean containsString(String[] list, String str) {
        for (String tmp : list) {
            if (tmp.equals(str))
                return true;
        }
        return false;
    }

    public String buildChatUrl() {
        // A missing mobile becomes an empty user name rather than null.
        String username = UserManager.INSTANCE.getUserInfo().getMobile() == null ? "" : UserManager.INSTANCE.getUserInfo().getMobile();
        // HashMap keeps no key order, so the encoded entries have no fixed order; the 手机 entry
        // holds the device brand from Build.BRAND.
        Map<String, String> customerInfo = new HashMap<>();
        customerInfo.put("用户名", username);
        customerInfo.put("APP名称", getString(R.string.app_name));
        customerInfo.put("手机", Build.BRAND);

        String url = System.getProperty("app.chat.url", "https://chat.example/") + "chat.html?channelId=YOUR_CHANNEL_ID&customer=" + MapEncoder.encode(customerInfo);
        return url;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass.
        if (requestCode == fileRequestCode) {
            // Nothing is pending, for example because onResume already answered, so the result is
            // dropped.
            if (fileCallback == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                fileCallback.onReceiveValue(null);
                this.fileCallback = null;
                return;
            } else {
                // Only the single data Uri is delivered. Clearing the field afterwards stops
                // onResume from answering the same callback again.
                Uri[] result = new Uri[]{data.getData()};
                fileCallback.onReceiveValue(result);
                this.fileCallback = null;
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 88888 && micRequest != null) {
            // Only the first result is checked, matching the single RECORD_AUDIO entry requested.
            // On grant the page gets every resource it first asked for.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) micRequest.grant(micRequest.getResources());
            else micRequest.deny();
            micRequest = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so a normal chooser result is already
        // answered by now. Any callback still set is answered with null instead.
        if (this.fileCallback != null) {
            this.fileCallback.onReceiveValue(null);
            this.fileCallback = null;
        }
    }

    /**
     * Nothing to load here, because initView does all setup.
     */
    @Override
    protected void initData() {

    }


    /**
     * The header's back arrow closes the activity outright rather than stepping back through
     * WebView history.
     */
    private void onBackClick(View v) {
        finish();
    }

}
