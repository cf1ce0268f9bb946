package app.ui;

import android.Manifest;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallator.plantsidentifier.MainActivity;

/**
 * WebViewClient of the app's screens: kind 1 for HomeActivity, kind 2 for MainActivity, which asks
 * for the camera and media permissions once main.html has loaded.
 */
public final class PageWebViewClient extends WebViewClient {
    public final int kind;
    public final Object activity;

    public PageWebViewClient(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (kind == 2) {
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity.homeUrl.equals(url)) {
                String media = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE;
                PlatformCompat.requestMainPermissions(mainActivity,
                        new String[]{Manifest.permission.CAMERA, media});
            }
        }
    }
}
