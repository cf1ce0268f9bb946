package measurement;

import a3.d1_2;
import a3.o1_2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Stand-in for the analytics SDK's bundle preference of the store, kept as a JSON object of strings. */
public class BundlePref extends StorePref {
    public BundlePref(d1_2 store, String key) {
        super(store, key);
    }

    /** The stored bundle, empty when nothing (or nothing readable) is stored. */
    public Bundle getValue() {
        Bundle bundle = new Bundle();
        String json = store.o().getString(key, null);
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    bundle.putString(name, object.getString(name));
                }
            } catch (JSONException e) {
                ((o1_2) store.r).z.w.b(e, "Error loading bundle from prefs");
            }
        }
        return bundle;
    }
}
