package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK initialization status (nothing to report: no adapters).
 */
public final class InitializationStatus {
}
