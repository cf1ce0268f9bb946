/*
 * Runs an image classifier on camera preview frames and lets the user send the current frame as a
 * mail attachment. onCreate wires the action button and sets the activity and context
 * self-references, which shareImage and the permission callback rely on. onPreviewSizeChosen asks
 * recreateClassifier for a classifier, sizes rgbFrameBitmap and schedules a PreviewStartTask.
 * processImage then copies each converted frame into that bitmap and posts an ActivityRunnable to
 * handler. shareImage rotates the bitmap, saves it as a PNG, turns the file into a content URI
 * using the FileProvider path roots, and fires an ACTION_SEND intent.
 */
package classification;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.Surface;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.vallator.plantsidentifier.R;

import app.measurement.task.ActivityClickListener;
import app.ui.ActivityRunnable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tasks.PreviewStartTask;

import provider.PathConfig;

import camera.CameraActivity;

import logging.Logger;

import tflite.Device;
import tflite.ImageClassifier;

import storage.StorageUtils;

/**
 * Camera screen that runs an image classifier on the preview frames and can share the
 * current frame by e-mail.
 */
public class ClassifierActivity extends CameraActivity {
    public static final Logger logger = new Logger();

    public static final Size PREVIEW_SIZE = new Size(640, 480);

    /**
     * Stays null until onPreviewSizeChosen gets past the classifier check; processImage and
     * shareImage both do nothing while it is null, so a missing classifier also disables frame
     * copying and sharing.
     */
    public Bitmap rgbFrameBitmap = null;

    /**
     * Camera rotation minus display rotation in degrees; it can be negative, e.g. a rotation of 90
     * with the display at 270 gives -180.
     */
    public Integer sensorOrientation;

    /**
     * Replaced or cleared only through recreateClassifier; it is null while no model file is
     * loaded or after construction failed.
     */
    public ImageClassifier classifier = null;

    /**
     * Both this and context are set to this in onCreate; shareImage and onRequestPermissionsResult
     * dereference them, so neither may run before onCreate.
     */
    public ClassifierActivity activity;
    public ClassifierActivity context;

    @Override
    public final void onPreviewSizeChosen(final Size size, final int rotation) {
        // Converts 10 dp to pixels for the current screen density, e.g. 30 px at density 3.0.
        final float textSizePx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());

        Paint mForegroundPaint = new Paint();
        mForegroundPaint.setTextSize(textSizePx);
        mForegroundPaint.setColor(Color.WHITE);
        mForegroundPaint.setStyle(Paint.Style.FILL);
        mForegroundPaint.setAntiAlias(false);
        mForegroundPaint.setAlpha(255);
        Paint mBackgroundPaint = new Paint();
        mBackgroundPaint.setTextSize(textSizePx);
        mBackgroundPaint.setColor(Color.BLACK);
        mBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBackgroundPaint.setStrokeWidth(textSizePx/8.0f);
        mBackgroundPaint.setAntiAlias(false);
        mBackgroundPaint.setAlpha(255);

        mForegroundPaint.setTypeface(Typeface.MONOSPACE);
        mBackgroundPaint.setTypeface(Typeface.MONOSPACE);

        // recreateClassifier can leave classifier null, either after starting loadModel because
        // modelFile is null or after an IOException; preview setup then stops here and
        // rgbFrameBitmap stays null.
        recreateClassifier(device, numThreads);
        if (classifier == null) {
            if (logger.isLoggable(Log.ERROR)) {
                Log.e("tensorflow", logger.toMessage("No classifier on preview!", new Object[0]));
            }
            return;
        }

        previewWidth = size.getWidth();
        previewHeight = size.getHeight();

