package measurement;

import android.os.Bundle;

/** Stand-in for the analytics SDK's event parameters parcel. */
public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
