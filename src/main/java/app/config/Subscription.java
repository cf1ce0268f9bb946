package app.config;

import api.ApiClient;

import connection.ConnectionListener;

/**
 * Client that takes a connection listener through attach; detach takes no listener argument.
 */
public interface Subscription extends ApiClient {
    void attach(ConnectionListener listener);

    void detach();
}
