package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.CustomModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;

/**
 * Stand-in for the model downloader's model-details service, asking the model server (system
 * property modeldownloader.server, a folder URL) about the file name.tflite.
 */
public final class CustomModelDownloadService {
    private final CustomModel.Factory modelFactory;
    private final Executor blockingExecutor;

    public CustomModelDownloadService(Context context, FirebaseOptions options, i4.Dependency installationsApi,
            FirebaseMlLogger eventLogger, CustomModel.Factory modelFactory, Executor blockingExecutor) {
        this.modelFactory = modelFactory;
        this.blockingExecutor = blockingExecutor;
    }

    /** The server's URL of the model's file. */
    public static URL modelUrl(String modelName) throws IOException {
        return new URL(new URL(System.getProperty("modeldownloader.server", "file:stubs/server/models/")),
                modelName + ".tflite");
    }

    /** A task of the server's model: its version tag (last modified, size) and size. */
    public TaskImpl getCustomModelDetails(String modelName) {
        return Tasks.call(blockingExecutor, () -> {
            URLConnection connection = modelUrl(modelName).openConnection();
            try (InputStream in = connection.getInputStream()) {
                long size = connection.getContentLengthLong();
                return modelFactory.create(modelName, connection.getLastModified() + "-" + size, size);
            }
        });
    }
}
