package a3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;

import measurement.BooleanPref;
import measurement.BundlePref;
import measurement.MeasurementStore;

/**
 * Stand-in for the analytics SDK's preference store: the SharedPreferences t and the values kept
 * in it. A session (I, the start time in ms) ends 30 minutes after it started.
 */
public class d1_2 extends MeasurementStore {
    public SharedPreferences t;
    public final c1_2 x = new c1_2(this, "first_open_time");
    public final y0.b_2 y;
    public final y0.b_2 E = new y0.b_2(this, "user_property_allow_personalized_ads");
    public final BooleanPref G = new BooleanPref(this, "initialization_complete");
    public final c1_2 I = new c1_2(this, "session_id");
    public final y0.b_2 N = new y0.b_2(this, "feature_rollouts");
    public final y0.b_2 O = new y0.b_2(this, "consent_diagnostics");
    public final BundlePref Q = new BundlePref(this, "default_event_parameters");

    public d1_2(o1_2 owner) {
        super(owner);
        appInstanceId = y = new y0.b_2(this, "app_instance_id");
    }

    /** Start-up: opens the preferences. */
    public void n() {
        o();
        ((o1_2) r).U++;
    }

    public SharedPreferences o() {
        if (t == null) {
            t = ((o1_2) r).r.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
        }
        return t;
    }

    /** The app's default preferences, where TCF data is kept. */
    public SharedPreferences m() {
        Context context = ((o1_2) r).r;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored consent (source 100 when none was stored). */
    public b2_2 r() {
        b2_2 consent = new b2_2(o().getInt("consent_source", 100));
        for (a2_2 type : a2_2.values()) {
            String value = o().getString("consent_" + type, null);
            if (value != null) {
                consent.a.put(type, y1_2.valueOf(value));
            }
        }
        return consent;
    }

    @Override
    public b2_2 getConsent() {
        return r();
    }

    /** Whether consent from source may replace the stored one. */
    public boolean w(int source) {
        return b2_2.m(source, r().b);
    }

    /** The stored DMA consent. */
    public s_2 q() {
        return s_2.f(o().getString("dma_consent_settings", null));
    }

    /** The stored measurement-enabled choice, null when none. */
    public Boolean s() {
        return o().contains("measurement_enabled") ? o().getBoolean("measurement_enabled", true) : null;
    }

    public void t(Boolean enabled) {
        SharedPreferences.Editor editor = o().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    public void u(boolean deferred) {
        o().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** Whether the session has expired at now. */
    public boolean v(long now) {
        return now - I.a() >= 30 * 60 * 1000L;
    }

    /** The last handled trigger timestamp per trigger id. */
    public SparseArray<Long> p() {
        SparseArray<Long> timestamps = new SparseArray<>();
        for (Map.Entry<String, ?> entry : o().getAll().entrySet()) {
            if (entry.getKey().startsWith("trigger_uri_")) {
                timestamps.put(Integer.parseInt(entry.getKey().substring(12)), (Long) entry.getValue());
            }
        }
        return timestamps;
    }
}
