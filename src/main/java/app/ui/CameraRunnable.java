/*
 * Runs a WebAppInterface action on the UI thread: kind 0 starts the model download, and any other
 * kind reports the camera status to the page and then opens ClassifierActivity.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import classification.ClassifierActivity;

import com.vallator.plantsidentifier.MainActivity;

public final class CameraRunnable implements Runnable {
    public final int kind;
    public final WebAppInterface owner;

    public CameraRunnable(WebAppInterface owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    final public void run() {
        switch (kind) {
            case 0:
                owner.activity.downloadModel();
                break;
            default:
                MainActivity mainActivity = owner.activity;
                // The status is sent before the launch, so the page receives it even if the launch
                // then fails.
                mainActivity.sendStatus("camera");
                try {
                    Intent intent = new Intent(mainActivity, ClassifierActivity.class);
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    // Launch failures are only logged; the page is not told.
                    Log.e("Camera", "Failed to open camera activity", e);
                }
        }
    }
}
