package com.cyvotia.salamme.physiquequiz3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        assertEquals("0%", score(quiz));

        ((Prerequis.WebAppInterface) shadowOf(page).getJavascriptInterface("Android")).showToast("60%");
        assertEquals("60%", score(quiz));
        controller.pause().stop().destroy();

        assertEquals("60%", score(Robolectric.buildActivity(Prerequis.class).setup().get()));
    }

    @Test
    public void backWalksThePageHistoryBeforeLeaving() {
        Prerequis quiz = Robolectric.buildActivity(Prerequis.class).setup().get();
        ShadowWebView page = shadowOf((WebView) quiz.findViewById(R.id.webview17));
        page.pushEntryToHistory(page.getLastLoadedUrl());
        page.pushEntryToHistory(page.getLastLoadedUrl() + "#question5");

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
        page.getContext().getAssets().open(asset).close();
    }
}
