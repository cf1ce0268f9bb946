package app.ui;

import android.app.Activity;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient of the app's pages: kind 1 for MainActivity, kind 2 for ResultActivity; both
 * log the page's console messages under the activity's name.
 */
public final class ConsoleChromeClient extends WebChromeClient {
    public final Activity activity;
    public final int kind;

    public ConsoleChromeClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        switch (kind) {
            case 1:
            case 2:
                Log.d(activity.getLocalClassName(), message.message() + " (" + message.sourceId() + ":"
                        + message.lineNumber() + ")");
                return true;
            default:
                return super.onConsoleMessage(message);
        }
    }
}
