package com.ixvonix.lib;

import com.fasterxml.jackson.core.io.CharTypes;

/**
 * Facade: the JSON escape table and hex digits that RangeDecoderBase reads, handed on from
 * Jackson's CharTypes.
 */
public final class JsonCharEscapes {
    public static final int[] escapeCodes = CharTypes.get7BitOutputEscapes();
    public static final char[] hexDigits = CharTypes.copyHexChars();

    private JsonCharEscapes() {
    }
}
