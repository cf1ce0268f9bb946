// Stand-in for Play services' per-API connection entry: l records a failed connection.
package n2;

import android.util.Log;

public class o_2 {
    public l2.b_2 failure;

    public void l(l2.b_2 result, Exception error) {
        Log.w("GoogleApiManager", "Connection failed: " + result, error);
        failure = result;
    }
}
