/*
 * For each of the four exam and correction PDF screens, builds the activity and lets its pending
 * work finish. It then checks the viewer type, the custom action-bar title and the cached copy of
 * the PDF asset. Last, it checks that one options-menu item starts the paired screen. Exams and
 * corrections point at each other, so the four tests cover both directions of each pair.
 */
package com.cyvotia.salamme.physiquequiz3;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ExamsTest {
    @Before
    public void decodeOnTheTestThread() {
        // Makes AsyncTask background work run directly on the calling test thread, so work the
        // viewer hands to such tasks completes without a separate thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void localExamOpensItsCorrection() throws Exception {
        check(ExamenLocal.class, R.id.pdfview53, "Local.pdf", R.id.actionbarTitle21,
                R.id.correction, CorrectionExamenLocal.class);
    }

    @Test
    public void localCorrectionOpensItsExam() throws Exception {
        check(CorrectionExamenLocal.class, R.id.pdfview51, "Local-correction.pdf", R.id.actionbarTitle19,
                R.id.examen, ExamenLocal.class);
    }

    @Test
    public void regionalExamOpensItsCorrection() throws Exception {
        check(ExamenRegional.class, R.id.pdfview54, "Regional.pdf", R.id.actionbarTitle22,
                R.id.correction, CorrectionExamenRegional.class);
    }

    @Test
    public void regionalCorrectionOpensItsExam() throws Exception {
        check(CorrectionExamenRegional.class, R.id.pdfview52, "Regional-correction.pdf", R.id.actionbarTitle20,
                R.id.examen, ExamenRegional.class);
    }

    private static void check(Class<? extends AppCompatActivity> screen, int pdfView, String asset, int title,
                              int item, Class<?> paired) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        // Idling the main looper then runs whatever those tasks posted back to it, so loading is
        // done before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(pdfView) instanceof PDFView);
        // The action bar must host a custom view, and its id must be this screen's own title view.
        assertEquals(title, activity.getSupportActionBar().getCustomView().getId());
        // The viewer copies the asset it is handed into the cache before it opens it.
        byte[] pdf = Files.readAllBytes(new File(activity.getCacheDir(), asset + "-pdfview.pdf").toPath());
        // A PDF file starts with the ASCII bytes "%PDF", so this shows the cached copy holds the
        // asset's content and not an empty or broken file.
        assertEquals("%PDF", new String(pdf, 0, 4, US_ASCII));

        RoboMenu menu = new RoboMenu(activity);
        // A fresh RoboMenu filled by the screen's own onCreateOptionsMenu holds the same items the
        // user sees, so the item looked up is the real one.
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(item)));
        // The handler must report the item as handled, and the intent it started is taken off the
        // shadow's queue of started activities.
        assertEquals(paired.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
