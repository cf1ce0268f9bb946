// Stand-in for AndroidX's ViewCompat: its weak per-view map.
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap weakViews = new WeakHashMap();
}
