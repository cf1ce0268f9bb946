// Stand-in for AndroidX's font callback.
package app.measurement.task;

import android.graphics.Typeface;

public interface ListenerHolder {
    void onTypefaceLoaded(Typeface typeface);
}
