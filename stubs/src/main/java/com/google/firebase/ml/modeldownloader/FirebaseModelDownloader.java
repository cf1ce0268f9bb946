package com.google.firebase.ml.modeldownloader;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.internal.CustomModelDownloadService;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogger;
import com.google.firebase.ml.modeldownloader.internal.ModelFileDownloadService;
import com.google.firebase.ml.modeldownloader.internal.ModelFileManager;
import com.google.firebase.ml.modeldownloader.internal.SharedPreferencesUtil;

import java.util.concurrent.Executor;

import i4.Dependency;

/**
 * Stand-in for the Firebase model downloader: gets models from the model server (system property
 * modeldownloader.server, a folder URL; model name is the file name.tflite) into the app's files.
 */
public final class FirebaseModelDownloader {
    public final SharedPreferencesUtil sharedPreferencesUtil;
    public final ModelFileDownloadService fileDownloadService;
    public final CustomModelDownloadService modelDownloadService;
    public final Executor bgExecutor;
    public final Executor blockingExecutor;

    FirebaseModelDownloader(FirebaseOptions firebaseOptions, SharedPreferencesUtil sharedPreferencesUtil,
            ModelFileDownloadService fileDownloadService, CustomModelDownloadService modelDownloadService,
            ModelFileManager fileManager, FirebaseMlLogger eventLogger, Executor bgExecutor,
            Executor blockingExecutor, CustomModel.Factory modelFactory) {
        this.sharedPreferencesUtil = sharedPreferencesUtil;
        this.fileDownloadService = fileDownloadService;
        this.modelDownloadService = modelDownloadService;
        this.bgExecutor = bgExecutor;
        this.blockingExecutor = blockingExecutor;
    }

    /** The downloader of the app, built by its Dagger component on first use. */
    public static FirebaseModelDownloader getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        return (FirebaseModelDownloader) app.get(FirebaseModelDownloader.class, () -> DaggerModelDownloaderComponent.builder()
                .setApplicationContext(app.context)
                .setFirebaseApp(app)
                .setFis(new Dependency())
                .setTransportFactory(new Dependency())
                .setBlockingExecutor(FirebaseApp.BLOCKING)
                .setBgExecutor(FirebaseApp.BACKGROUND)
                .build()
                .getModelDownloader());
    }

    /**
     * A task of the model: LOCAL_MODEL takes the downloaded one when there is one; otherwise the
     * server's latest is downloaded unless that version is the downloaded one. Fails when the
     * server lacks the model or the download fails.
     */
    public Task getModel(String modelName, DownloadType downloadType, CustomModelDownloadConditions conditions) {
        CustomModel local = sharedPreferencesUtil.getCustomModelDetails(modelName);
        if (downloadType == DownloadType.LOCAL_MODEL && local != null && local.getFile() != null) {
            return Tasks.forResult(local);
        }
        return modelDownloadService.getCustomModelDetails(modelName).onSuccessTask(bgExecutor, latest -> {
            CustomModel model = (CustomModel) latest;
            return model.getFile() != null ? Tasks.forResult(model)
                    : Tasks.call(blockingExecutor, () -> fileDownloadService.download(model));
        });
    }
}
