package e2;

import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.tasks.Task;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import q4.e_2;
import q4.g_2;

/**
 * Stand-in for Remote Config's fetch: reads the template {"parameters":{key:value}} from the URL in
 * the system property remoteconfig.template and stores it as the fetched config. A fetch within
 * the minimum fetch interval of the last one keeps the last one.
 */
public final class i_2 implements tasks.Continuation {
    public final g_2 a;
    public final Map<String, String> b;

    public i_2(g_2 handler, Map<String, String> headers) {
        this.a = handler;
        this.b = headers;
    }

    @Override
    public Task then(tasks.Task previous) throws Exception {
        e_2 last = previous.isSuccessful() ? (e_2) previous.getResult() : null;
        if (last != null && System.currentTimeMillis() - last.b.getTime() < a.a.b * 1000L) {
            return q4_2.g(last);
        }
        URLConnection connection = new URL(System.getProperty("remoteconfig.template",
                "file:stubs/server/remote_config.json")).openConnection();
        connection.setConnectTimeout((int) (a.a.a * 1000L));
        connection.setReadTimeout((int) (a.a.a * 1000L));
        for (Map.Entry<String, String> header : b.entrySet()) {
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
        return a.e.e(new e_2(configs, new Date(), new JSONArray(), new JSONObject(), 0L, new JSONArray()));
    }
}
