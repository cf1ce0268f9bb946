// Stand-in for Play services' resolving lifecycle callback: r is started, a() its activity.
package n2;

import android.app.Activity;

public class c0_2 {
    public boolean r;
    public final Activity activity;

    public c0_2(Activity activity) {
        this.activity = activity;
    }

    public Activity a() {
        return activity;
    }
}
