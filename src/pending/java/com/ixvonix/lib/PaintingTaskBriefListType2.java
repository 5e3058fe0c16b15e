package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * Type token carrying the generic list type for JSON reading.
 */
public final class PaintingTaskBriefListType2 extends JsonReaderData<List<? extends PaintingTaskBrief>> {
}
