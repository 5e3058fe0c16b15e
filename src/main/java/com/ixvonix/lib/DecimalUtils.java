package com.ixvonix.lib;

import com.fasterxml.jackson.core.io.NumberInput;
import java.math.BigDecimal;

/**
 * The number parsing calls the text buffers use, under the names they use; each hands on to
 * Jackson's NumberInput.
 */
public final class DecimalUtils {
    public static final String NUMBER_TEXT = NumberInput.NASTY_SMALL_DOUBLE;

    private DecimalUtils() {
    }

    public static BigDecimal parseBigDecimal(char[] chars, int offset, int len) {
        return NumberInput.parseBigDecimal(chars, offset, len);
    }

    public static int parseInt(char[] chars, int offset, int len) {
        return NumberInput.parseInt(chars, offset, len);
    }
}
