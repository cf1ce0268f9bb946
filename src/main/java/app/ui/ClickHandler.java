package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.vallator.plantsidentifier.HomeActivity;

import common.TargetHolder;

/**
 * Dialog click listener: kind 0 finishes the HomeActivity, any other kind posts a runnable for
 * the holder on its activity's UI thread.
 */
public final class ClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index in which is ignored.
        switch (kind) {
            // Kind 0 requires target to be a HomeActivity.
            case 0:
                ((HomeActivity) target).finish();
                break;
            default:
                // Other kinds require a TargetHolder whose target is an Activity; otherwise the
                // casts throw ClassCastException.
                TargetHolder holder = (TargetHolder) target;
                ((Activity) holder.target).runOnUiThread(new app.ui.ActivityRunnable(25, holder));
                break;
        }
    }
}
