/*
 * Gson type token for a list of PaintingTaskBrief, which keeps the generic type readable at
 * runtime.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class PaintingTaskBriefListType2 extends TypeToken<List<? extends PaintingTaskBrief>> {
}
