package com.app.ysf.util;

import java.util.regex.Pattern;

/**
 * String checks and defaults.
 */
public class StringUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** v, or def when v is null or empty. */
    public static String isFullDef(String v, String def) {
        return isNullOrEmpty(v) ? def : v;
    }

    /** v, or "" when v is null. */
    public static String isFullDef(String v) {
        return isFullDef(v, "");
    }

    public static boolean isNullOrEmpty(String v) {
        return v == null || v.length() == 0;
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileNumber(String v) {
        return v != null && MOBILE.matcher(v.trim()).matches();
    }

    /** The integer value of v, or 0 when v is not an integer. */
    public static int getInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
