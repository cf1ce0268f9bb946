package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Remote Config's config container: the parameter values (strings by key) and the
 * fetch time; DEFAULTS_FETCH_TIME is the fetch time of defaults.
 */
public final class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);
    public final JSONObject configsJson;
    public final Date fetchTime;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata, long templateVersion, JSONArray rolloutMetadata)
            throws JSONException {
        this.configsJson = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
