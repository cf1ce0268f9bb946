/*
 * Adds two JavaScript calls to JsBridge, each posting an AnalyticsRunnable to the HomeActivity's
 * UI thread: kind 1 logs an identify click and kind 0 an avatar click.
 */
package app.ui;

import android.webkit.JavascriptInterface;

import com.vallator.plantsidentifier.HomeActivity;

/**
 * JavaScript bridge for WebView — adds analytics event logging to {@link JsBridge}.
 */
public final class JsEventBridge extends JsBridge {
    public final HomeActivity activity;

    public JsEventBridge(HomeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @JavascriptInterface
    public void logEventIdentifyClick() {
        // JavaScript interface methods run off the UI thread, so the logging is posted rather than
        // run here.
        AnalyticsRunnable click = new AnalyticsRunnable(this, 1);
        activity.runOnUiThread(click);
    }

    @JavascriptInterface
    public void logEventAvatarClick() {
        AnalyticsRunnable click = new AnalyticsRunnable(this, 0);
        activity.runOnUiThread(click);
    }

}
