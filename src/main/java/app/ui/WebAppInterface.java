/*
 * JavaScript bridge for MainActivity's web page. It returns the language and package name
 * directly, and it hands the camera and offline actions to CameraRunnable on the UI thread.
 * refreshActivity restarts the activity.
 */
package app.ui;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.vallator.plantsidentifier.MainActivity;

import java.util.Locale;

/**
 * JavaScript bridge for WebView — provides native API access to web content.
 */
public final class WebAppInterface {
    public final Context appContext;
    public final MainActivity activity;

    public WebAppInterface(Context appContext, MainActivity activity) {
        this.appContext = appContext;
        this.activity = activity;
    }

    @JavascriptInterface
    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @JavascriptInterface
    public String getPackageName() {
        return appContext.getPackageName();
    }

    @JavascriptInterface
    public void openCamera() {
        // Kind 1 opens the camera screen; workOffline below uses kind 0 to start the model
        // download.
        CameraRunnable openCam = new CameraRunnable(this, 1);
        activity.runOnUiThread(openCam);
    }

    @JavascriptInterface
    public void workOffline() {
        CameraRunnable openStatus = new CameraRunnable(this, 0);
        activity.runOnUiThread(openStatus);
    }

    @JavascriptInterface
    public void refreshActivity() {
        // Finishes first and then relaunches with the same intent, so a new instance with the same
        // extras replaces this one.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
