package com.google.firebase.ml.modeldownloader;

import android.content.Context;

import java.util.concurrent.Executor;

import i4.Dependency;
import r3.FirebaseApp;

/**
 * Stand-in for the model downloader's Dagger component: what its builder takes and what it makes.
 */
interface ModelDownloaderComponent {
    FirebaseModelDownloader getModelDownloader();

    interface Builder {
        Builder setBgExecutor(Executor executor);

        Builder setFirebaseApp(FirebaseApp firebaseApp);

        Builder setBlockingExecutor(Executor executor);

        Builder setFis(Dependency dep);

        Builder setTransportFactory(Dependency dep);

        Builder setApplicationContext(Context context);

        ModelDownloaderComponent build();
    }
}
