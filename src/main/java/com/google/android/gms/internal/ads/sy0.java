package com.google.android.gms.internal.ads;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallator.plantsidentifier.MainActivity;

import app.ui.PlatformCompat;

/**
 * WebViewClient of the app's screens: kind 1 for HomeActivity, kind 2 for MainActivity. Pages of
 * the app stay in the WebView, other links go to the system; kind 2 asks for the camera and media
 * permissions once main.html has loaded.
 */
public final class sy0 extends WebViewClient {
    public final int kind;
    public final Object activity;

    public sy0(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("file:///android_asset/")) {
            return false;
        }
        try {
            ((Context) activity).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("WebView", "No app opens " + url);
        }
        return true;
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
