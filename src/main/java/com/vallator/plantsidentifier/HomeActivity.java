/*
 * Hosts the dashboard page in a WebView and sets up the screen around it. onCreate configures the
 * window bars, the ad SDK and the WebView bridge, runs a launch-counted rating prompt, and loads
 * the dashboard. Back presses walk the WebView history until the dashboard itself is showing; from
 * there an exit confirmation appears instead. The adView field is shared by the lifecycle hooks,
 * which forward pause, resume and destroy to it only once it has been assigned.
 */
package com.vallator.plantsidentifier;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ui.dialog.DialogClickListener;

import java.util.Arrays;
import java.util.List;

import support.ActivityHolder;

import app.ui.AdInitListener;
import app.ui.ClickHandler;
import app.ui.JsEventBridge;
import app.ui.PageWebViewClient;
import app.ui.SetupCallback;

public class HomeActivity extends AppCompatActivity {

    /**
     * onBackPressed compares this with the current URL after stripping its fragment, so it must
     * match the loaded URL exactly.
     */
    public final String homeUrl = "file:///android_asset/dashboard.html";
    public WebView webView;
    public RelativeLayout adContainer = null;
    public AdView adView;
    public final String adUnitId = "YOUR_AD_UNIT_ID";
    public boolean dialogShown = false;
    public boolean adLoadRequested = false;
    public com.google.firebase.analytics.FirebaseAnalytics analytics;

    /**
     * Shown from onBackPressed. The negative button has no listener, so it only dismisses the
     * dialog and the activity stays open.
     */
    public final void showExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.do_you_want_exit)
                .setPositiveButton(R.string.yes, new ClickHandler(0, this))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public final void onBackPressed() {
        // Get current URL and strip the hash
        String currentUrl = webView.getUrl();
        // Drops any fragment so the dashboard counts as home whatever section is showing. For
        // example, dashboard.html#plants becomes dashboard.html and equals homeUrl. A null URL
        // skips this and is treated below as not being home.
        if (currentUrl != null) {
            int hashIndex = currentUrl.indexOf('#');
            if (hashIndex >= 0) {
                currentUrl = currentUrl.substring(0, hashIndex);
            }
        }

        // With history, any page other than the dashboard goes back one step. On the dashboard the
        // history is cleared first, so a later back press finds no earlier pages, and then the
        // exit dialog appears. With no history the dialog appears directly.
        if (webView.canGoBack()) {
            if (currentUrl == null || !currentUrl.equals(homeUrl)) {
                webView.goBack();
            } else {
                webView.clearHistory();
                showExitDialog(); // <- Show your exit dialog
            }
        } else {
            showExitDialog(); // <- Show your exit dialog
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
        // Access the main content view.
        View mainView = findViewById(R.id.relativeLayout);
        // Apply the insets if running on Android 15 or later.
        if (Build.VERSION.SDK_INT >= 35) {
            // Apply window insets to the main view.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ViewCompat.setOnApplyWindowInsetsListener(mainView, new SetupCallback(24));
        }
        // The insets controller is picked by API level. Light status-bar icons are requested from
        // API 23, and the status bars are explicitly shown from API 30; older versions clear the
        // fullscreen flag instead.
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, true);
        if (Build.VERSION.SDK_INT >= 23) {
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 30 ? new WindowInsetsControllerCompat.Impl30(window)
                    : sdk >= 26 ? new WindowInsetsControllerCompat.Impl26(window, mainView)
                    : sdk >= 23 ? new WindowInsetsControllerCompat.Impl23(window, mainView) : new WindowInsetsControllerCompat.Impl20(window, mainView))
                    .setLightStatusBars();
        }
        if (Build.VERSION.SDK_INT >= 30) {
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 30 ? new WindowInsetsControllerCompat.Impl30(window)
                    : sdk >= 26 ? new WindowInsetsControllerCompat.Impl26(window, mainView)
                    : sdk >= 23 ? new WindowInsetsControllerCompat.Impl23(window, mainView) : new WindowInsetsControllerCompat.Impl20(window, mainView))
                    .showStatusBars();
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        webView = findViewById(R.id.webView);
        adContainer = findViewById(R.id.adContainer);
        // The test device list is set before MobileAds.initialize, so the configuration is in
        // place for ad requests made after initialization.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID_1", "YOUR_TEST_DEVICE_ID_2");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        MobileAds.initialize(this, new AdInitListener(this));

        webView.setWebViewClient(new PageWebViewClient(1, this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Scripts in this WebView reach JsEventBridge as the global object named android, which
        // works only because JavaScript is enabled just above.
        webView.addJavascriptInterface(new JsEventBridge(this), "android");

        webView.loadUrl(homeUrl);

        if (!isFinishing()) {
            //rate us dialog start
            ActivityHolder activityHolder = new ActivityHolder(this);
            Context context = (Activity) activityHolder.activity;
            boolean networkAvailable;
            // Any failure while querying connectivity counts as online, so the launch is still
            // counted.
            try {
                networkAvailable = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo() != null;
            } catch (Exception e) {
                networkAvailable = true;
            }
            // The stored counter starts at 1 and goes up on each launch that finds a network. The
            // first such launch reads 1 and stores 2, the second reads 2 and stores 3, and only
            // the third reads 3 and shows the dialog. Later launches read 4 or more and do not
            // match.
            boolean rateUsCounter = false;
            if (networkAvailable) {
                SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
                int counter = preferences != null ? preferences.getInt("RateUsCounterInt", 1) : 0;

                int updatedCounter = counter + 1;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("RateUsCounterInt", updatedCounter);
                    // commit writes synchronously, so the new count is stored before the dialog
                    // can be shown.
                    editor.commit();
                }

                if (counter == 3) {
                    rateUsCounter = true;
                }
            }
            if (rateUsCounter == true) {

                AlertDialog.Builder builder = new AlertDialog.Builder((Activity) activityHolder.activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
                Resources res = ((Activity) activityHolder.activity).getResources();
                String message = res.getString(R.string.we_are_working) + "\n" + res.getString(R.string.your_5);
                builder.setMessage(message)
                        .setTitle(R.string.rate_us_5_star)
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton(R.string.rate_5_star, new DialogClickListener(activityHolder, 1))
                        .setNegativeButton(R.string.no_thanks, new DialogClickListener(activityHolder, 0));

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
        //rate us dialog end

        String currentAppSignature = getPackageName();
        // finish() does not return from onCreate; when the package name differs from this value,
        // the activity closes after onCreate completes.
        final String expectedAppSignature = "com.vallator.plantsidentifier";

        if (!currentAppSignature.equals(expectedAppSignature)) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // adView stays null until assigned, so each lifecycle hook checks it before forwarding.
        // destroy runs before super.onDestroy, so the ad is torn down while the activity is still
        // alive.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
