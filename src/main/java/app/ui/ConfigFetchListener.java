package app.ui;

import app.ui.RemoteConfigListener;

import com.vallator.plantsidentifier.MainActivity;

import d3.j_2;

import remoteconfig.RemoteConfig;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Listener of the Remote Config fetch (kind 7, the only one): once the fetch succeeded, activates
 * the fetched config and hands the activation task to RemoteConfigListener on the main thread.
 */
public final class ConfigFetchListener implements OnCompleteListener {
    public final int kind;
    public final MainActivity activity;
    public final RemoteConfig remoteConfig;

    public ConfigFetchListener(int kind, MainActivity activity, RemoteConfig remoteConfig) {
        this.kind = kind;
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            remoteConfig.activate().d(j_2.a, new RemoteConfigListener(activity, 0));
        }
    }
}
