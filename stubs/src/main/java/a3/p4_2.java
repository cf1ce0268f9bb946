package a3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import measurement.AppEventUploader;
import measurement.BundleReceiver;

/** Stand-in for the analytics SDK's app-side utilities: permission, manifest and app id checks. */
public class p4_2 extends AppEventUploader {
    public p4_2(o1_2 owner) {
        super(owner);
    }

    /** Start-up. */
    public void O() {
        ((o1_2) r).U++;
    }

    /** Whether debug mode is set for this app. */
    public boolean Y(String appId, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(appId);
    }

    /** Whether trigger URIs can be fetched (SDK 33 and later). */
    public boolean b0() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Whether the manifest requests the permission. */
    public boolean X(String permission) {
        Context context = ((o1_2) r).r;
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean f0(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean h0(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    private static boolean declared(Context context, String className, boolean service) {
        ComponentName name = new ComponentName(context, className);
        try {
            return service ? context.getPackageManager().getServiceInfo(name, 0).enabled
                    : context.getPackageManager().getReceiverInfo(name, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether a stored GMP or AdMob app id differs from the new one. */
    public boolean i0(String gmpAppId, String storedGmpAppId, String adMobAppId, String storedAdMobAppId) {
        return !TextUtils.isEmpty(storedGmpAppId) && !storedGmpAppId.equals(gmpAppId)
                || !TextUtils.isEmpty(storedAdMobAppId) && !storedAdMobAppId.equals(adMobAppId);
    }

    /** Hands a long result to the client's receiver. */
    public void I(BundleReceiver receiver, Long value) {
        Bundle result = new Bundle();
        result.putLong("r", value);
        deliver(result, receiver);
    }
}
