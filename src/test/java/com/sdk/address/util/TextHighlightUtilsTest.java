/*
 * Checks how TextHighlightUtils turns brace markup into spans on a TextView. Text in braces is
 * kept without the braces and coloured. A {type=NN,...} prefix picks the style instead: type 02
 * strikes the text through, type 04 colours it with a fixed RGB colour, and type 01 gets neither
 * span. With -1 as the third argument applyHighlight colours with #FC9153, and Color.BLUE replaces
 * that colour. highlightBraces returns an empty string for null or empty input.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHighlightUtilsTest {
    private final TextView view = new TextView(RuntimeEnvironment.getApplication());

    /**
     * Fails unless exactly one colour span lies in the text, and returns it.
     */
    private ForegroundColorSpan onlyColour(CharSequence text) {
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        return spans[0];
    }

    @Test
    public void plainTextHasNoSpans() {
        TextHighlightUtils.applyHighlight(view, "no braces", -1);
        assertEquals("no braces", view.getText().toString());
        // With no braces the text is set as a plain string, not a Spanned.
        assertFalse(view.getText() instanceof Spanned);
    }

    @Test
    public void typedRegions() {
        // Trace: all markup is removed, giving abcdefgh. bc at 1 to 3 is struck through, ef at 4
        // to 6 is coloured, and g at 6 to 7 has no span.
        TextHighlightUtils.applyHighlight(view, "a{type=02,bc}d{type=04,ef}{type=01,g}h", -1);
        Spanned text = (Spanned) view.getText();
        assertEquals("abcdefgh", text.toString());
        StrikethroughSpan[] strike = text.getSpans(0, 8, StrikethroughSpan.class);
        assertEquals(1, strike.length);
        assertEquals(1, text.getSpanStart(strike[0]));
        assertEquals(3, text.getSpanEnd(strike[0]));
        ForegroundColorSpan colour = onlyColour(text);
        assertEquals(Color.rgb(118, 184, 164), colour.getForegroundColor());
        assertEquals(4, text.getSpanStart(colour));
        assertEquals(6, text.getSpanEnd(colour));
    }

    @Test
    public void bracesRemovedAndColoured() {
        // a{bc}d becomes abcd, with bc at 1 to 3 in the default colour.
        TextHighlightUtils.applyHighlight(view, "a{bc}d", -1);
        Spanned text = (Spanned) view.getText();
        assertEquals("abcd", text.toString());
        ForegroundColorSpan colour = onlyColour(text);
        assertEquals(Color.parseColor("#FC9153"), colour.getForegroundColor());
        assertEquals(1, text.getSpanStart(colour));
        assertEquals(3, text.getSpanEnd(colour));

        TextHighlightUtils.applyHighlight(view, "{x}y", Color.BLUE);
        assertEquals(Color.BLUE, onlyColour(view.getText()).getForegroundColor());
    }

    @Test
    public void nullOrEmptyGivesEmpty() {
        assertEquals("", TextHighlightUtils.highlightBraces(null));
        assertEquals("", TextHighlightUtils.highlightBraces(""));
    }
}
