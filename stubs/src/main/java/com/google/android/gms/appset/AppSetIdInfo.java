// Stand-in for Play services' AppSetIdInfo: id and scope.
package com.google.android.gms.appset;

public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String a, int b) {
        this.id = a;
        this.scope = b;
    }
}
