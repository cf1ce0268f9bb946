// Stand-in for Play services' Api.Client.
package m2;

import com.google.android.gms.common.internal.m_2;

import java.util.Set;

public interface c_2 {
    boolean requiresSignIn();

    void getRemoteService(m_2 accountAccessor, Set scopes);

    /** Scopes to request without sign-in. */
    Set b();

    void disconnect(String reason);

    void disconnect();
}
