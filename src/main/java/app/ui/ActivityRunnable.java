package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.measurement.task.TaskRunner;

import classification.ClassifierActivity;

import common.TargetHolder;

import java.util.List;

import support.ActivityHolder;

/**
 * Runnable selected by kind: 14 classifies the current frame of a ClassifierActivity, 24 opens
 * the store page for the activity of an ActivityHolder, 25 does the same for a TargetHolder.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                // On the background handler: classify, show the results on the UI thread, then
                // hand the frame back.
                ClassifierActivity activity = (ClassifierActivity) target;
                if (activity.classifier != null) {
                    List results = activity.classifier.recognizeImage(activity.rgbFrameBitmap);
                    activity.runOnUiThread(new TaskRunner(13, this, results));
                }
                activity.postInferenceCallback.run();
                return;
            }
            case 24:
                openStorePage((Activity) ((ActivityHolder) target).activity);
                return;
            case 25:
                openStorePage((Activity) ((TargetHolder) target).target);
                return;
            default:
                return;
        }
    }

    /**
     * Opens the app's page in the store app, or its web page where no store app answers.
     */
    public static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
