package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Remote Config's fetch: reads the template {"parameters":{key:value}} from the URL in
 * the system property remoteconfig.template and stores it as the fetched config. A fetch within
 * the minimum fetch interval of the last one keeps the last one.
 */
public final class ConfigFetchContinuation implements Continuation {
    public final ConfigFetchHandler fetchHandler;
    public final Map<String, String> customFetchHeaders;

    public ConfigFetchContinuation(ConfigFetchHandler handler, Map<String, String> headers) {
        this.fetchHandler = handler;
        this.customFetchHeaders = headers;
    }

    @Override
    public Task then(Task previous) throws Exception {
        ConfigContainer last = previous.isSuccessful() ? (ConfigContainer) previous.getResult() : null;
        if (last != null && System.currentTimeMillis() - last.fetchTime.getTime() < fetchHandler.configSettings.minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(last);
        }
        URLConnection connection = new URL(System.getProperty("remoteconfig.template",
                "file:stubs/server/remote_config.json")).openConnection();
        connection.setConnectTimeout((int) (fetchHandler.configSettings.fetchTimeoutInSeconds * 1000L));
        connection.setReadTimeout((int) (fetchHandler.configSettings.fetchTimeoutInSeconds * 1000L));
        for (Map.Entry<String, String> header : customFetchHeaders.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        String template;
        try (InputStream in = connection.getInputStream()) {
            template = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject parameters = new JSONObject(template).getJSONObject("parameters");
        JSONObject configs = new JSONObject();
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            configs.put(key, String.valueOf(parameters.get(key)));
        }
        // Experiments, personalization and rollout metadata are always empty and the template
        // version is 0, while a real fetch fills them from the Remote Config server's response.
        return fetchHandler.fetchedConfigsCache.put(new ConfigContainer(configs, new Date(), new JSONArray(), new JSONObject(), 0L, new JSONArray()));
    }
}
