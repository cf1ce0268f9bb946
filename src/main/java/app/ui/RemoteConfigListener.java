/*
 * Handles the results of two Task chains for MainActivity: remote config activation and model
 * download. onComplete compares the installed version with a required version from config, then
 * either starts the model download or shows a blocking update dialog. onSuccess and onFailure
 * report model download results to the page through sendStatus, and kind selects which failure
 * branch runs. A fetch failure, a cancelation and a failed activation all send the update status.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.modeldownloader.CustomModel;
import com.vallator.plantsidentifier.MainActivity;
import com.vallator.plantsidentifier.R;

import common.TargetHolder;

import infrastructure.gson.ForceAppUpdate;

import java.io.File;

public final class RemoteConfigListener implements
        OnSuccessListener, OnCompleteListener, OnFailureListener, OnCanceledListener {
    public final int kind;
    public final MainActivity activity;

    public RemoteConfigListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Handle remote config activation result
        if (task.isSuccessful()) {
            // Read only after activation succeeded, so the value comes from the activated config.
            int requiredVersion = ForceAppUpdate.getFromFirebaseConfig();
            boolean updateNeeded;// Installed version is not newer than the configured one
            try {
                Context context = activity.mainActivity;
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                        activity.getPackageName(), 0
                );
                int version = packageInfo.versionCode;
                // Equal versions also count as needing an update: installed 12 with required 12
                // shows the dialog, and installed 13 starts the download.
                updateNeeded = version <= requiredVersion;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // If the package cannot be found, the app is treated as current and the download
                // goes ahead.
                updateNeeded = false;
            }
            if (!updateNeeded) {
                activity.downloadModel();
            } else {
                activity.sendStatus("update");// Show update dialog
                // The dialog is built on the activity held in activityRef, wrapped in a
                // TargetHolder so the button handler can reach it.
                TargetHolder holder = new TargetHolder(24, activity.activityRef);
                AlertDialog.Builder builder = new AlertDialog.Builder((Activity) holder.target,
                        android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);// Set dialog message
                Resources resources = ((Activity) holder.target).getResources();
                // The dialog cannot be canceled, so the back key or an outside tap cannot close
                // it; its only button is the update button, whose ClickHandler posts its work to
                // the activity's UI thread.
                builder.setMessage(
                        resources.getString(R.string.you_using_older_version) +
                                "\n" + resources.getString(R.string.update_for_better)
                        )
                        .setCancelable(false)
                        .setTitle(R.string.update_latest_version)
                        .setIcon(R.mipmap.ic_launcher)
                        // Handle update button click
                        .setPositiveButton(
                                R.string.update_now,
                                new ClickHandler(1, holder)
                        );// Create and show dialog

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } else {
            // A failed activation sends the same status as the update branch above.
            Log.w("RemoteConfig", "Activation failed.");
            activity.sendStatus("update");
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Handle successful model download
        // result must be a CustomModel, or this cast throws.
        File modelFile = ((CustomModel) result).getFile();
        // A successful task can still carry no file; that case is only logged, and the page gets
        // no status.
        if (modelFile != null) {
            Log.d("ModelDownload", "Model path: " + modelFile.getAbsolutePath());
            // The status goes to the page only when the web view exists, the same check as in the
            // download failure branch below.
            if (activity.webView != null) {
                activity.sendStatus("loaded");
            }
        } else {
            Log.e("ModelDownload", "Model file is null even after success");
        }
    }

    // Kind 0 handles a remote config fetch failure, any other kind a model download failure
    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 0:
                {
                    // Handle fetch failure
                    Log.e("RemoteConfig", "Fetch failure", e);
                    // A fetch failure sends the update status without checking the web view,
                    // unlike the download failure below.
                    activity.sendStatus("update");
                    break;
                }
            default:
                {
                    Log.e("ModelDownload", "Failed to download model", e);
                    if (activity.webView != null) {
                        activity.sendStatus("error");
                    }
                }
        }
    }

    // Handle remote config fetch cancelation
    @Override
    public void onCanceled() {
        // A canceled fetch is handled like a fetch failure, with the update status.
        Log.w("RemoteConfig", "Fetch was cancelled.");
        activity.sendStatus("update");
    }
}
