package com.google.firebase.ml.modeldownloader;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;

import i4.Dependency;

import com.google.firebase.FirebaseApp;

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

    /**
     * The component's Dagger module: the app's package name and version code.
     */
    final class MainModule {
        private MainModule() {
        }

        static String appPackageName(Context context) {
            return context.getPackageName();
        }

        /** The version code of package, or null when it is not installed. */
        static String appVersionCode(Context context, String packageName) {
            try {
                return String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
