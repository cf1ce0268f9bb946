package com.google.firebase.ml.modeldownloader.internal;

/**
 * Stand-in for the model downloader's log event of a download.
 */
public final class FirebaseMlLogEvent {
    public final SystemInfo systemInfo;
    public final String modelName;
    public final boolean success;
    public final long downloadTimeMs;

    public FirebaseMlLogEvent(SystemInfo systemInfo, String modelName, boolean success, long downloadTimeMs) {
        this.systemInfo = systemInfo;
        this.modelName = modelName;
        this.success = success;
        this.downloadTimeMs = downloadTimeMs;
    }

    @Override
    public String toString() {
        return "FirebaseMlLogEvent{" + systemInfo + ", modelName=" + modelName + ", success=" + success
                + ", downloadTimeMs=" + downloadTimeMs + "}";
    }

    /** What the app and SDK are (see AutoValue_FirebaseMlLogEvent_SystemInfo). */
    public abstract static class SystemInfo {
        public abstract String getAppId();

        public abstract String getAppVersion();

        public abstract String getApiKey();

        public abstract String getFirebaseProjectId();

        public abstract String getMlSdkVersion();

        public static Builder builder() {
            return new AutoValue_FirebaseMlLogEvent_SystemInfo.Builder();
        }

        public abstract static class Builder {
            public abstract Builder setAppId(String appId);

            public abstract Builder setAppVersion(String appVersion);

            public abstract Builder setApiKey(String apiKey);

            public abstract Builder setFirebaseProjectId(String firebaseProjectId);

            public abstract Builder setMlSdkVersion(String mlSdkVersion);

            public abstract SystemInfo build();
        }
    }
}
