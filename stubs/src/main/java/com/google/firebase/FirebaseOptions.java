package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the Firebase app's options, read from the string resources google_api_key and
 * project_id ("" when absent).
 */
public final class FirebaseOptions {
    public final String apiKey;
    public final String projectId;

    public FirebaseOptions(Context context) {
        this.apiKey = resource(context, "google_api_key");
        this.projectId = resource(context, "project_id");
    }

    private static String resource(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
