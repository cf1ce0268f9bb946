/*
 * Logs one of two analytics events for the HomeActivity's web page: kind 0 logs avatar_click and
 * any other kind logs identify_click. Both branches build the same bundle of the current URL and
 * the default locale's three-letter language and country codes, then hand a LogEventTask to the
 * activity's measurement client. JsEventBridge creates these runnables and posts them to the UI
 * thread.
 */
package app.ui;

import android.os.Bundle;

import com.vallator.plantsidentifier.HomeActivity;

import java.util.Locale;

import measurement.LogEventTask;
import measurement.MeasurementClient;

public final class AnalyticsRunnable implements Runnable {
    public final int kind;
    public final JsEventBridge bridge;

    public AnalyticsRunnable(JsEventBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    Locale locale = Locale.getDefault();
                    HomeActivity activity = bridge.activity;
                    // WebView.getUrl must run on the UI thread, which is why this work is posted
                    // there rather than done inside the JavaScript callback.
                    bundle.putString("web_url", activity.webView.getUrl());
                    bundle.putString("languageISO3", locale.getISO3Language());
                    // For a locale with no country set, the ISO3 country is an empty string.
                    bundle.putString("countryISO3", locale.getISO3Country());
                    MeasurementClient measurement = activity.analytics.client;
                    measurement.execute(new LogEventTask(measurement, null, "avatar_click", bundle, false));
                    return;
                }
            default:
                {
                    Bundle bundle = new Bundle();
                    Locale locale = Locale.getDefault();
                    HomeActivity activity = bridge.activity;
                    bundle.putString("web_url", activity.webView.getUrl());
                    bundle.putString("languageISO3", locale.getISO3Language());
                    bundle.putString("countryISO3", locale.getISO3Country());
                    MeasurementClient measurement = activity.analytics.client;
                    measurement.execute(new LogEventTask(measurement, null, "identify_click", bundle, false));
                    return;
                }
        }
    }
}
