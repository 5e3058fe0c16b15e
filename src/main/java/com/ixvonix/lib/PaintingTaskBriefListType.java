/*
 * TypeToken subclass that keeps the generic List<? extends PaintingTaskBrief> type at runtime so
 * Gson can deserialize into it.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class PaintingTaskBriefListType extends TypeToken<List<? extends PaintingTaskBrief>> {
}
