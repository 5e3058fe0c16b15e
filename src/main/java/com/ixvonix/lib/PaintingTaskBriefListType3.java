package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * Empty subclass that fixes TypeToken's type argument to a list of PaintingTaskBrief.
 */
public final class PaintingTaskBriefListType3 extends TypeToken<List<? extends PaintingTaskBrief>> {
}
