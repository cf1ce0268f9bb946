package app.ui;

import android.content.DialogInterface;

import com.vallator.plantsidentifier.MainActivity;

/**
 * Dismisses the dialog and finishes the activity referenced by the MainActivity.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before any activity is finished, so the dialog's window does not
        // outlive it.
        dialog.dismiss();
        // Finishes activityRef, which need not be the listener's own activity.
        activity.activityRef.finish();
    }
}
