package com.app.ysf.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Fixed-decimal formatting of amounts.
 */
public class KeepTwoDecimalPlacesUtil {

    /** v with exactly four decimals, rounded half up: 1.23456 gives "1.2346", 2 gives "2.0000". */
    public static String keepFour(double v) {
        return BigDecimal.valueOf(v).setScale(4, RoundingMode.HALF_UP).toPlainString();
    }
}
