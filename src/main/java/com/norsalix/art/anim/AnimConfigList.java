package com.norsalix.art.anim;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The finish animation of a picture (the task folder's anim/config): each config is one step of
 * the animation and lists the sections that must be filled before it counts as finished.
 */
@JsonObject
public class AnimConfigList {
    @JsonField
    public List<AnimConfig> configs;

    @JsonObject
    public static class AnimConfig {
        /** Position of the step in the finish animation. */
        @JsonField
        public int index;
        /** Name of the animation layer this step shows. */
        @JsonField
        public String name;
        @JsonField(name = "section_ids")
        public List<Integer> sectionIds;
        /** Outline of the step's area (SVG path data); the painting view masks that area. */
        @JsonField(name = "path_data")
        public String pathData;
    }
}
