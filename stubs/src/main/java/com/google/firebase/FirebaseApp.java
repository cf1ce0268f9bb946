package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Stand-in for the Firebase app: the application context, its options and one instance of each
 * Firebase service. Set up lazily for the running application, with no content provider.
 */
public final class FirebaseApp {
    public static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    public static final ExecutorService BLOCKING = Executors.newCachedThreadPool();
    private static FirebaseApp instance;
    public final Context context;
    public final FirebaseOptions options;
    private final HashMap<Class<?>, Object> services = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context;
        this.options = new FirebaseOptions(context);
    }

    /** The app of the running application. */
    public static synchronized FirebaseApp getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** The app's service of type, made by factory on first use. */
    public synchronized Object get(Class<?> type, Supplier<?> factory) {
        return services.computeIfAbsent(type, t -> factory.get());
    }

    /** A file-name-safe key of the app, for its stored data. */
    public String getPersistenceKey() {
        return Base64.encodeToString("[DEFAULT]".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
