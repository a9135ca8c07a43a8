/*
 * Robolectric test that builds the About screen and checks that its email view holds a two-word
 * spanned text, with the first word coloured blue and the second red, each by exactly one span.
 */
package com.cyvotia.salamme.physiquequiz3;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void showsEachWordInItsColour() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        Spanned text = (Spanned) ((TextView) about.findViewById(R.id.email)).getText();
        assertEquals("Lucas Vern", text.toString());
        assertColour(text, 0, "Lucas".length(), Color.BLUE);
        // Offsets 6 to 10 cover the second word: the first ends at 5, index 5 is the space, and
        // characters 6 to 9 form the four letters after it.
        assertColour(text, 6, 10, Color.RED);
    }

    private static void assertColour(Spanned text, int start, int end, int colour) {
        // getSpans returns every span touching the range, so requiring exactly one also catches a
        // second or whole-text span stacked on the word.
        ForegroundColorSpan[] spans = text.getSpans(start, end, ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(colour, spans[0].getForegroundColor());
        assertEquals(start, text.getSpanStart(spans[0]));
        assertEquals(end, text.getSpanEnd(spans[0]));
    }
}
