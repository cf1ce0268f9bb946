/*
 * Reads the force_app_update Remote Config string, parses it with Gson into this class, and
 * returns its force_from_version_code. A blank string, a null parse result or any Exception thrown
 * along the way is logged and turned into the fallback 0, so callers get a number instead of an
 * Exception.
 */
package infrastructure.gson;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;

import storage.StorageUtils;

public class ForceAppUpdate {
    @SerializedName("force_from_version_code")
    public int force_from_version_code;

    private static final String KEY = "force_app_update";
    private static final int FALLBACK_VERSION_CODE = 0;

    public static int getFromFirebaseConfig() {
        try {
            FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
            String json = rc.getString(KEY);

            if (json.trim().isEmpty()) {
                Log.w("ForceAppUpdate", "Remote config '" + KEY + "' is empty. Using fallback.");
                return FALLBACK_VERSION_CODE;
            }

            Gson gson = new GsonBuilder().create();
            // The type is ForceAppUpdate with no owner, canonicalized and passed to
            // StorageUtils.checkType before parsing; if checkType throws, the catch block returns
            // 0.
            Type type = GsonTypes.canonicalize(GsonTypes.newParameterizedTypeWithOwner(null, ForceAppUpdate.class));
            StorageUtils.checkType(type);
            ForceAppUpdate config = gson.fromJson(json, type);

            if (config != null) {
                // A JSON object without force_from_version_code still parses, and the int field
                // keeps its default 0, the same as the fallback.
                return config.force_from_version_code;
            }
            Log.w("ForceAppUpdate", "Parsed config is null. Using fallback.");
            return FALLBACK_VERSION_CODE;

        } catch (Exception e) {
            Log.e("ForceAppUpdate", "Failed to parse remote config '" + KEY + "'", e);
            return FALLBACK_VERSION_CODE;
        }
    }
}
