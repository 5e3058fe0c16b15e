/*
 * Parses a gift through LoganSquare, compares it with a gift built from the same id and time, and
 * round-trips it through serialize.
 */
package com.norsalix.art.database.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gift as the app reads and writes it through LoganSquare and its generated mapper. */
@RunWith(RobolectricTestRunner.class)
public class GiftJsonTest {
    @Test
    public void parsesAndWritesTheServerFields() throws Exception {
        // The unknown extra object, with its nested array, is skipped rather than raising an
        // error.
        Gift gift = LoganSquare.parse("{\"id\":\"g7\",\"updated_time\":1700000000123,\"extra\":{\"a\":[1]}}", Gift.class);
        assertEquals(new Gift("g7", 1700000000123L), gift);

        Gift again = LoganSquare.parse(LoganSquare.serialize(gift), Gift.class);
        assertEquals(gift, again);
        // A top-level array yields null, not an exception.
        assertNull(LoganSquare.parse("[1,2]", Gift.class));
    }
}
