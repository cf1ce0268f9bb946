package com.google.firebase.ml.modeldownloader;

/**
 * Stand-in for the model downloader's choice: the downloaded model if any, or the server's latest.
 */
public enum DownloadType {
    LOCAL_MODEL,
    LATEST_MODEL
}
