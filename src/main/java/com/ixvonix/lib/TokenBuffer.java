/*
 * Mutable holder for a token list with a read index and a count, plus shared splitters on ':' and
 * '*'.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import com.google.common.base.Splitter;

public final class TokenBuffer {
    public static final Splitter COLON_SPLITTER = Splitter.on(':');
    public static final Splitter STAR_SPLITTER = Splitter.on('*');
    public int count;
    public final ArrayList tokens = new ArrayList<>();
    public int index = 0;
}
