package com.ixvonix.lib;

/**
 * Refreshes a task-list repository with its default arguments (the mask names the arguments left
 * at their defaults; the repository's refresh has none to pass).
 */
public final class RepositoryRefresher {
    private RepositoryRefresher() {
    }

    public static void refresh(PaintingTaskRepository repository, int defaultsMask) {
        repository.refresh();
    }
}
