/*
 * Tests for the two web-page screens: the quiz page's asset, JavaScript bridge, saved score and
 * back-button handling, and the privacy page's asset. The quiz score flows from the page through
 * the bridge named "Android" into the score field. It must then survive the activity's destruction
 * and show again in a fresh instance.
 */
package com.cyvotia.salamme.physiquequiz3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Test
    public void quizScoreIsShownAndKeptForTheNextOpening() throws Exception {
        ActivityController<Prerequis> controller = Robolectric.buildActivity(Prerequis.class).setup();
        Prerequis quiz = controller.get();
        WebView page = quiz.findViewById(R.id.webview17);
        assertLoadsAsset(page, "Diagnostique/index.html");
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // A new quiz shows "0%" before the page has reported any score.
        assertEquals("0%", score(quiz));

        // The page calls the bridge on the WebView's own thread; the field may change on the main
        // thread alone.
        Thread[] changedOn = new Thread[1];
        ((EditText) quiz.findViewById(R.id.score17)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                changedOn[0] = Thread.currentThread();
            }
        });
        Prerequis.WebAppInterface bridge =
                (Prerequis.WebAppInterface) shadowOf(page).getJavascriptInterface("Android");
        // Calling the bridge from a separate thread mimics the page; join waits for the call to
        // return, and idle then runs anything it posted to the main looper.
        Thread bridgeThread = new Thread(() -> bridge.showToast("60%"));
        bridgeThread.start();
        bridgeThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        // The field reads "60%" here only if the bridge passed the update along, and the thread
        // check shows it was applied on the main thread.
        assertEquals("60%", score(quiz));
        assertSame(Looper.getMainLooper().getThread(), changedOn[0]);
        // The first instance is fully torn down, and the second is built without saved state, so
        // its score must come from storage that outlives the activity.
        controller.pause().stop().destroy();

        assertEquals("60%", score(Robolectric.buildActivity(Prerequis.class).setup().get()));
    }

    @Test
    public void backWalksThePageHistoryBeforeLeaving() {
        Prerequis quiz = Robolectric.buildActivity(Prerequis.class).setup().get();
        ShadowWebView page = shadowOf((WebView) quiz.findViewById(R.id.webview17));
        // Two entries, the loaded page and an in-page anchor, give the WebView exactly one step to
        // go back.
        page.pushEntryToHistory(page.getLastLoadedUrl());
        page.pushEntryToHistory(page.getLastLoadedUrl() + "#question5");

        // The first press is spent on goBack and the screen stays open; the second finds no
        // earlier entry, so the count stays at 1 and the activity finishes.
        quiz.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void privacyPolicyShowsItsPage() throws Exception {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertLoadsAsset(policy.findViewById(R.id.webview), "privacy_physique3ac.html");
    }

    private static String score(Activity quiz) {
        return ((EditText) quiz.findViewById(R.id.score17)).getText().toString();
    }

    private static void assertLoadsAsset(WebView page, String asset) throws Exception {
        assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
        // Opening and closing the asset shows the file the URL names is packaged; a missing asset
        // makes open throw and fails the test.
        page.getContext().getAssets().open(asset).close();
    }
}
