package q4;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Remote Config's config container: the parameter values a (strings by key) and the
 * fetch time b; h is the fetch time of defaults.
 */
public final class e_2 {
    public static final Date h = new Date(0L);
    public final JSONObject a;
    public final Date b;

    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata, long templateVersion, JSONArray rolloutMetadata)
            throws JSONException {
        this.a = new JSONObject(configs.toString());
        this.b = fetchTime;
    }
}
