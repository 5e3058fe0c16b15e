package com.ixvonix.lib;

/**
 * Hands the load of a PaintingTaskRepository (kind 10) to its live data: the loaded list as a
 * success, or the error with its message. The running load is kept so a refresh can drop it.
 */
public final class RepositoryObserver implements ResultObserver {
    public final PaintingTaskRepository repository;
    public final int kind;

    public RepositoryObserver(PaintingTaskRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
        repository.currentJob = subscription;
    }

    @Override
    public void onSuccess(Object value) {
        repository.briefsLiveData.setValue(new TaskResult(LoadState.SUCCESS, value, null));
    }

    @Override
    public void onError(Throwable error) {
        repository.briefsLiveData.setValue(LoadingResult.error(null, error.getMessage()));
    }
}
