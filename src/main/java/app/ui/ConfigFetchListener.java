package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vallator.plantsidentifier.MainActivity;

/**
 * Listener of the Remote Config fetch (kind 7, the only one): once the fetch succeeded, activates
 * the fetched config and hands the activation task to RemoteConfigListener on the main thread.
 */
public final class ConfigFetchListener implements OnCompleteListener {
    public final int kind;
    public final MainActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigFetchListener(int kind, MainActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.kind = kind;
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            remoteConfig.activate().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new RemoteConfigListener(activity, 0));
        }
    }
}
