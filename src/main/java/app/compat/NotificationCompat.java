/*
 * Creates and looks up one notification channel by a fixed id, hides its badge, and registers
 * broadcast receivers with an explicit exported or not-exported flag.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Static helpers for the offline notification channel and for registering broadcast receivers
 * with explicit export flags.
 */
public abstract class NotificationCompat {

    public static NotificationChannel createOfflineChannel(int importance) {
        // The id must match the one used in getOfflineChannel, or that lookup finds nothing.
        return new NotificationChannel(
                "offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        // Returns null when the channel has not been created yet.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static Intent getStickyIntent(Context context, IntentFilter filter) {
        // A null receiver registers nothing; the call only returns the current sticky broadcast
        // matching the filter, or null if there is none.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // An exported receiver also accepts broadcasts sent by other apps.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void noOp() {
    }

}
