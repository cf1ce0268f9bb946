package app.ui;

import android.content.Intent;
import android.util.Log;

import classification.ClassifierActivity;

import com.vallator.plantsidentifier.MainActivity;

/**
 * Runs on the UI thread: kind 0 starts the model download, any other kind reports "camera" and
 * opens ClassifierActivity.
 */
public final class CameraRunnable implements Runnable {
    public final int kind;
    public final WebAppInterface owner;

    public CameraRunnable(WebAppInterface owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    final public void run() {
        int kind = this.kind;
        WebAppInterface owner = this.owner;
        switch (kind) {
            case 0:
                MainActivity mainActivity = owner.activity;
                mainActivity.downloadModel();
                break;
            default:
                String message = "camera";
                MainActivity mainActivity1 = owner.activity;
                // The "camera" status is sent before the launch, so it goes out even if the launch
                // fails.
                mainActivity1.sendStatus(message);
                try {
                    Intent intent = new Intent(mainActivity1, ClassifierActivity.class);
                    mainActivity1.startActivity(intent);
                } catch (Exception e) {
                    // A launch failure is only logged and not reported to the page.
                    Log.e("Camera", "Failed to open camera activity", e);
                }
        }
    }
}
