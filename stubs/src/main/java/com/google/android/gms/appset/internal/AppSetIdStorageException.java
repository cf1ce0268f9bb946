// Stand-in for the app-set ID storage failure.
package com.google.android.gms.appset.internal;

public class AppSetIdStorageException extends Exception {
    public AppSetIdStorageException(String message) {
        super(message);
    }
}
