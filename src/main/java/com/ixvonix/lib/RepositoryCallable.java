package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the list of a PaintingTaskRepository off the main thread (kind 4): the pictures of its
 * category from the database, newest state first. Category 1 holds the finished pictures, any other
 * the pictures in progress.
 */
public final class RepositoryCallable implements Callable<PaintingTaskBriefList> {
    public final PaintingTaskRepository repository;
    public final int kind;

    public RepositoryCallable(PaintingTaskRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public PaintingTaskBriefList call() {
        ExecuteStatus status = repository.category == 1 ? ExecuteStatus.Done : ExecuteStatus.Processing;
        List<ExecuteState> states = PaintingRepository.getExecuteStatesByStatus(status);
        ArrayList<PaintingTaskBrief> briefs = new ArrayList<>(states.size());
        for (ExecuteState state : states) {
            // A state whose picture is no longer stored is left out.
            PaintingTaskBrief brief = PaintingRepository.getPaintingTaskBrief(state.id);
            if (brief == null) {
                continue;
            }
            brief.setExecuteStatus(status);
            brief.setLastUpdateTime(state.updatedTime);
            brief.setPercentage(status == ExecuteStatus.Done ? 100 : progressOf(state));
            briefs.add(brief);
        }
        return new PaintingTaskBriefList(briefs);
    }

    /**
     * The share of coloured regions in percent, truncated; a started picture never shows 0 (1 of
     * 200 gives 1). More regions than sections, or no sections, give 0.
     */
    static int progressOf(ExecuteState state) {
        String regions = state.executedRegions;
        if (regions == null || regions.length() == 0 || state.sectionCount <= 0) {
            return 0;
        }
        int count = regions.split(",").length;
        if (count > state.sectionCount) {
            return 0;
        }
        int progress = count * 100 / state.sectionCount;
        return progress == 0 ? 1 : progress;
    }
}
