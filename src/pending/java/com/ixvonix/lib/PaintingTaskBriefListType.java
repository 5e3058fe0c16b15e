package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * Carries the generic type List of PaintingTaskBrief for JSON reading.
 */
public final class PaintingTaskBriefListType extends JsonReaderData<List<? extends PaintingTaskBrief>> {
}
