/*
 * Points the Remote Config template and the model server, through system properties, at files in a
 * temporary folder. It then starts MainActivity, finishes the page load and answers the camera
 * permission request directly. Outcomes are read from the last changeStatus script evaluated in
 * the web view, polled while the main looper runs, and from dialogs and started intents. The
 * properties are cleared after each test so none carries into the next.
 */
package com.vallator.plantsidentifier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the bytes of the served model; the loading test compares the downloaded copy
     * against them byte for byte.
     */
    private static final byte[] MODEL = {1, 2, 3, 4, 5};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearServers() {
        System.clearProperty("remoteconfig.template");
        System.clearProperty("modeldownloader.server");
    }

    /** Points the servers at a template with modelName and forceFrom, and a folder with plants.tflite. */
    private void servers(String modelName, int forceFrom) throws Exception {
        // The template wraps each value in an object under the same key: model_name holds
        // {model_name: name} and force_app_update holds {force_from_version_code: n}.
        File template = folder.newFile();
        Files.write(template.toPath(), ("{\"parameters\":{\"model_name\":{\"model_name\":\"" + modelName
                + "\"},\"force_app_update\":{\"force_from_version_code\":" + forceFrom + "}}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.template", template.toURI().toString());
        File models = folder.newFolder();
        // The served file is always plants.tflite, so a template naming any other model asks for a
        // file the folder lacks.
        Files.write(new File(models, "plants.tflite").toPath(), MODEL);
        System.setProperty("modeldownloader.server", models.toURI().toString());
    }

    /**
     * Runs the page-finished callback by hand, then answers the last permission request. The
     * assertions ensure that request used code 1 and asked for CAMERA first.
     */
    private static MainActivity start(int grant) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, activity.homeUrl);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {grant, PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    /** Waits until the page was last told status, running the main looper meanwhile. */
    private static void awaitStatus(MainActivity activity, String status) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about five seconds), and idles the looper so results
        // posted from background work reach the web view; if time runs out, the final assert shows
        // the last script seen.
        String script = "changeStatus(\"" + status + "\")";
        for (int i = 0; i < 500 && !script.equals(shadowOf(activity.webView).getLastEvaluatedJavascript()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(script, shadowOf(activity.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void grantedPermissionFetchesConfigAndLoadsModel() throws Exception {
        // A threshold of 0 forces no update, so the model is downloaded and the page is told
        // loaded.
        servers("plants", 0);
        MainActivity activity = start(PackageManager.PERMISSION_GRANTED);
        awaitStatus(activity, "loaded");
        // The download can land anywhere under the files directory, so the whole tree is walked
        // for plants.tflite instead of assuming a path.
        try (Stream<Path> files = Files.walk(activity.getFilesDir().toPath())) {
            Path model = files.filter(p -> p.endsWith("plants.tflite")).findFirst().get();
            assertArrayEquals(MODEL, Files.readAllBytes(model));
        }
    }

    @Test
    public void olderVersionShowsUpdateDialogThatOpensStorePage() throws Exception {
        // A threshold of 10 makes this build count as outdated, so the page is told update and a
        // non-cancelable dialog offers the store page.
        servers("plants", 10);
        MainActivity activity = start(PackageManager.PERMISSION_GRANTED);
        awaitStatus(activity, "update");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.vallator.plantsidentifier"));
    }

    @Test
    public void unreachableTemplateReportsUpdateWithoutDialog() throws Exception {
        // The template file does not exist, so the fetch fails; the page is still told update, but
        // no dialog appears.
        System.setProperty("remoteconfig.template", new File(folder.getRoot(), "none.json").toURI().toString());
        awaitStatus(start(PackageManager.PERMISSION_GRANTED), "update");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void modelTheServerLacksReportsError() throws Exception {
        // The folder has no model for trees, so the download fails and the page is told error.
        servers("trees", 0);
        awaitStatus(start(PackageManager.PERMISSION_GRANTED), "error");
    }

    @Test
    public void deniedPermissionAndFinishBroadcastFinishTheScreen() {
        // Denying the camera shows Permissions Required, and that dialog's positive button
        // finishes the screen.
        MainActivity denied = start(PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Required", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(denied.isFinishing());

        // The controller is kept so the activity can be destroyed later; sendBroadcast returns
        // true only when a receiver is registered for the action.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("FINISH_MAIN_ACTIVITY")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // After destroy, finishReceiver must be gone from the manager's receiver map, which shows
        // the activity unregistered it.
        controller.destroy();
        assertFalse(LocalBroadcastManager.getInstance(activity).mReceivers.containsKey(activity.finishReceiver));
    }
}
