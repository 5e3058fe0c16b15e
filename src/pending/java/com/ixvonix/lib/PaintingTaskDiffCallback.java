/*
 * DiffUtil item callback over PaintingTaskBrief pairs. b matches two briefs by id and rejects any
 * pair whose first id is empty. a requires that same id match plus equal last update time and
 * execute status.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.norsalix.art.model.PaintingTaskBrief;

public final class PaintingTaskDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean b(Object obj, Object obj2) {
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
        PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) obj2;
        boolean flag = FeatureFlags3.isEnabled;
        // Empty ids always give false, so briefs without an id are never paired by b.
        if (!Intrinsics.j(paintingTaskBrief.getId(), paintingTaskBrief2.getId()) || paintingTaskBrief.getId().length() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
        PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) obj2;
        boolean z = false;
        // a returns false whenever the second brief is UGC, a Halloween task or has a badge URL,
        // so such briefs never pass a, even when compared with themselves.
        if (!paintingTaskBrief2.isUgc()) {
            if (!paintingTaskBrief2.isCertainTask("Halloween")) {
                if (paintingTaskBrief2.getBadgeUrl() == null) {
                    boolean flag = FeatureFlags3.isEnabled;
                    if (Intrinsics.j(paintingTaskBrief.getId(), paintingTaskBrief2.getId()) && paintingTaskBrief.getId().length() > 0) {
                        if (paintingTaskBrief.getLastUpdateTime() == paintingTaskBrief2.getLastUpdateTime() && paintingTaskBrief.getExecuteStatus() == paintingTaskBrief2.getExecuteStatus()) {
                            z = true;
                        }
                    }
                }
            }
        }
        return z;
    }
}
