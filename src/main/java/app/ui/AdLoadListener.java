/*
 * Shows the activity's ad container when a banner loads and hides it when loading fails; every
 * other ad event is ignored.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.vallator.plantsidentifier.HomeActivity;

public final class AdLoadListener extends AdListener {
    public final HomeActivity activity;

    public AdLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // No operation
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        View adContainer = activity.adContainer;
        if (adContainer != null) {
            // GONE rather than INVISIBLE, so the empty container takes no layout space.
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdImpression() {
        // No operation
    }

    @Override
    public void onAdLoaded() {
        // This listener is attached in AdInitListener only after the AdView has been added to this
        // container.
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked() {
        // No operation
    }

    @Override
    public void onAdOpened() {
        // No operation
    }
}
