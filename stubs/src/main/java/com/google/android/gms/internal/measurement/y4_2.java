package com.google.android.gms.internal.measurement;

import a3.p2_2;

import android.content.SharedPreferences;

/**
 * Stand-in for the analytics SDK's preference listener; kind 1 (the only one used) is the consent
 * manager's TCF listener: a changed IABTCF_ key schedules the manager's reread (its timer M).
 */
public final class y4_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final p2_2 manager;

    public y4_2(int kind, Object manager) {
        this.manager = (p2_2) manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            manager.M.c(0L);
        }
    }
}
