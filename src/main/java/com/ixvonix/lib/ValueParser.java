package com.ixvonix.lib;

import java.io.IOException;

/**
 * Reads one animated value (a point, a colour ...) at the reader's position, scaled by scale.
 */
public interface ValueParser {
    Object readPoint(JsonTokenReader reader, float scale) throws IOException;
}
