package tasks;

import classification.ClassifierActivity;

/**
 * Posted 500 ms after the classifier is ready: kind 2 starts the classification of preview
 * frames. The frame held since then (the first frames, dark and out of focus while the camera
 * settles) goes back to the camera, so the next one is classified.
 */
public final class PreviewStartTask implements Runnable {
    public final int kind;
    public final ClassifierActivity activity;

    public PreviewStartTask(int kind, ClassifierActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            activity.acceptingFrames = true;
            activity.releaseFrame();
        }
    }
}
