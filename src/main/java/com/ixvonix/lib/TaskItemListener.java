package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A task list listener that is also told of plain item clicks; listeners that do not care about
 * them keep the empty default.
 */
public interface TaskItemListener extends PaintingTaskListener2 {
    default void onItemClick(int position, PaintingTaskBrief task) {
    }
}
