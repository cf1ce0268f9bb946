package camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.measurement.task.TaskRunnable;
import app.measurement.task.TaskRunner;

import classification.customview.AutoFitTextureView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.ml.modeldownloader.CustomModel;
import com.google.firebase.ml.modeldownloader.CustomModelDownloadConditions;
import com.google.firebase.ml.modeldownloader.DownloadType;
import com.google.firebase.ml.modeldownloader.FirebaseModelDownloader;
import com.vallator.plantsidentifier.R;

import infrastructure.gson.LabelsTxt;
import infrastructure.gson.ModelName;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tflite.Device;

/**
 * Camera screen: the back camera's 640x480 NV21 preview in the texture view, one callback
 * buffer, so a frame comes only after the one before has been handed back. Each frame goes to
 * processImage with imageConverter (NV21 to rgbBytes) and postInferenceCallback (hands the
 * buffer back); the classification itself runs on the background handler. A frame is held
 * while there is no model (loadModel) and until frames are accepted (PreviewStartTask).
 */
public abstract class CameraActivity extends Activity implements TextureView.SurfaceTextureListener,
        Camera.PreviewCallback, OnSuccessListener, OnFailureListener {
    public static final int PREVIEW_WIDTH = 640;
    public static final int PREVIEW_HEIGHT = 480;

    public AutoFitTextureView texture;
    public ProgressBar progressBar;
    public TextView firstLabel;
    public TextView firstConfidence;
    public TextView secondLabel;
    public TextView secondConfidence;
    public TextView thirdLabel;
    public TextView thirdConfidence;
    public Button actionButton;

    public Camera camera;
    public int cameraOrientation;
    public HandlerThread handlerThread;
    public Handler handler;

    public int[] rgbBytes = null;
    public int previewWidth = 0;
    public int previewHeight = 0;
    public Runnable imageConverter;
    public Runnable postInferenceCallback;
    /** A frame is out: being classified, or held. */
    public boolean processingFrame = false;
    public boolean acceptingFrames = false;
    /** Set false when an image of the frame reader is closed (TaskRunner kind 12). */
    public boolean isProcessing = false;

    public Device device = Device.CPU;
    public int numThreads = 1;
    public File modelFile;
    public List<String> labels;
    /** Shown for the second and third results when they are too weak. */
    public String defaultLabel = "";
    /** Labels recognized above 0.9, each once. */
    public ArrayList<String> recognizedLabels = new ArrayList<>();
    public String topTranslation;
    public String topLabel;
    public boolean hasNotified = false;
    public String emailBodyStart = "";
    public String emailBodyMiddle = "";
    public String emailBodyEnd = "";

    public abstract void processImage();

    public abstract void onPreviewSizeChosen(Size size, int rotation);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_camera);
        texture = findViewById(R.id.texture);
        progressBar = findViewById(R.id.progressBar);
        firstLabel = findViewById(R.id.firstLabel);
        firstConfidence = findViewById(R.id.firstConfidence);
        secondLabel = findViewById(R.id.secondLabel);
        secondConfidence = findViewById(R.id.secondConfidence);
        thirdLabel = findViewById(R.id.thirdLabel);
        thirdConfidence = findViewById(R.id.thirdConfidence);
        actionButton = findViewById(R.id.actionButton);
        texture.setSurfaceTextureListener(this);
        // The camera screen replaces the loading screen.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("FINISH_MAIN_ACTIVITY"));
    }

    @Override
    public void onResume() {
        super.onResume();
        handlerThread = new HandlerThread("inference");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        if (texture.isAvailable()) {
            startCamera(texture.getSurfaceTexture());
        }
    }

    @Override
    public void onPause() {
        synchronized (this) {
            handler = null;
        }
        handlerThread.quitSafely();
        try {
            handlerThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        stopCamera();
        super.onPause();
    }

    /**
     * Opens the first back camera and starts its preview into the surface.
     */
    public void startCamera(SurfaceTexture surface) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            for (int id = 0; id < Camera.getNumberOfCameras() && camera == null; id++) {
                Camera.getCameraInfo(id, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    camera = Camera.open(id);
                    cameraOrientation = info.orientation;
                }
            }
            if (camera == null) {
                Log.e("tensorflow", "No back camera");
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            parameters.setPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT);
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            // The screen stays in portrait, so the preview turns by the sensor's orientation.
            camera.setDisplayOrientation(cameraOrientation);
            camera.setPreviewTexture(surface);
        } catch (IOException | RuntimeException e) {
            Log.e("tensorflow", "Camera preview could not start", e);
            stopCamera();
            return;
        }
        texture.ratioWidth = PREVIEW_HEIGHT;
        texture.ratioHeight = PREVIEW_WIDTH;
        texture.requestLayout();
        camera.setPreviewCallbackWithBuffer(this);
        camera.addCallbackBuffer(
                new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8]);
        camera.startPreview();
    }

    public void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        processingFrame = false;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // Set up when the size is first known, and again once a model has come (onSuccess).
        if (rgbBytes == null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            rgbBytes = new int[previewWidth * previewHeight];
            onPreviewSizeChosen(new Size(previewWidth, previewHeight), cameraOrientation);
        }
        processingFrame = true;
        imageConverter = new TaskRunner(11, this, bytes);
        postInferenceCallback = new TaskRunnable(this, camera, bytes, 9);
        if (acceptingFrames) {
            processImage();
        }
    }

    /**
     * Hands a held frame's buffer back to the camera, which lets the next frame in.
     */
    public void releaseFrame() {
        if (processingFrame) {
            postInferenceCallback.run();
        }
    }

    /**
     * Asks for the model the loading screen has downloaded; onSuccess takes it with the labels.
     */
    public void loadModel() {
        CustomModelDownloadConditions conditions = new CustomModelDownloadConditions.Builder().build();
        Task task = FirebaseModelDownloader.getInstance()
                .getModel(ModelName.getFromFirebaseConfig(), DownloadType.LOCAL_MODEL, conditions);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, this);
    }

    @Override
    public void onSuccess(Object result) {
        modelFile = ((CustomModel) result).getFile();
        labels = LabelsTxt.getFromFirebaseConfig();
        if (modelFile != null) {
            // The next frame builds the classifier.
            rgbBytes = null;
            releaseFrame();
        }
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("tensorflow", "No downloaded model", e);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (handler != null && camera == null) {
            startCamera(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
