/*
 * Follows a label click from ClassifierActivity to ResultActivity: the intent the click starts is
 * passed unchanged into ResultActivity, whose chrome client sends the top translation to the
 * result page only once loading reaches 100.
 */
package com.vallator.plantsidentifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebChromeClient;

import app.measurement.task.ActivityClickListener;
import app.ui.ShareChromeClient;

import classification.ClassifierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void topLabelClickReachesTheResultPage() {
        ClassifierActivity camera = Robolectric.buildActivity(ClassifierActivity.class).setup().get();
        camera.topTranslation = "Aloe \"vera\"";
        // The intent started by this click is the one ResultActivity is built from below.
        new ActivityClickListener(camera, 1).onClick(camera.firstLabel);
        Intent share = shadowOf(camera).getNextStartedActivity();

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, share).setup().get();
        ShadowWebView web = shadowOf(result.webView);
        assertEquals("file:///android_asset/result.html", web.getLastLoadedUrl());
        WebChromeClient client = web.getWebChromeClient();
        assertTrue(client instanceof ShareChromeClient);
        // At 60 percent progress nothing is sent. At 100 the text reaches receiveShareText with
        // its quotes escaped, so Aloe "vera" arrives as a single string literal.
        client.onProgressChanged(result.webView, 60);
        assertEquals("file:///android_asset/result.html", web.getLastLoadedUrl());
        client.onProgressChanged(result.webView, 100);
        assertEquals("javascript:receiveShareText(\"Aloe \\\"vera\\\"\");", web.getLastLoadedUrl());

        result.onBackPressed();
        assertTrue(result.isFinishing());
    }
}
