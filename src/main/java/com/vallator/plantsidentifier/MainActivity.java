/*
 * Hosts the main page in a WebView, exposes WebAppInterface to its script, and coordinates a
 * Remote Config fetch followed by an on-device model download. downloadModel reads the model name;
 * while it is still the literal Name, it triggers a single fetchRemoteConfig, whose result
 * listeners run on the main thread. fetchRemoteConfig applies fetch settings, loads defaults from
 * an XML resource into the defaults cache, and starts a fetch. A receiver for the
 * FINISH_MAIN_ACTIVITY local broadcast is added in onCreate and removed in onDestroy by editing
 * LocalBroadcastManager's tables directly. sendStatus reports progress to the page.
 */
package com.vallator.plantsidentifier;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.MainThreadExecutor;
import com.google.android.gms.tasks.QueuedListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.ml.modeldownloader.CustomModelDownloadConditions;
import com.google.firebase.ml.modeldownloader.DownloadType;
import com.google.firebase.ml.modeldownloader.FirebaseModelDownloader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import infrastructure.gson.ModelName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.ui.AppReceiver;
import app.ui.ConfigFetchListener;
import app.ui.ConsoleChromeClient;
import app.ui.ExitDialogListener;
import app.ui.PageWebViewClient;
import app.ui.RemoteConfigListener;
import app.ui.SetupCallback;
import app.ui.WebAppInterface;

public class MainActivity extends Activity {

    public MainActivity activityRef;
    public final String homeUrl = "file:///android_asset/main.html";
    public WebView webView;
    public MainActivity mainActivity;

    // Receiver registered for the FINISH_MAIN_ACTIVITY broadcast.
    public final AppReceiver finishReceiver = new AppReceiver(8, this);
    /**
     * downloadModel sets this before its first fetch, so later calls made while the name is still
     * Name do not start another fetch.
     */
    public boolean configFetched = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mainActivity = this;
        activityRef = this;
        Window window = getWindow();
        // ContextCompat.getColor is used from API 23 and the older Resources.getColor below that;
        // both read the same color resource.
        window.setNavigationBarColor(Build.VERSION.SDK_INT >= 23 ? ContextCompat.getColor(this, R.color.tfe_color_primary_dark)
                : getResources().getColor(R.color.tfe_color_primary_dark));
        webView = findViewById(R.id.webView);
        // Enable JavaScript (required for HTML+JS to work)
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Allow loading local files
        webView.getSettings().setAllowFileAccess(true);
        // Attach the chrome client
        webView.setWebChromeClient(new ConsoleChromeClient(this, 1));
        // Expose the JavaScript interface as "android"
        webView.addJavascriptInterface(new WebAppInterface(this, this), "android");
        webView.setWebViewClient(new PageWebViewClient(2, this));
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Enable WebView debugging for debuggable builds
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Load the HTML file from the assets folder
        webView.loadUrl(homeUrl);

        ConnectivityManager connMgr =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.getActiveNetworkInfo();

        String currentAppSignature = getPackageName();
        final String expectedAppSignature = "com.vallator.plantsidentifier";
        // finish() does not stop onCreate, so the receiver below is still registered, and
        // onDestroy later removes it, even when the package name differs.
        if (!currentAppSignature.equals(expectedAppSignature)) {
            finish();
        }

