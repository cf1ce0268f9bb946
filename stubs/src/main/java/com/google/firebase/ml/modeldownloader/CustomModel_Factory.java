package com.google.firebase.ml.modeldownloader;

import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService;

import e5.a_2;

/**
 * Stand-in for the Dagger factory of models, given the model's own values.
 */
public final class CustomModel_Factory {
    private final a_2<ModelFileDownloadService> fileDownloadServiceProvider;

    private CustomModel_Factory(a_2<ModelFileDownloadService> fileDownloadServiceProvider) {
        this.fileDownloadServiceProvider = fileDownloadServiceProvider;
    }

    public CustomModel get(String name, String modelHash, long size) {
        return new CustomModel(fileDownloadServiceProvider.get(), name, modelHash, size);
    }

    public static CustomModel_Factory create(a_2<ModelFileDownloadService> fileDownloadServiceProvider) {
        return new CustomModel_Factory(fileDownloadServiceProvider);
    }
}
