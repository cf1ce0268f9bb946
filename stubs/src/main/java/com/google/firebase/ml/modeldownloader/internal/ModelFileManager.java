package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.CustomModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the model downloader's file manager: models live in the app's files under
 * models/persistence key/name.tflite.
 */
public final class ModelFileManager {
    private final File root;
    private final SharedPreferencesUtil sharedPreferencesUtil;

    ModelFileManager(Context context, String persistenceKey, SharedPreferencesUtil sharedPreferencesUtil) {
        this.root = new File(context.getFilesDir(), "models/" + persistenceKey);
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

    public File getModelFile(String modelName) {
        return new File(root, modelName + ".tflite");
    }

    /** Moves the finished download into place, then records the model as downloaded. */
    public File moveModelToDestinationFolder(CustomModel model, File download) throws IOException {
        File file = getModelFile(model.name);
        Files.createDirectories(root.toPath());
        Files.move(download.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        sharedPreferencesUtil.setLoadedCustomModelDetails(model);
        return file;
    }
}
