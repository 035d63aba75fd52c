package com.app.ysf.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Input filters for text fields: emoji, symbols outside the text planes and spaces are dropped
 * as they are typed or pasted.
 */
public class FilterUtils {
    private static final InputFilter NO_EMOJI_OR_SPACE = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int n = Character.charCount(cp);
            if (isBlocked(cp)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(source, i, i + n);
            }
            i += n;
        }
        return kept; // null keeps the input unchanged
    };

    private static boolean isBlocked(int cp) {
        return Character.isSpaceChar(cp) || cp == '\t'
                || Character.isSupplementaryCodePoint(cp)        // most emoji
                || Character.getType(cp) == Character.OTHER_SYMBOL // ☀, ✂ and the like
                || cp == 0x200D || cp == 0xFE0F || cp == 0x20E3;   // emoji joiners and selectors
    }

    /** Adds the emoji and space filter to the field's own filters (a layout maxLength stays). */
    public static void setFilter(EditText et) {
        add(et, NO_EMOJI_OR_SPACE);
    }

    /** Like setFilter(EditText), and the text is capped at maxLen characters. */
    public static void setFilter(EditText et, int maxLen) {
        add(et, NO_EMOJI_OR_SPACE, new InputFilter.LengthFilter(maxLen));
    }

    private static void add(EditText et, InputFilter... filters) {
        InputFilter[] old = et.getFilters();
        InputFilter[] all = Arrays.copyOf(old, old.length + filters.length);
        System.arraycopy(filters, 0, all, old.length, filters.length);
        et.setFilters(all);
    }
}
