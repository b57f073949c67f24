/*
 * Adds, subtracts and multiplies doubles by way of BigDecimal, and formats amounts to two
 * decimals.
 */
package com.bradenia.yddj.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic through BigDecimal, so that 0.1 + 0.2 gives 0.3.
 */
public class DoubleFormat {

    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal form of each double, so 0.1 enters BigDecimal
        // as exactly 0.1 rather than carrying its binary error.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        // The product is exact inside BigDecimal, but doubleValue rounds it back to the nearest
        // double.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Two decimals, rounded half up, e.g. 12.5 gives "12.50".
     */
    public static String DF(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
