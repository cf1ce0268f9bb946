package com.google.firebase.ml.modeldownloader;

/**
 * Stand-in for the model downloader's download conditions; the local server sets none.
 */
public final class CustomModelDownloadConditions {
    private CustomModelDownloadConditions() {
    }

    public static final class Builder {
        public CustomModelDownloadConditions build() {
            return new CustomModelDownloadConditions();
        }
    }
}
