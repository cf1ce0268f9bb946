package com.google.firebase.ml.modeldownloader;

import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService;

import java.io.File;

/**
 * Stand-in for the model downloader's model: its name, the server's version tag of its file
 * (modelHash) and size.
 */
public final class CustomModel {
    public final ModelFileDownloadService fileDownloadService;
    public final String name;
    public final String modelHash;
    public final long size;

    public CustomModel(ModelFileDownloadService fileDownloadService, String name, String modelHash, long size) {
        this.fileDownloadService = fileDownloadService;
        this.name = name;
        this.modelHash = modelHash;
        this.size = size;
    }

    /** The downloaded file of this version of the model, or null. */
    public File getFile() {
        return fileDownloadService.getFile(this);
    }

    /** Dagger's assisted factory of models. */
    public interface Factory {
        CustomModel create(String name, String modelHash, long size);
    }
}
