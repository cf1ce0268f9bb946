package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK banner view. There is no ad server: every load fails with "no fill",
 * reported on the main thread.
 */
public final class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loading without an ad size or unit id only logs here, unlike the SDK, which throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        Log.d("AdView", "Loading " + adUnitId + (adSize == null ? "" : " " + adSize.width + "x" + adSize.height));
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = new LoadAdError(3, "No fill.");
            Log.d("AdView", "Failed to load: " + error);
            if (adListener != null && !destroyed) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void pause() {
        Log.d("AdView", "Paused " + adUnitId);
    }

    public void resume() {
        Log.d("AdView", "Resumed " + adUnitId);
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
