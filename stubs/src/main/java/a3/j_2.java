package a3;

import android.os.Bundle;
import android.text.TextUtils;

import measurement.ConfigFlag;
import measurement.MeasurementConfig;

/** Stand-in for the analytics SDK's configuration: flags, manifest meta-data and the debug app setting t. */
public class j_2 extends MeasurementConfig {
    public String t;

    public j_2(o1_2 owner) {
        super(owner);
    }

    public boolean y(String appId, ConfigFlag flag) {
        return isEnabled(appId, flag);
    }

    /** Reads the debug app setting (the system property debug.firebase.analytics.app). */
    public void s() {
        t = System.getProperty("debug.firebase.analytics.app");
    }

    /** A boolean of the application's meta-data, null when absent. */
    public Boolean w(String key) {
        Bundle metaData = ((o1_2) owner).r.getApplicationInfo().metaData;
        return metaData == null || !metaData.containsKey(key) ? null : metaData.getBoolean(key);
    }

    /** A manifest consent default: UNINITIALIZED when absent. */
    public y1_2 v(String key, boolean unusedDefault) {
        Boolean value = w(key);
        return value == null ? y1_2.UNINITIALIZED : value ? y1_2.GRANTED : y1_2.DENIED;
    }

    /** Whether the manifest sets collection explicitly. */
    public boolean j() {
        return w("firebase_analytics_collection_enabled") != null;
    }

    /** Whether the container measures for another package (service side), which needs no receiver of its own. */
    public boolean l() {
        return !TextUtils.isEmpty(((o1_2) owner).s);
    }
}
