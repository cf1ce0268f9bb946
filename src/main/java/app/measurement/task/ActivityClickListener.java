package app.measurement.task;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import classification.ClassifierActivity;

import com.vallator.plantsidentifier.ResultActivity;

/**
 * Clicks of the camera screen: kind 1 (the top label) opens the result page with the label as
 * shared text; kind 2 (the action button) shares the current frame, first asking for storage
 * access (request 112) where the platform still needs it.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ClassifierActivity activity;
    public final int kind;

    public ActivityClickListener(ClassifierActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Intent intent = new Intent(activity, ResultActivity.class);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, activity.topTranslation);
            activity.startActivity(intent);
        } else if (Build.VERSION.SDK_INT < 29 && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        } else {
            activity.shareImage();
        }
    }
}
