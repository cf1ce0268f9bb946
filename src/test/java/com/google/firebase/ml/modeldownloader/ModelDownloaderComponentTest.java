/*
 * Builds the Dagger-generated model downloader component with Robolectric's application, the
 * default FirebaseApp, placeholder dependencies and same-thread executors. It then checks which
 * services two downloaders from that component share, and how the generated builders report inputs
 * that were never set.
 */
package com.google.firebase.ml.modeldownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.modeldownloader.internal.FirebaseMlLogEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import i4.Dependency;

@RunWith(RobolectricTestRunner.class)
public class ModelDownloaderComponentTest {
    @Test
    public void componentSharesScopedServicesAndChecksItsInputs() {
        // Runnable::run makes both executors run their work on the calling thread, so no work
        // waits on a background pool.
        ModelDownloaderComponent component = DaggerModelDownloaderComponent.builder()
                .setApplicationContext(RuntimeEnvironment.getApplication())
                .setFirebaseApp(FirebaseApp.getInstance())
                .setFis(new Dependency())
                .setTransportFactory(new Dependency())
                .setBlockingExecutor(Runnable::run)
                .setBgExecutor(Runnable::run)
                .build();
        FirebaseModelDownloader first = component.getModelDownloader();
        FirebaseModelDownloader second = component.getModelDownloader();
        assertNotSame(first, second);
        // The preferences helper behaves as component-scoped, so both downloaders hold one
        // instance; the file download service does not, so each downloader gets its own.
        assertSame(first.sharedPreferencesUtil, second.sharedPreferencesUtil);
        assertNotSame(first.fileDownloadService, second.fileDownloadService);

        // A builder given only the installations dependency fails in build, and the message names
        // the unset Context.
        IllegalStateException unset = assertThrows(IllegalStateException.class,
                () -> DaggerModelDownloaderComponent.builder().setFis(new Dependency()).build());
        assertEquals("android.content.Context must be set", unset.getMessage());
        // The SystemInfo builder reports its unset required properties together in one message, so
        // three are named here while appId and apiKey are set.
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> FirebaseMlLogEvent.SystemInfo.builder().setAppId("app").setApiKey("key").build());
        assertEquals("Missing required properties: appVersion firebaseProjectId mlSdkVersion", missing.getMessage());
    }
}
