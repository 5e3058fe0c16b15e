package com.norsalix.art.model;

import java.util.List;

/**
 * A named group of pictures (e.g. a module's list), used to pick the picture to colour next.
 */
public class Group {
    private final String name;
    private final String key;
    private final long time;
    private final List<PaintingTaskBrief> list;

    public Group(String name, String key, long time, List<PaintingTaskBrief> list) {
        this.name = name;
        this.key = key;
        this.time = time;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public long getTime() {
        return time;
    }

    public List<PaintingTaskBrief> getList() {
        return list;
    }

    /** The first picture after the given one that is not finished yet, or null. */
    public PaintingTaskBrief getNextTask(String taskId) {
        if (list == null) {
            return null;
        }
        boolean passed = false;
        for (int i = 0; i < list.size(); i++) {
            PaintingTaskBrief brief = list.get(i);
            if (brief == null) {
                continue;
            }
            if (passed && brief.getExecuteStatus() != ExecuteStatus.Done) {
                return brief;
            }
            if (taskId != null && taskId.equals(brief.getId())) {
                passed = true;
            }
        }
        return null;
    }
}
