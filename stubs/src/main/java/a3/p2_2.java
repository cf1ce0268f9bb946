package a3;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppIdentity;
import measurement.ConsentDiagnostics;
import measurement.ConsentManagerTimer;
import measurement.TcfPreferenceListener;
import measurement.TriggerUri;

/**
 * Stand-in for the analytics SDK's consent and identity manager: stores consent, DMA consent,
 * user properties and handled triggers in the store, and holds the cached app instance id x.
 */
public class p2_2 extends AppIdentity {
    public final AtomicReference<String> x = cachedAppInstanceId;
    public final ConsentDiagnostics I;
    public measurement.EventInterceptor u;
    public TcfPreferenceListener L;
    public ConsentManagerTimer M;
    public ConsentManagerTimer C;
    private final List<TriggerUri> triggers = new ArrayList<>();

    public p2_2(o1_2 owner) {
        super(owner);
        I = new ConsentDiagnostics(owner);
    }

    private o1_2 container() {
        return (o1_2) r;
    }

    /** Applies consent; without analytics storage the cached instance id is dropped. */
    public void A(b2_2 consent) {
        container().z.E.b(consent, "Applying consent");
        if (!consent.l(a2_2.ANALYTICS_STORAGE)) {
            x.set(null);
        }
    }

    /** Sets consent, storing it when persist is true. */
    public void B(b2_2 consent, boolean persist) {
        if (persist) {
            SharedPreferences.Editor editor = container().y.o().edit();
            for (Map.Entry<a2_2, y1_2> entry : consent.a.entrySet()) {
                editor.putString("consent_" + entry.getKey(), entry.getValue().name());
            }
            editor.putInt("consent_source", consent.b).apply();
        }
        A(consent);
    }

    /** Sets DMA consent, storing it when persist is true. */
    public void z(s_2 consent, boolean persist) {
        container().z.E.b(consent, "Setting DMA consent");
        if (persist) {
            container().y.o().edit().putString("dma_consent_settings", consent.b).apply();
        }
    }

    /** Sets a user property in the store. */
    public void C(String origin, String name, Object value, boolean fromApp) {
        container().z.E.c(origin, "Setting user property. origin, name", name);
        container().y.o().edit().putString("user_property_" + name, value == null ? null : value.toString()).apply();
    }

    /** Reads the TCF data of the app's default preferences. */
    public void r() {
        String tcString = container().y.m().getString("IABTCF_TCString", null);
        container().z.D.b(tcString, "TCF string");
    }

    /** Collection starts. */
    public void n() {
        container().z.D.a("Collection enabled");
    }

    /** Triggers waiting to be handled. */
    public List<TriggerUri> H() {
        return triggers;
    }

    /** Handles the queued triggers: each one's timestamp s is stored under its id t. */
    public void w() {
        SharedPreferences.Editor editor = container().y.o().edit();
        for (TriggerUri trigger : triggers) {
            editor.putLong("trigger_uri_" + trigger.id, trigger.timestamp);
        }
        editor.apply();
        container().z.E.b(triggers.size(), "Handled triggers");
        triggers.clear();
    }

    /** Sets measurement enabled, stored when persist is true. */
    public void F(Boolean enabled, boolean persist) {
        container().z.E.b(enabled, "Setting measurement enabled");
        if (persist) {
            container().y.t(enabled);
        }
    }
}
