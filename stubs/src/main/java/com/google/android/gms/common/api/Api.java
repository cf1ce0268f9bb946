// Stand-in for Play services' Api: its client and options types.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api {
    private Api() {
    }

    public interface Client {
        boolean requiresSignIn();

        void getRemoteService(IAccountAccessor accountAccessor, Set scopes);

        /** Scopes to request without sign-in. */
        Set getScopesForConnectionlessNonSignIn();

        void disconnect(String reason);

        void disconnect();
    }

    // The Api.ApiOptions marker.
    public interface ApiOptions {
    }
}
