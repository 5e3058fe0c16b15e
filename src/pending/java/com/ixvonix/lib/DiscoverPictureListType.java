package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * Fixes JsonReaderData's type argument to a list of PaintingTaskBrief and adds no members.
 */
public final class DiscoverPictureListType extends JsonReaderData<List<? extends PaintingTaskBrief>> {
}
