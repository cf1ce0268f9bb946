/*
 * Reads the labels_txt Remote Config string, parses it with Gson into this class, and returns its
 * string list. A blank string, a null parse result, a null list and any Exception each give a new
 * empty ArrayList, so callers never get null. On success they get the list Gson built.
 */
package infrastructure.gson;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import storage.StorageUtils;

public class LabelsTxt {
    @SerializedName("labels_txt")
    public List<String> labels_txt;

    /**
     * The same name serves as the Remote Config key and the JSON field, so the expected value
     * looks like {"labels_txt":["a","b"]}.
     */
    public static final String key = "labels_txt";

    public static List<String> getFromFirebaseConfig() {
        try {
            FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
            String json = rc.getString(key);

            if (json.trim().isEmpty()) {
                Log.w("LabelsTxt", "Remote config key '" + key + "' is empty. Returning empty list.");
                return new ArrayList<>();
            }

            Gson gson = new GsonBuilder().create();
            Type type = GsonTypes.canonicalize(GsonTypes.newParameterizedTypeWithOwner(null, LabelsTxt.class));
            // If checkType throws, the catch block returns an empty list rather than failing the
            // caller.
            StorageUtils.checkType(type);
            LabelsTxt config = gson.fromJson(json, type);

            if (config != null && config.labels_txt != null) {
                return config.labels_txt;
            } else {
                Log.w("LabelsTxt", "Parsed labels_txt is null. Returning empty list.");
                // A fresh list is returned on each call, so a caller that changes it affects no
                // other caller.
                return new ArrayList<>();
            }

        } catch (Exception e) {
            Log.e("LabelsTxt", "Error parsing Remote Config value for '" + key + "'", e);
            return new ArrayList<>();
        }
    }
}
