/*
 * Renders prompt text with curly-brace markup into a TextView. applyHighlight picks a path: text
 * without braces is set as is; text containing "type=" is split into HWRegion pieces, joined, and
 * given strikethrough or fixed-color spans by numeric type; any other braced text has its braces
 * removed by regex and their contents colored.
 */
package com.sdk.address.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.didi.sdk.util.TextUtil;
import com.sdk.address.address.confirm.departure.HWRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlightUtils {

    /**
     * Half-open range of a regex brace match: start is the index of '{', end is one past '}'.
     */
    static class HighlightRange {
        public final int start;
        public final int end;

        public HighlightRange(int begin, int end) {
            this.start = begin;
            this.end = end;
        }
    }

    public static final char OPEN_BRACE = '{';

    public static final char CLOSE_BRACE = '}';

    /**
     * Matches '{', any run of non-'}' characters, then '}', so braces do not nest.
     */
    private final static String BRACE_PATTERN = "\\{[^}]*\\}";
    private static final int TYPE_BOLD = 1;
    private static final int TYPE_STRIKETHROUGH = 2;
    private static final int TYPE_COLOR = 4;

    /**
     * If the text has no braces it is set as is. If it contains "type=", typed regions are parsed.
     * Otherwise a color of -1 uses the default color, and any other value is used as the color
     * int.
     */
    public static void applyHighlight(TextView view, String prompt, int color) {
        // A null prompt throws here. Both brace characters must appear somewhere, in any order.
        boolean hasHighlight = hasBraces(prompt);
        if (!hasHighlight) {
            view.setText(prompt);
            return;
        }

        boolean hasType = hasTypeTag(prompt);
        if (hasType) {
            applyTypeSpans(view, prompt);
        } else {
            // -1 selects the default orange; since -1 is also opaque white as an ARGB int, white
            // cannot be requested through this parameter.
            if (color == -1) {
                view.setText(highlightBraces(prompt));
            } else {
                view.setText(highlightBraces(prompt, color));
            }
        }
    }

    /**
     * Assumes each braced region starts with "type=", then two digits at offsets 6 and 7 and one
     * separator character, with the text starting at offset 9. Example: "Was {type=02,99} now"
     * yields regions "Was " (-1), "99" (2) and " now" (-1), so only "99" is struck through.
     */
    private static void applyTypeSpans(TextView view, String prompt) {
        List<HWRegion> list = new ArrayList<>();
        int openBraceIdx = 0;
        int closeBraceIdx = 0;

        for (int i = 0, len = prompt.length(); i < len; i++) {
            char c = prompt.charAt(i);
            if (c == OPEN_BRACE) {
                HWRegion region = new HWRegion();
                // Plain text from just after the previous '}' to this '{'. closeBraceIdx of 0
                // means no '}' has been seen yet.
                region.text = prompt.substring(closeBraceIdx == 0 ? 0 : closeBraceIdx + 1, i);
                region.type = -1;
                list.add(region);
                openBraceIdx = i;
            } else if (c == CLOSE_BRACE) {
                HWRegion region = new HWRegion();
                region.text = prompt.substring(openBraceIdx + 9, i);
                // Non-digit characters at offsets 6 and 7 throw a NumberFormatException, and a
                // region shorter than 8 characters throws an index exception.
                region.type = Integer.parseInt(prompt.subSequence(openBraceIdx, i).subSequence(6, 8).toString());
                list.add(region);
                closeBraceIdx = i;
            }
            // Trailing plain text after the last '}' is added only when the prompt does not end
            // with '}'.
            if (i == prompt.length() - 1) {
                if (c != CLOSE_BRACE) {
                    HWRegion region = new HWRegion();
                    region.text = prompt.substring(closeBraceIdx == 0 ? 0 : closeBraceIdx + 1, prompt.length());
                    region.type = -1;
                    list.add(region);
                }
            }
        }
        // Each region's start is built as the sum of all earlier text lengths, which requires
        // start to be 0 on a new HWRegion. Lengths 4, 2 and 7 give ranges [0,4), [4,6) and [6,13).
        StringBuffer joined = new StringBuffer();
        for (int i = 0, size = list.size(); i < size; i++) {
            HWRegion region = list.get(i);
            joined.append(region.text);
            for (int j = 0; j < i; j++) {
                region.start += list.get(j).text.length();
            }
            region.end = region.start + region.text.length();
        }
        SpannableString spannable = new SpannableString(joined);
        for (int i = 0, size = list.size(); i < size; i++) {
            HWRegion region = list.get(i);
            switch (region.type) {
                case TYPE_BOLD:
                    break;
                case TYPE_STRIKETHROUGH:
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span but text
                    // inserted at the end does not.
                    spannable.setSpan(new StrikethroughSpan(), region.start, region.end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case TYPE_COLOR:
                    // Type 4 always uses this fixed green, not the color passed to applyHighlight.
                    int color = Color.rgb(118,184,164);
                    spannable.setSpan(new ForegroundColorSpan(color), region.start, region.end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    break;
            }
        }
        view.setText(spannable);
    }

    public static boolean hasBraces(String str) {
        return str.contains(OPEN_BRACE + "") &&
                str.contains(CLOSE_BRACE + "");
    }

    /**
     * 似乎只需要判断是否包含type=就可以了。。。
     */
    private static boolean hasTypeTag(String str) {
        // "type=" anywhere in the string, even outside braces, selects the typed path.
        return str.contains("type=");
    }

    /**
     * 找到第一个“{“ 的索引
     */
    private static int findOpenBrace(String str) {
        // Returns 0 when no '{' is found, the same value as a brace at index 0.
        for (int i = 0, len = str.length(); i < len; i++) {
            if (str.charAt(i) == OPEN_BRACE) {
                return i;
            }
        }
        return 0;
    }

    private static int findCloseBrace(String str) {
        // The scan stops before index 0. When no '}' is found it returns the last index.
        for (int i = str.length() - 1; i > 0; i--) {
            if (str.charAt(i) == CLOSE_BRACE) {
                return i;
            }
        }
        return str.length() - 1;
    }

    public static CharSequence highlightBraces(CharSequence cs) {
        // Default highlight color is orange #FC9153.
        return highlightBraces(cs, "#FC9153");
    }

    public static CharSequence highlightBraces(CharSequence cs, String colorString) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return highlightBraces(cs, Color.parseColor(colorString));
    }

    public static CharSequence highlightBraces(CharSequence cs, int color) {
        // Null or empty input yields an empty string instead of a Spannable.
        if (cs == null || TextUtil.isEmpty(cs.toString())) {
            return "";
        }
        Matcher matcher = Pattern.compile(BRACE_PATTERN).matcher(cs);
        // Matches are popped last-first, so deleting the braces of a later match never shifts the
        // offsets of earlier ones. For "a{bc}d{e}", [6,9) is handled first, leaving "a{bc}de" with
        // "e" colored, then [1,5), leaving "abcde" with "bc" colored.
        Stack<HighlightRange> stack = new Stack<HighlightRange>();
        while (matcher.find()) {
            stack.push(new HighlightRange(matcher.start(), matcher.end()));
        }
        SpannableStringBuilder result = new SpannableStringBuilder(cs);
        while (stack.size() > 0) {
            HighlightRange range = stack.pop();
            result.delete(range.start, range.start + 1);
            // After the '{' is removed, the '}' has moved from end-1 to end-2.
            result.delete(range.end - 2, range.end - 1);
            // An empty "{}" leaves a zero-length span at its position.
            result.setSpan(new ForegroundColorSpan(color), range.start, range.end - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return result;
    }
}
