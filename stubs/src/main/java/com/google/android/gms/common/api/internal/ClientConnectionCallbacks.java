// Stand-in for Play services' service-connection callbacks of one client under its API key
// in the manager.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public class ClientConnectionCallbacks {
    public final Api.Client client;
    public final Object apiKey;
    public IAccountAccessor accountAccessor;
    public Set scopes;
    public boolean serviceBound;
    public final GoogleApiManager manager;

    public ClientConnectionCallbacks(GoogleApiManager f, Api.Client a, Object b) {
        this.manager = f;
        this.client = a;
        this.apiKey = b;
    }

    /** Reports a failed connection to this key's entry. */
    public void onSignInFailed(ConnectionResult result) {
        ClientConnection entry = (ClientConnection) manager.apiMap.get(apiKey);
        if (entry != null) {
            entry.onConnectionFailed(result, null);
        }
    }
}
