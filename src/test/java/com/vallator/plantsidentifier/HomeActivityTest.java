/*
 * Launches HomeActivity through Robolectric's full lifecycle and drains the main looper before
 * each check, so work posted during start-up, such as dialogs, has already run. The checks read
 * the activity's own fields (web view, ad container, analytics client) and Robolectric shadows.
 * The rate-us test relies on shared preferences persisting across several launches within one
 * test.
 */
package com.vallator.plantsidentifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Locale;

import app.ui.JsEventBridge;

import measurement.LogEventTask;

/**
 * The dashboard: start (page, bridge, banner), analytics events, back/exit and the rate-us dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Creates, starts and resumes a fresh activity, then idles the main looper so anything posted
     * during start-up exists before the caller looks.
     */
    private static HomeActivity launch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks one dialog button, then idles the looper so the click's posted effects, such as
     * finishing or starting an activity, have happened.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dashboardStartsWithBridgeAndHidesUnfilledBanner() {
        HomeActivity activity = launch();
        ShadowWebView webView = shadowOf(activity.webView);
        // The bridge is registered under the JavaScript name android, and a summary line is
        // printed before the assertions run.
        Object bridge = webView.getJavascriptInterface("android");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Dashboard shows: page " + webView.getLastLoadedUrl()
                + ", bridge 'android' = " + bridge.getClass().getName()
                + ", banner " + (activity.adView != null ? "requested" : "not built")
                + ", banner container " + (activity.adContainer.getVisibility() == View.GONE ? "GONE" : "VISIBLE")
                + ", dialog " + (dialog == null ? "none" : shadowOf(dialog).getTitle()));
        assertEquals("file:///android_asset/dashboard.html", webView.getLastLoadedUrl());
        assertTrue(bridge instanceof JsEventBridge);
        // A banner load is requested, yet the container stays GONE because no ad was filled.
        assertTrue(activity.adLoadRequested);
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        // The first launch shows no rate-us dialog.
        assertNull(dialog);
    }

    @Test
    public void clicksAreLoggedWithPageAndLocale() {
        HomeActivity activity = launch();
        JsEventBridge bridge = (JsEventBridge) shadowOf(activity.webView).getJavascriptInterface("android");
        // events is the same list the client appends to, so its size before the calls marks where
        // the new entries start.
        List<LogEventTask> events = activity.analytics.client.events;
        int before = events.size();
        bridge.logEventAvatarClick();
        bridge.logEventIdentifyClick();
        assertEquals(before + 2, events.size());
        assertEquals("avatar_click", events.get(before).name);
        LogEventTask identify = events.get(before + 1);
        assertEquals("identify_click", identify.name);
        // Each event carries the home page URL and the default locale's three-letter language and
        // country codes.
        Bundle params = identify.params;
        assertEquals(activity.homeUrl, params.getString("web_url"));
        assertEquals(Locale.getDefault().getISO3Language(), params.getString("languageISO3"));
        assertEquals(Locale.getDefault().getISO3Country(), params.getString("countryISO3"));
    }

    @Test
    public void backWalksHistoryThenAsksToExit() {
        HomeActivity activity = launch();
        ShadowWebView webView = shadowOf(activity.webView);
        // With home and then result in history, result is current, so back returns to home and
        // shows no dialog.
        webView.pushEntryToHistory(activity.homeUrl);
        webView.pushEntryToHistory("file:///android_asset/result.html");
        activity.onBackPressed();
        assertEquals(activity.homeUrl, activity.webView.getUrl());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Home (with a fragment) reached again by a link: back clears the history and asks.
        webView.pushEntryToHistory(activity.homeUrl + "#top");
        // Once the web view has been cleared, it has nowhere to go back to, and the exit dialog's
        // positive button finishes the activity.
        activity.onBackPressed();
        assertTrue(webView.wasClearHistoryCalled());
        assertFalse(activity.webView.canGoBack());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.do_you_want_exit), shadowOf(dialog).getMessage());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsShowsOnThirdLaunchOnly() {
        // The launch counter lives in shared preferences across launches in a test, so the first
        // two launches stay silent and the third shows the dialog.
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        HomeActivity third = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(third.getString(R.string.rate_us_5_star), shadowOf(dialog).getTitle());
        // The negative button only dismisses the dialog; no store intent is started.
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(third).getNextStartedActivity());

        // A fourth launch shows no new dialog, so the latest one is still the dialog from the
        // third launch.
        launch();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // Resetting RateUsCounterInt to 3 makes the next launch show the dialog again, and its
        // positive button opens the app's store page with ACTION_VIEW.
        third.getSharedPreferences(third.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("RateUsCounterInt", 3).commit();
        HomeActivity again = launch();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(again).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.vallator.plantsidentifier", store.getDataString());
    }
}
