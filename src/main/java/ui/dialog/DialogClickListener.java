package ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import support.ActivityHolder;

import app.ui.ActivityRunnable;

/**
 * Action 0 only lets the dialog close. Any other action posts a ActivityRunnable with code 24 to the held
 * activity's UI thread.
 */
public final class DialogClickListener implements
        DialogInterface.OnClickListener {
    public final int action;
    public final ActivityHolder activityHolder;

    public DialogClickListener(ActivityHolder activityHolder, int action) {
        this.action = action;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.action) {
            case 0:
                return;
            // activityHolder.activity must be an Activity, or this cast throws ClassCastException.
            default:
                ((Activity) this.activityHolder.activity).runOnUiThread(new ActivityRunnable(24, this.activityHolder));
                return;
        }
    }

}
