package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

/** Paint: a tap on a region of the selected number finds it until it is filled; other numbers' regions do not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionGroupPaintTest {

    private static SectionGroup group(String json) throws Exception {
        return SectionGroup.parse(new JSONObject(json));
    }

    @Test
    public void tapFillsOnlyRegionsOfTheSelectedNumber() throws Exception {
        SectionGroup red = group("{\"id\":1,\"color\":\"#E53935\",\"sections\":["
                + "{\"id\":0,\"path\":\"M0,0L100,0L100,100L0,100Z\",\"label_pos\":{\"x\":50,\"y\":50,\"radius\":40}},"
                + "{\"id\":1,\"path\":\"M200,0L300,0L300,100L200,100Z\"}]}");
        SectionGroup blue = group("{\"id\":2,\"color\":\"#1E88E5\",\"sections\":["
                + "{\"id\":2,\"path\":\"M0,200L100,200L100,300L0,300Z\"}]}");
        assertEquals(Color.parseColor("#E53935"), red.color);
        assertEquals(2, red.getSectionList().size());
        assertEquals("1", red.getSectionList().get(0).label);
        assertEquals(250, red.getSectionList().get(1).labelBox.x);

        Set<Integer> executed = new HashSet<>();
        Section hit = red.findSection(250, 50, executed, true);
        assertEquals(1, hit.id);
        executed.add(hit.id);
        // a filled region is no longer found
        assertNull(red.findSection(250, 50, executed, true));
        // a region of another number is not found with this colour selected
        assertNull(red.findSection(50, 250, executed, true));
        assertEquals(2, blue.findSection(50, 250, executed, true).id);
        // outside every region
        assertNull(red.findSection(150, 150, executed, false));
    }
}