        // Display rotation in degrees
        int screenOrientation;
        // Maps the display's Surface rotation constant to degrees; any value not listed falls back
        // to 0.
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                screenOrientation = 90;
                break;
            case Surface.ROTATION_180:
                screenOrientation = 180;
                break;
            case Surface.ROTATION_270:
                screenOrientation = 270;
                break;
            default:
                screenOrientation = 0;
                break;
        }
        // Example: camera rotation 90 with the display at ROTATION_90 gives 0.
        sensorOrientation = rotation - screenOrientation;
        logger.info("Camera orientation relative to screen canvas: %d", sensorOrientation);

        logger.info("Initializing at size %dx%d", previewWidth, previewHeight);
        // Later setPixels calls use previewWidth as the stride and previewHeight as the row count,
        // so the bitmap must have exactly these dimensions.
        rgbFrameBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);

        // Runs PreviewStartTask on the main thread 500 ms after setup instead of immediately.
        new Handler(Looper.getMainLooper()).postDelayed(
                new PreviewStartTask(2, this), 500);
    }

    /**
     * Only request code 112 is handled. An empty grantResults array, as returned for a cancelled
     * request, counts as denied and shows a toast instead of sharing.
     */
    @Override
    public final void onRequestPermissionsResult(
            final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareImage();
            } else {
                Toast.makeText(activity, "Can not write to storage", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void processImage() {
        if (rgbFrameBitmap != null) {
            // Runs imageConverter before rgbBytes is read for this frame.
            imageConverter.run();

            // Copies rgbBytes into the bitmap with offset 0 and stride previewWidth, covering the
            // whole previewWidth by previewHeight area.
            rgbFrameBitmap.setPixels(rgbBytes, 0, previewWidth, 0, 0, previewWidth, previewHeight);

            final int cropSize = Math.min(previewWidth, previewHeight);

            ActivityRunnable task = new ActivityRunnable(14, this);

            // The null check and the post happen under the activity's lock; if handler is null the
            // task is dropped for this frame.
            synchronized (this) {
                if(handler!=null)
                {
                    handler.post( task );
                }
            }
        }
    }

    /**
     * Closes the interpreter and GPU delegate of any previous classifier before dropping it, so
     * they are released even when no new classifier gets built. If modelFile is null it shows a
     * loading toast, calls loadModel and returns with classifier still null. An IOException from
     * the constructor is only printed and also leaves classifier null.
     */
    public final void recreateClassifier(Device device, int numThreads) {
        if (classifier != null) {
            logger.debug("Closing classifier.");
            if (classifier.interpreter != null) {
                classifier.interpreter.close();
                classifier.interpreter = null;
            }
            if (classifier.gpuDelegate != null) {
                classifier.gpuDelegate.close();
                classifier.gpuDelegate = null;
            }
            classifier = null;
        }
        try {
            logger.debug(
                    "Creating classifier (device=%s, numThreads=%d)", device, numThreads);
            if(modelFile == null)
            {
                Toast.makeText( activity, R.string.loading, Toast.LENGTH_SHORT).show();
                loadModel();
                return;
            }

            classifier = new ImageClassifier(device, numThreads, modelFile , labels);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no frame exists yet. The file name joins language, network country, SDK
     * level, manufacturer and timestamp with underscores; e.g. "en", "us", 30 and "M" give
     * en_us_30_M_<timestamp>.png.
     */
    public final void shareImage(){
        if (rgbFrameBitmap != null) {
            Matrix matrix = new Matrix();
            // Rotates 90 degrees about the centre. createBitmap with this matrix returns a new
            // bitmap with width and height swapped, e.g. 640x480 becomes 480x640, and leaves
            // rgbFrameBitmap untouched.
            matrix.setRotate(90, rgbFrameBitmap.getWidth() / 2, rgbFrameBitmap.getHeight() / 2);
            Bitmap mutableBitmap = Bitmap.createBitmap(rgbFrameBitmap, 0, 0, rgbFrameBitmap.getWidth(), rgbFrameBitmap.getHeight(), matrix, true);

            DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmm_ss", Locale.US);
            Date date = new Date();
            String timestamp = df.format(date);
            String deviceInfo = Locale.getDefault().getLanguage()+"_"+((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso()+"_"+String.valueOf(Build.VERSION.SDK_INT)+"_"+Build.MANUFACTURER+"_"+timestamp;

            try {
                String storageDirPath = StorageUtils.getStoragePath(activity);
                File f = new File(storageDirPath);
                // mkdir creates only the last directory level and its result is not checked; if it
                // fails, opening the output stream below throws FileNotFoundException.
                if (!f.exists()) {
                    f.mkdir();
                }
                File imagePath = new File(storageDirPath, deviceInfo+".png");
                FileOutputStream fileOutputStream = new FileOutputStream(imagePath);

                mutableBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (FileNotFoundException e) {
                // Any write failure ends sharing without sending an intent.
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            String countryISO = ((TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
            Locale currentLocale = this.activity.getResources().getConfiguration().locale;

            final String senderEmail = context.getString(R.string.support_email);
            final String receiverEmail = senderEmail;
            String subject_send = context.getString(R.string.help_me_identify)+ " ["+currentLocale.getLanguage()+"|"+countryISO+"|"+String.valueOf(Build.VERSION.SDK_INT)+"]  ["+currentLocale.getDisplayLanguage()+"]";
            StringBuilder sb = new StringBuilder();
            sb.append(emailBodyStart);
            sb.append(emailBodyMiddle);
            sb.append(emailBodyEnd);

            String emailBody = sb.toString();

            // Rebuilds the path of the file just written by joining the storage directory and file
            // name with "/".
            String fullPath = StorageUtils.getStoragePath(this.activity)+"/"+deviceInfo+".png";
            File archiveFile = new File(fullPath);
            // Loads the path roots configured for this provider authority; the URI is then built
            // by hand from them.
            PathConfig pathConfig = FileProvider.getPathStrategy(this.activity, "com.vallator.plantsidentifier");

            String resultPath;
            try {
                resultPath = archiveFile.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException(
                        "Failed to resolve canonical path for " + archiveFile);
            }

            // Iterate through all configured roots and find the best match
            Map.Entry<String, File> mostSpecific = null;
            Set<Map.Entry<String, File>> set = pathConfig.roots.entrySet();
            // Keeps the root with the longest path that is a string prefix of the canonical file
            // path; e.g. with roots /d/x and /d/x/files and file /d/x/files/a.png, the second root
            // wins.
            for (Map.Entry<String, File> root : set) {
                String rootPath = root.getValue().getPath();
                if (resultPath.startsWith(rootPath)
                        && (mostSpecific == null
                        || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                    mostSpecific = root;
                }
            }

            if (mostSpecific == null) {
                // Thrown when no configured root contains the saved file, so no URI can be built.
                throw new IllegalArgumentException(
                        "Failed to find configured root that contains " + resultPath);
            }

            // Start at first char of path under root
            String rootPath = mostSpecific.getValue().getPath();
            // Strips the root and one separator: root "/a/b" and path "/a/b/c.png" leave "c.png",
            // and root "/a/b/" leaves the same.
            if (rootPath.endsWith("/")) {
                resultPath = resultPath.substring(rootPath.length());
            } else {
                resultPath = resultPath.substring(rootPath.length() + 1);
            }

            // Encode the tag and path separately
            resultPath = Uri.encode(mostSpecific.getKey()) + '/' + Uri.encode(resultPath, "/");

            Uri imageUri = new Uri.Builder().scheme("content").authority(pathConfig.authority).encodedPath(resultPath).build();

            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");

            Uri data = Uri.parse(receiverEmail);
            emailIntent.setData(data);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{senderEmail});
            // Restricts the intent to a single fixed mail app package.
            emailIntent.setPackage("com.google.android.gm");

            if (subject_send != null)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject_send);

            if (emailBody != null)
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

            emailIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            emailIntent.setType("image/*");
            // Grants the receiving app read and write access to the content URI for this intent.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // If no activity accepts the intent, for example when the fixed package is not
            // installed, a toast is shown instead of an uncaught ActivityNotFoundException.
            try {
                this.activity.startActivity(emailIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this.activity, "Whatsapp not found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The self-references are set before the button listener so that clicks can reach them.
        activity = this;
        context  = this;
        this.getWindow().setNavigationBarColor(Color.BLACK);

        actionButton.setOnClickListener(new ActivityClickListener(this, 2));

        // If the runtime package name differs from the fixed one, the screen is closed through
        // onBackPressed.
        if( !this.getPackageName().equals("com.vallator.plantsidentifier") ){
            this.onBackPressed();
        }

    }
}
