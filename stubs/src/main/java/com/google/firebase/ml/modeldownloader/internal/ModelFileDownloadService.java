package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.CustomModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the model downloader's file download service: copies a model's file from the
 * server into the app's files.
 */
public final class ModelFileDownloadService {
    private final Context context;
    private final FirebaseMlLogger eventLogger;
    private final ModelFileManager modelFileManager;
    private final SharedPreferencesUtil sharedPreferencesUtil;

    public ModelFileDownloadService(Context context, FirebaseMlLogger eventLogger, ModelFileManager modelFileManager,
            SharedPreferencesUtil sharedPreferencesUtil, CustomModel.Factory modelFactory) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.modelFileManager = modelFileManager;
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

    /** Downloads model, puts it in place and logs the outcome; an incomplete copy fails. */
    public CustomModel download(CustomModel model) throws IOException {
        sharedPreferencesUtil.setModelDownloadBeginTimeMs(model.name, System.currentTimeMillis());
        try {
            File download = File.createTempFile(model.name, ".download", context.getCacheDir());
            try (InputStream in = CustomModelDownloadService.modelUrl(model.name).openStream()) {
                Files.copy(in, download.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            if (download.length() != model.size) {
                download.delete();
                throw new IOException("Incomplete download of model " + model.name);
            }
            modelFileManager.moveModelToDestinationFolder(model, download);
            eventLogger.logDownloadEventWithExactDownloadTime(model, true);
            return model;
        } catch (IOException e) {
            eventLogger.logDownloadEventWithExactDownloadTime(model, false);
            throw e;
        }
    }

    /** The file of model when that version is the one downloaded, else null. */
    public File getFile(CustomModel model) {
        CustomModel loaded = sharedPreferencesUtil.getCustomModelDetails(model.name);
        File file = modelFileManager.getModelFile(model.name);
        return loaded != null && loaded.modelHash.equals(model.modelHash) && file.exists() ? file : null;
    }
}
