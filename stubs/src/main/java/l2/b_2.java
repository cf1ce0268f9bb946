// Stand-in for Play services' ConnectionResult: status s (0 success) and resolution t.
package l2;

import android.app.PendingIntent;

public class b_2 {
    public final int s;
    public final PendingIntent t;

    public b_2(int s) {
        this(s, null);
    }

    public b_2(int s, PendingIntent t) {
        this.s = s;
        this.t = t;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + s + ", resolution=" + t + "}";
    }
}
