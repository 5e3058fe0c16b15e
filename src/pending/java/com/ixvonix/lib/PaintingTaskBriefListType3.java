package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * Empty subclass that fixes JsonReaderData's type argument to a list of PaintingTaskBrief.
 */
public final class PaintingTaskBriefListType3 extends JsonReaderData<List<? extends PaintingTaskBrief>> {
}
