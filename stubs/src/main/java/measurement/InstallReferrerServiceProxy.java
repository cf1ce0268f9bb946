package measurement;

import android.os.IBinder;

import ipc.RemoteProxy;

/** Stand-in for the install-referrer service proxy. */
public class InstallReferrerServiceProxy extends RemoteProxy implements InstallReferrerService {
    /**
     * Unlike the real proxy, this stub offers no service calls.
     */
    public InstallReferrerServiceProxy(IBinder remote) {
        super(remote, "IInstallReferrerService");
    }
}
