/*
 * Reads the model_name Remote Config string, expects a JSON object with a model_name field, and
 * returns that field trimmed. Blank input, a null parse result, a null or whitespace-only name and
 * any Exception all return the fallback "Name". Example: {"model_name":"  net  "} returns "net".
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

public class ModelName {
    @SerializedName("model_name")
    public String model_name;

    private static final String DEFAULT_MODEL_NAME = "Name";

    public static String getFromFirebaseConfig() {
        try {
            FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
            String json = rc.getString("model_name");

            if (json.trim().isEmpty()) {
                Log.w("ModelName", "Remote config 'model_name' is empty, using fallback.");
                return DEFAULT_MODEL_NAME;
            }

            Gson gson = new GsonBuilder().create();
            Type type = GsonTypes.canonicalize(GsonTypes.newParameterizedTypeWithOwner(null, ModelName.class));
            // If checkType throws, the catch block returns DEFAULT_MODEL_NAME.
            StorageUtils.checkType(type);
            ModelName parsed = gson.fromJson(json, type);

            // A name of only spaces counts as invalid here, so the result is never blank.
            if (parsed != null && parsed.model_name != null && !parsed.model_name.trim().isEmpty()) {
                return parsed.model_name.trim();
            } else {
                Log.w("ModelName", "Parsed model is null or invalid, using fallback.");
                return DEFAULT_MODEL_NAME;
            }

        } catch (Exception e) {
            Log.e("ModelName", "Error parsing 'model_name' from remote config", e);
            return DEFAULT_MODEL_NAME;
        }
    }
}
