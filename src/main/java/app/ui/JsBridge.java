/*
 * Exposes device facts to a WebView's JavaScript: country, language, API level, package name,
 * connectivity, night mode and string resources, plus a call that starts MainActivity. Every
 * method reads from the one context passed to the constructor, and strings also needs that context
 * to be an Activity. JsEventBridge extends it with analytics calls.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;

import com.vallator.plantsidentifier.MainActivity;

import java.util.Locale;

/**
 * Bridge used to access device data, JavaScript callable methods are used to fetch device,
 * network and locale data.
 */
public class JsBridge {
    public Context currentContext;

    // JavaScript bridge for accessing information about the device the app is running on
    public JsBridge(Context activity) {
        this.currentContext = activity;
    }

    @JavascriptInterface
    public String getDeviceCountry() {
        // Tries the mobile network's country first, then the default locale; any exception also
        // falls back to the locale.
        String country = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) currentContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                country = telephonyManager.getNetworkCountryIso();
            }
            if (country == null || country.isEmpty()) {
                country = Locale.getDefault().getCountry();
            }
        } catch (Exception e) {
            country = Locale.getDefault().getCountry();
        }
        // Upper-cased, so a network value of "us" becomes "US"; if neither source has a country,
        // the result is an empty string.
        return country.toUpperCase();
    }

    @JavascriptInterface
    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @JavascriptInterface
    public int apiLevel() {
        return Build.VERSION.SDK_INT;
    }

    @JavascriptInterface
    public String getPackageName() {
        return currentContext.getPackageName();
    }

    @JavascriptInterface
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                currentContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, as in airplane mode, means unavailable, and a connection still being
        // set up already counts as available.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @JavascriptInterface
    public void openMainActivity() {
        Intent intent = new Intent(currentContext, MainActivity.class);
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires that flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        currentContext.startActivity(intent);
    }

    /**
     * Looks up a string resource by its name.
     *
     * @param msgId The name of the string resource.
     * @return The resource text, or the name with underscores replaced by spaces
     * if no such string resource exists.
     */
    @JavascriptInterface
    public String strings(String msgId) {
        Context context = currentContext;
        // The cast runs before the try, so a non-Activity context throws ClassCastException to the
        // caller instead of reaching the fallback.
        Activity mainActivity = (Activity) context;
        try {
            String packageName = context.getPackageName();
            int resourceId = mainActivity.getResources().getIdentifier(
                    msgId, "string", packageName
            );
            // getIdentifier returns 0 for unknown names, so for example a missing "leaf_shape"
            // yields "leaf shape". As a regex, "_" matches only the underscore character.
            return (resourceId != 0) ?
                    mainActivity.getResources().getString(resourceId) : msgId.replaceAll("_", " ");
        } catch (Exception e) {
            e.printStackTrace();
            return msgId.replaceAll("_", " ");
        }
    }

    @JavascriptInterface
    public boolean isNightMode() {
        Context context = currentContext;
        if (context == null) {
            return false;
        }
        // The mask keeps only the night bits of uiMode; UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both give false.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.
                UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

}
