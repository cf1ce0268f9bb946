package measurement;

import android.text.TextUtils;

import a3.a2_2;
import a3.o1_2;

/** Stand-in for the analytics SDK's consent diagnostics: kept (store O) only while analytics storage is granted. */
public class ConsentDiagnostics {
    public final o1_2 container;

    public ConsentDiagnostics(o1_2 container) {
        this.container = container;
    }

    /** Whether diagnostics are stored. */
    public boolean isStored() {
        return !TextUtils.isEmpty(container.y.O.a());
    }

    /** Whether analytics storage is denied. */
    public boolean isAnalyticsStorageDenied() {
        return !container.y.r().l(a2_2.ANALYTICS_STORAGE);
    }
}
