package app.config;

import connection.ConnectionListener;

import com.google.android.gms.common.api.Api;

/**
 * Api.Client that takes a connection listener through attach; detach takes no listener argument.
 */
public interface Subscription extends Api.Client {
    void attach(ConnectionListener listener);

    void detach();
}
