/*
 * Runs ClassifierActivity and MainActivity under Robolectric with a shadow camera, feeding
 * synthetic NV21 preview frames and checking labels, sharing, YUV conversion and the result
 * thresholds. The end-to-end test points remote config and the model download at local temporary
 * files through system properties, which clearServers resets after each test. frame() builds
 * single-colour frames, classify() pushes one frame through the preview callback and idles the
 * worker and main loopers, and await() polls the main looper until a condition holds. The other
 * tests set fields directly and run TaskRunner kinds 11 and 13 on the activity.
 */
package classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;

import app.measurement.task.TaskRunner;
import app.ui.ActivityRunnable;

import com.vallator.plantsidentifier.MainActivity;
import com.vallator.plantsidentifier.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import recognition.Recognition;

import storage.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class ClassifierActivityTest {
    /**
     * Temporary files for the remote config template and the model folder; JUnit deletes them
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A 640x480 NV21 frame of one colour. */
    private static byte[] frame(int r, int g, int b) {
        // NV21 holds a full-size luma plane followed by interleaved chroma at quarter resolution:
        // 640 * 480 * 3 / 2 = 460,800 bytes.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        // Integer BT.601 RGB to Y; for (200, 30, 30): (13200 + 3870 + 750 + 128) >> 8 = 70, plus
        // 16 gives 86.
        Arrays.fill(nv21, 0, 640 * 480, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
        for (int i = 640 * 480; i < nv21.length; i += 2) {
            // NV21 puts V before U; for (200, 30, 30), V = ((22400 - 2820 - 540 + 128) >> 8) + 128
            // = 74 + 128 = 202.
            nv21[i] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
            // U for (200, 30, 30): (-7600 - 2220 + 3360 + 128) = -6332, which >> 8 floors to -25,
            // giving 103.
            nv21[i + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
        }
        return nv21;
    }

    private static void classify(ClassifierActivity activity, byte[] frame) {
        // The frame goes through the camera's preview callback; the activity handles it on its
        // handler's looper and posts results to the main one, so both loopers are idled in that
        // order.
        shadowOf(activity.camera).invokePreviewCallback(frame);
        shadowOf(activity.handler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop stops as soon as the condition holds; otherwise the final assert fails the test
        // once the five seconds are used up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The two system properties are global to the JVM, so clearing them keeps later tests from
     * using this test's temporary servers.
     */
    @After
    public void clearServers() {
        System.clearProperty("remoteconfig.template");
        System.clearProperty("modeldownloader.server");
    }

    @Test
    public void previewFramesShowTheirLabels() throws Exception {
        // The template defines model_name "plants" and three labels, which later show up as
        // activity.labels.
        File template = folder.newFile();
        Files.writeString(template.toPath(), "{\"parameters\":{\"model_name\":{\"model_name\":\"plants\"},"
                + "\"labels_txt\":{\"labels_txt\":[\"Anthurium\",\"Aloe vera\",\"Echeveria\"]}}}");
        System.setProperty("remoteconfig.template", template.toURI().toString());
        File models = folder.newFolder();
        // The model file name matches the configured model_name, so the download from this folder
        // finds it.
        Files.writeString(new File(models, "plants.tflite").toPath(),
                "tinycls 4 4 30\n0.8 0.1 0.1\n0.1 0.7 0.2\n0.2 0.2 0.8\n");
        System.setProperty("modeldownloader.server", models.toURI().toString());
        MainActivity loading = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granting the camera permission by hand starts the loading flow, which ends by running
        // changeStatus("loaded") in the WebView.
        loading.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        await(() -> "changeStatus(\"loaded\")".equals(shadowOf(loading.webView).getLastEvaluatedJavascript()));

        // A back-facing camera with orientation 90 is registered before the activity is built, so
        // the activity can open it.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        ClassifierActivity activity = Robolectric.buildActivity(ClassifierActivity.class).setup().get();
        // Idling lets MainActivity finish once the classifier activity has started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading.isFinishing());
        // The preview starts only once a surface texture is reported, so the camera is not
        // previewing before this call.
        activity.onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 480);
        ShadowCamera camera = shadowOf(activity.camera);
        assertTrue(camera.isPreviewing());

        // No model yet: the frame waits for the downloaded one, then the next builds the classifier.
        byte[] first = frame(200, 30, 30);
        // The classifier is not built yet, so this frame shows the loading toast and is held until
        // the download ends.
        classify(activity, first);
        assertEquals(activity.getString(R.string.loading), ShadowToast.getTextOfLatestToast());
        // processingFrame stays true while the first frame waits for the model; it turns false
        // once the labels are loaded.
        await(() -> !activity.processingFrame);
        assertEquals(Arrays.asList("Anthurium", "Aloe vera", "Echeveria"), activity.labels);
        byte[] second = frame(200, 30, 30);
        // The second frame builds the classifier, so no label is shown yet.
        classify(activity, second);
        assertEquals("", activity.firstLabel.getText().toString());
        // After 500 ms on the main looper the frame's buffer has been handed back to the camera
        // with addCallbackBuffer, so the most recently added buffer is the very same array.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<byte[]> buffers = camera.getAddedCallbackBuffers();
        assertSame(second, buffers.get(buffers.size() - 1));

        byte[] red = frame(200, 30, 30);
        // A red frame now yields Anthurium as the top label, and the label becomes clickable.
        classify(activity, red);
        assertEquals("Anthurium", activity.firstLabel.getText().toString());
        assertTrue(activity.firstLabel.hasOnClickListeners());
        buffers = camera.getAddedCallbackBuffers();
        assertSame(red, buffers.get(buffers.size() - 1));
        // A bluish frame (50, 50, 200) switches the top label to Echeveria, which is also kept as
        // topLabel.
        classify(activity, frame(50, 50, 200));
        assertEquals("Echeveria", activity.firstLabel.getText().toString());
        assertEquals("Echeveria", activity.topLabel);
    }

    @Test
    public void shareSavesTheFrameAndMailsItsContentUri() throws Exception {
        ClassifierActivity activity = Robolectric.buildActivity(ClassifierActivity.class).setup().get();
        // A 4x2 bitmap and a preset email body stand in for a classified frame, so sharing needs
        // no camera.
        activity.rgbFrameBitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        activity.emailBodyStart = "[Aloe vera 95%]";
        activity.actionButton.performClick();

        // The click saves the frame and starts a mail intent whose text is the preset body and
        // whose stream is a content URI for the saved file.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("[Aloe vera 95%]", mail.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        assertEquals("com.vallator.plantsidentifier", uri.getAuthority());
        // The first two path segments must be "external_images" and "PlantIdentifier"; the last
        // one is the saved file's name.
        assertEquals(Arrays.asList("external_images", "PlantIdentifier"), uri.getPathSegments().subList(0, 2));
        // The URI's last segment is looked up in the app's storage path, and the file must be a
        // non-empty PNG.
        File saved = new File(StorageUtils.getStoragePath(activity), uri.getLastPathSegment());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);

        // With activity checking on, an intent that no activity can handle is not started, so the
        // next click takes the activity's not-found path.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.actionButton.performClick();
        assertEquals("Whatsapp not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yuvFrameBecomesArgb() {
        // The activity is only created, not set up, because the kind needs just the preview size
        // and the output array set below.
        ClassifierActivity activity = Robolectric.buildActivity(ClassifierActivity.class).get();
        activity.previewWidth = 4;
        activity.previewHeight = 2;
        activity.rgbBytes = new int[8];
        // Y rows, then one chroma row of V,U pairs shared by both rows.
        byte[] nv21 = {16, (byte) 235, 81, 81, 16, (byte) 235, 81, 81, (byte) 128, (byte) 128, (byte) 240, 90};
        // Kind 11 converts the 4x2 NV21 frame into ARGB ints in rgbBytes.
        new TaskRunner(11, activity, nv21).run();
        // Pixels 0 and 1 share neutral chroma (V = U = 128), so Y 16 gives black and Y 235 gives
        // white; pixels 2 and 3 share V 240 and U 90, which with Y 81 is pure red in BT.601.
        int[] expected = {0xff000000, 0xffffffff, 0xffff0000, 0xffff0000};
        for (int i = 0; i < 8; i++) {
            // Both luma rows are equal and share one chroma row, so row two repeats row one, hence
            // expected[i % 4].
            assertEquals(expected[i % 4], activity.rgbBytes[i]);
        }
    }

    @Test
    public void resultsFollowTheThresholds() {
        ClassifierActivity activity = Robolectric.buildActivity(ClassifierActivity.class).setup().get();
        // Kind 14 wraps the activity so that kind 13 can post result updates through it.
        ActivityRunnable holder = new ActivityRunnable(14, activity);
        activity.secondLabel.setText("old");
        List<Recognition> strong = Arrays.asList(new Recognition("0", "Aloe vera", 0.95f),
                new Recognition("4", "Coleus", 0.4f), new Recognition("5", "Cyclamen", 0.6f));
        // The same results are applied twice to check that a repeated label is recorded only once.
        new TaskRunner(13, holder, strong).run();
        new TaskRunner(13, holder, strong).run();
        assertEquals("Aloe vera", activity.firstLabel.getText().toString());
        assertEquals("95%", activity.firstConfidence.getText().toString());
        assertEquals(95, activity.progressBar.getProgress());
        // At 95% Aloe vera counts as recognized; hasNotified shows that recognition took effect.
        assertEquals(Arrays.asList("Aloe vera"), activity.recognizedLabels);
        assertTrue(activity.hasNotified);
        // The second slot falls back to the default label with an empty confidence, while Cyclamen
        // at 60% fills the third slot.
        assertEquals(activity.defaultLabel, activity.secondLabel.getText().toString());
        assertEquals("", activity.secondConfidence.getText().toString());
        assertEquals("Cyclamen", activity.thirdLabel.getText().toString());
        assertEquals("60%", activity.thirdConfidence.getText().toString());
        // Coleus at 40% is not shown in a slot but ends up in the email body as "[Coleus 40%]".
        assertEquals("[Coleus 40%]", activity.emailBodyMiddle);

        // Coleus at 0.7 takes the first slot but is not added to recognizedLabels, which still
        // holds only Aloe vera.
        new TaskRunner(13, holder, Arrays.asList(new Recognition("4", "Coleus", 0.7f))).run();
        assertEquals("Coleus", activity.firstLabel.getText().toString());
        assertEquals(Arrays.asList("Aloe vera"), activity.recognizedLabels);

        // Echeveria at 0.3 leaves the first label as Coleus, clears its confidence text and keeps
        // Coleus as topLabel.
        new TaskRunner(13, holder, Arrays.asList(new Recognition("7", "Echeveria", 0.3f))).run();
        assertEquals("Coleus", activity.firstLabel.getText().toString());
        assertEquals("", activity.firstConfidence.getText().toString());
        assertEquals("Coleus", activity.topLabel);

        // A null list and an empty list both leave the displayed first label unchanged.
        new TaskRunner(13, holder, null).run();
        new TaskRunner(13, holder, Collections.emptyList()).run();
        assertEquals("Coleus", activity.firstLabel.getText().toString());
    }
}
