package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.CustomModel;

/**
 * Stand-in for the model downloader's event logger: sends one event per download.
 */
public final class FirebaseMlLogger {
    /**
     * The SDK version reported here is the fixed word "local", whereas the library's logger
     * reports its own release version.
     */
    private static final String ML_SDK_VERSION = "local";
    private final FirebaseMlLogEvent.SystemInfo systemInfo;
    private final SharedPreferencesUtil sharedPreferencesUtil;
    private final DataTransportMlEventSender eventSender;

    FirebaseMlLogger(FirebaseOptions options, SharedPreferencesUtil sharedPreferencesUtil,
            DataTransportMlEventSender eventSender, String appPackageName, String appVersionCode) {
        this.systemInfo = FirebaseMlLogEvent.SystemInfo.builder()
                .setAppId(appPackageName)
                .setAppVersion(appVersionCode)
                .setApiKey(options.apiKey)
                .setFirebaseProjectId(options.projectId)
                .setMlSdkVersion(ML_SDK_VERSION)
                .build();
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.eventSender = eventSender;
    }

    /** Logs the download of model with the time since it began. */
    public void logDownloadEventWithExactDownloadTime(CustomModel model, boolean success) {
        long begin = sharedPreferencesUtil.getModelDownloadBeginTimeMs(model.name);
        eventSender.sendEvent(new FirebaseMlLogEvent(systemInfo, model.name, success,
                System.currentTimeMillis() - begin));
    }
}
