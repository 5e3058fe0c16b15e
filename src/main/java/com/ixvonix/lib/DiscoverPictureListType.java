package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * Fixes TypeToken's type argument to a list of PaintingTaskBrief and adds no members.
 */
public final class DiscoverPictureListType extends TypeToken<List<? extends PaintingTaskBrief>> {
}
