/*
 * Runs when the Mobile Ads SDK finishes initializing. If the activity's web view is attached, it
 * creates a banner AdView at an adaptive width, adds it to the ad container, attaches an
 * AdLoadListener and requests an ad. All state lives in the HomeActivity fields it reads and
 * writes.
 */
package app.ui;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vallator.plantsidentifier.HomeActivity;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final HomeActivity activity;

    public AdInitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("AdMob ads", "AdMob SDK Initialized");
        View webView = activity.webView;
        // Nothing is built when the web view is missing or detached from the layout.
        if (webView != null && webView.getParent() != null) {
            activity.adView = new AdView(activity);
            activity.adContainer.getRootView();
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float density = metrics.density;
            // Pixels are divided by density to get dp: for example, 1080 px at density 2.75 gives
            // (int) 392.7, so 392 dp.
            int width = activity.adContainer.getWidth();
            // Adaptive banner width in dp; falls back to the screen width before layout
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                    (int) ((width == 0 ? metrics.widthPixels : width) / density));
            activity.adView.setAdSize(adSize);
            activity.adView.setAdUnitId(activity.adUnitId);
            activity.adContainer.addView(activity.adView);
            AdRequest request = new AdRequest.Builder().build();
            if (request.isTestDevice(activity)) {
                Log.d("AdMob ads", "This is a test device.");
            }
            activity.adView.setAdListener(new AdLoadListener(activity));
            // The flag limits loadAd to one request per activity even if this callback runs again.
            if (!activity.adLoadRequested) {
                activity.adView.loadAd(request);
                activity.adLoadRequested = true;
            }
        }
    }
}