        // Register the finish receiver for its action.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("FINISH_MAIN_ACTIVITY");
        // Repeats what registerReceiver does. Under the mReceivers lock, one record pairing
        // receiver and filter is appended to the receiver's list in mReceivers and to each
        // action's list in mActions, creating a one-slot list the first time a key appears. This
        // filter has one action, so the same record ends up in both tables.
        synchronized (broadcastManager.mReceivers) {
            LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(finishReceiver, filter);
            ArrayList records = (ArrayList) broadcastManager.mReceivers.get(finishReceiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.mReceivers.put(finishReceiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = (ArrayList) broadcastManager.mActions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.mActions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }

    /**
     * Called by downloadModel and onRequestPermissionsResult in this class. Each step below
     * produces a Task that is not awaited, so this method returns before the settings, the
     * defaults or the fetch have completed.
     */
    public final void fetchRemoteConfig() {
        DirectExecutor customExecutor = DirectExecutor.INSTANCE;
        // Get Remote Config instance.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // Set the minimum fetch interval to one hour.
        FirebaseRemoteConfigSettings settingsBuilder = new FirebaseRemoteConfigSettings(3);
        // With 3600 seconds, a fetch within an hour of the last successful one may be served from
        // cache instead of the backend.
        settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
        // Settings are applied on Remote Config's own executor, and the returned task is not
        // awaited.
        Tasks.call(remoteConfig.executor, new SetConfigSettingsCallable(0, remoteConfig, configSettings));

        // Set default Remote Config parameter values from the bundled XML.
        Context context = remoteConfig.context;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                // tagName holds the element whose text is being read and is cleared on every end
                // tag, so text after a closing tag is not attributed to it. For example, with
                // <entry><key>color</key><value>green</value></entry> both texts are captured, and
                // the closing entry tag adds color=green to defaults.
                String tagName = null;
                String key = null;
                String value = null;
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing either child is logged and dropped. key and value
                            // are reset after every entry, so their values never carry over to the
                            // next one.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The defaults map becomes a ConfigContainer stamped with DEFAULTS_FETCH_TIME, with
            // empty arrays and objects for its other fields, and is written to the defaults cache.
            ConfigContainer defaultsContainer = new ConfigContainer(new JSONObject(defaults), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject(), 0L,
                    new JSONArray());
            remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(customExecutor, new SetupCallback(22));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        // Fetch the config and listen for the result on the main thread.
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // The custom headers are copied, so the fetch-type header goes only on this request and
        // not into the handler's shared map.
        HashMap customHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The fetch continuation runs on the handler's executor only after the cached fetched
        // configs have been read.
        Task fetchedConfigs = fetchHandler.fetchedConfigsCache.get();
        TaskImpl fetchTask = fetchedConfigs.continueWithTask(fetchHandler.executor, new com.google.firebase.remoteconfig.internal.ConfigFetchContinuation(fetchHandler, customHeaders))
                .onSuccessTask(customExecutor, new SetupCallback(23));
        MainThreadExecutor mainThread = TaskExecutors.MAIN_THREAD;
        // The completion listener is queued directly and notifyListenersIfComplete is called
        // straight after, so it still fires if the task finished before the listener was added.
        fetchTask.listenerQueue.add(new QueuedListener(mainThread, new ConfigFetchListener(7, this, remoteConfig)));
        fetchTask.notifyListenersIfComplete();
        // Failure and cancellation each get their own RemoteConfigListener, delivered on the main
        // thread.
        fetchTask.addOnFailureListener(mainThread, new RemoteConfigListener(this, 0));
        fetchTask.addOnCanceledListener(mainThread, new RemoteConfigListener(this, 1));
    }

    public final void downloadModel() {
        String modelName = ModelName.getFromFirebaseConfig();
        // A name equal to the literal Name starts a Remote Config fetch instead of a download. Any
        // other name is requested as LATEST_MODEL with default download conditions.
        if (!"Name".equals(modelName)) {
            CustomModelDownloadConditions conditions = new CustomModelDownloadConditions.Builder()
                    .build();
            Task downloadTask =
                    FirebaseModelDownloader.getInstance()
                            .getModel(modelName, DownloadType.LATEST_MODEL, conditions);

            // The cast relies on the downloader returning a TaskImpl. Success and failure reach
            // two separate RemoteConfigListener instances on the main thread.
            TaskImpl task = (TaskImpl) downloadTask;
            MainThreadExecutor mainThread = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(mainThread, new RemoteConfigListener(this, 2));
            task.addOnFailureListener(mainThread, new RemoteConfigListener(this, 3));
        } else {
            if (!configFetched) {
                configFetched = true;
                fetchRemoteConfig();
            }
        }
    }


    // Helper method to send status messages to the web UI
    public final void sendStatus(final String message) {
        // Does nothing until onCreate assigns webView. JSONObject.quote turns the text into a
        // JavaScript string literal, so a message like say "hi" is sent as changeStatus("say
        // \"hi\"") instead of breaking the script. WebView requires this call on the main thread.
        if (webView != null) {
            webView.evaluateJavascript("changeStatus(" + JSONObject.quote(message) + ")", null);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregister the finish receiver.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // Mirrors unregisterReceiver. Each record is marked dead so a pending delivery skips it,
        // then removed from every action list. The lists are walked backwards so removals do not
        // shift indices not yet visited, and an action left with no records is dropped from
        // mActions.
        synchronized (broadcastManager.mReceivers) {
            ArrayList records = (ArrayList) broadcastManager.mReceivers.remove(finishReceiver);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    LocalBroadcastManager.ReceiverRecord record = (LocalBroadcastManager.ReceiverRecord) records.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = (ArrayList) broadcastManager.mActions.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                LocalBroadcastManager.ReceiverRecord actionRecord = (LocalBroadcastManager.ReceiverRecord) actionRecords.get(k);
                                if (actionRecord.receiver == finishReceiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            if (actionRecords.size() <= 0) {
                                broadcastManager.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. An empty grantResults, as when the request is
        // interrupted, leaves allGranted true and so also fetches the config. Any denial shows a
        // dialog whose button goes to ExitDialogListener.
        if (requestCode == 1) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                fetchRemoteConfig();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("Permissions Required")
                        .setMessage("Camera and media access are required to identify plants. Please enable them.")
                        .setPositiveButton("OK", new ExitDialogListener(this))
                        .show();
            }
        }
    }
}
