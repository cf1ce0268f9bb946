package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Broadcast receiver of the app. Kind 8 finishes the activity in target (FINISH_MAIN_ACTIVITY);
 * the one-argument form (kind 0, measurement's app receiver) logs what it receives.
 */
public final class AppReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public AppReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public AppReceiver(Object container) {
        this(0, container);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 8:
                ((Activity) target).finish();
                break;
            default:
                Log.d("AppReceiver", "Received " + intent.getAction());
        }
    }
}
