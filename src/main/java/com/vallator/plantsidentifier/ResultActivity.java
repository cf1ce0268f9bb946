/*
 * Shows the result page in a transparent WebView, with JsBridge exposed to its script as android.
 * When the activity is started by a plain-text share, the shared text goes to a ShareChromeClient
 * that replaces the console chrome client; otherwise the console client stays. Back presses finish
 * the activity.
 */
package com.vallator.plantsidentifier;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.ConsoleChromeClient;
import app.ui.JsBridge;
import app.ui.ShareChromeClient;

public class ResultActivity extends Activity {

    public final String resultUrl = "file:///android_asset/result.html";
    public ResultActivity resultActivity;
    public WebView webView;
    public JsBridge jsBridge = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        resultActivity = this;
        String currentAppSignature = getPackageName();
        final String expectedAppSignature = "com.vallator.plantsidentifier";
        // finish() does not return early, so the WebView is still set up when the package name
        // differs.
        if (!currentAppSignature.equals(expectedAppSignature)) {
            finish();
        }
        jsBridge = new JsBridge(this);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new ConsoleChromeClient(this, 2));
        // Fully transparent, so the layout behind shows through until the page paints.
        webView.setBackgroundColor(0x00000000);
        webView.addJavascriptInterface(jsBridge, "android");

        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Enable WebView debugging for debuggable builds
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.loadUrl(resultUrl);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Requires ACTION_SEND with the type exactly text/plain and a non-null EXTRA_TEXT; any
        // other intent leaves the console client in place.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (sharedText != null) {
                    // Pass sharedText to your ShareChromeClient
                    if (webView != null) {
                        webView.setWebChromeClient(new ShareChromeClient(this,sharedText));
                    }
                }
            }
        }
    }
    @Override
    public final void onBackPressed() {
        // onCreate assigned resultActivity to this instance, so this closes the screen instead of
        // going back in the WebView history.
        resultActivity.finish();
    }


}
