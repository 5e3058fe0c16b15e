package com.ixvonix.lib;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The sections of a picture that share one number and one colour. A group of the picture's
 * config (its "group_list") reads {"id": 1, "color": "#E53935", "sections": [ ... ]}.
 */
public final class SectionGroup {

    public final int id;
    public final int color;
    public final List<Section> sections;
    /** Set while this group is the selected colour. */
    public boolean activated;
    /** Marks the group at which the colour lock applies. */
    public boolean lockColor;
    /** Cleared once every section of the group has been filled; see PaintingTask. */
    public boolean hasUnexecuted = true;

    public SectionGroup(int id, int color, List<Section> sections) {
        this.id = id;
        this.color = color;
        this.sections = sections;
    }

    public List<Section> getSectionList() {
        return sections;
    }

    /**
     * The unfilled section of this group at task pixel (x, y), or null. For a touch, a tap on a
     * section's number also counts when it falls just outside the outline (numbers of thin
     * regions are larger than the region itself).
     */
    public Section findSection(int x, int y, Set<Integer> executedSectionIds, boolean touch) {
        for (Section section : sections) {
            if (section != null && !executedSectionIds.contains(section.id) && section.contains(x, y)) {
                return section;
            }
        }
        if (touch) {
            for (Section section : sections) {
                if (section != null && !executedSectionIds.contains(section.id) && section.isOnLabel(x, y)) {
                    return section;
                }
            }
        }
        return null;
    }

    public static SectionGroup parse(JSONObject json) throws JSONException {
        int id = json.getInt("id");
        String label = String.valueOf(id);
        JSONArray array = json.getJSONArray("sections");
        List<Section> sections = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            sections.add(Section.parse(array.getJSONObject(i), label));
        }
        return new SectionGroup(id, Color.parseColor(json.getString("color")), sections);
    }
}
