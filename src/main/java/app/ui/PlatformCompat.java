/*
 * Static one-call wrappers for runtime permission requests, audio output devices and AudioTrack
 * builders, system service lookups and the cleartext-traffic policy. Each method forwards its
 * arguments to a single platform call and adds a fixed constant where one is needed.
 */
package app.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.security.NetworkSecurityPolicy;

import com.vallator.plantsidentifier.MainActivity;

/**
 * Thin static wrappers around platform APIs for audio, system services and permissions.
 */
public abstract class PlatformCompat {

    public static void requestMainPermissions(MainActivity mainActivity, String[] permissionsWantedList) {
        // Request code 1 comes back with MainActivity's permission results, which tells them apart
        // from the request below.
        mainActivity.requestPermissions(permissionsWantedList, 1);
    }

    public static void requestPermissions(Activity activity, String[] permissionsWantedList) {
        // Uses request code 12345, distinct from the MainActivity request above.
        activity.requestPermissions(permissionsWantedList, 12345);
    }

    public static AudioDeviceInfo[] getDevices(AudioManager audioManager) {
        // Lists output devices only, which are the kind setPreferredDevice routes playback to.
        return audioManager.getDevices(
                AudioManager.GET_DEVICES_OUTPUTS
        );
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setTransferModeStream(AudioTrack.Builder builder) {
        // In streaming mode the track is fed data in chunks while it plays rather than all at
        // once.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static void setPreferredDevice(
            AudioTrack audioTrack,
            AudioDeviceInfo preferredDevice
    ) {
        audioTrack.setPreferredDevice(preferredDevice);
    }

    public static Object getUiModeManager(Context context) {
        // Returned as Object, so callers must cast it.
        return context.getSystemService(UiModeManager.class);
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        // The permission result is computed and discarded.
        policy.isCleartextTrafficPermitted();
    }

    public static void noOp() {
    }

}
