package measurement;

import a3.p2_2;

import android.content.SharedPreferences;

/**
 * Stand-in for the analytics SDK's preference listener; kind 1 (the only one used) is the consent
 * manager's TCF listener: a changed IABTCF_ key schedules the manager's reread (its timer M).
 */
public final class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final p2_2 manager;

    public TcfPreferenceListener(int kind, Object manager) {
        this.manager = (p2_2) manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            manager.M.schedule(0L);
        }
    }
}
