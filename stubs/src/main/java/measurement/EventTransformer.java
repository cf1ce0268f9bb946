package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the analytics SDK's converter between event parcels and the event-editing engine's events. */
public class EventTransformer {
    /** The bundle's values by key; without includeNulls, null values are left out. */
    public static HashMap<String, Object> toParamMap(Bundle bundle, boolean includeNulls) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || includeNulls) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static EventParcel toEventParcel(b_2 event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else {
                bundle.putString(entry.getKey(), value == null ? null : value.toString());
            }
        }
        return new EventParcel(event.a, new EventParams(bundle), "app", event.b);
    }
}
