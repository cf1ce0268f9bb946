// Stand-in for Play services' GoogleApiManager: apiMap maps an API key to its connection entry.
package com.google.android.gms.common.api.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GoogleApiManager {
    public final Map apiMap = new ConcurrentHashMap();
}
