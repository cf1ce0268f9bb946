// Stand-in for Play services' SignInCoordinator: the connection callback, scopes and sign-in client.
package com.google.android.gms.common.api.internal;

import java.util.Set;

import com.google.android.gms.common.api.Api;

public class SignInCoordinator {
    public static com.google.android.gms.common.logging.Logger logger;
    public final ClientConnectionCallbacks callback;
    public final Set scopes;
    public final Api.Client signInClient;

    public SignInCoordinator(ClientConnectionCallbacks x, Set u, Api.Client w) {
        this.callback = x;
        this.scopes = u;
        this.signInClient = w;
    }
}
