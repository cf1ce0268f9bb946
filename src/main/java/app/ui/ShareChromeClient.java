package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.vallator.plantsidentifier.ResultActivity;

import org.json.JSONObject;

public final class ShareChromeClient extends WebChromeClient {
    public final ResultActivity activity;
    public final String shareText;

    public ShareChromeClient(ResultActivity activity, String shareText) {
        this.activity = activity;
        this.shareText = shareText;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Waits for a full page load so that receiveShareText is defined before it is called.
        if (newProgress == 100) {
            WebView webView = activity.webView;
            // Pass the text as a quoted JavaScript string literal so it cannot break out of the call
            String script = "javascript:receiveShareText(" + JSONObject.quote(String.valueOf(shareText)) + ");";
            webView.loadUrl(script);
        }
    }
}
