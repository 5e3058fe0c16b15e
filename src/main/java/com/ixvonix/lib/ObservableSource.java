package com.ixvonix.lib;

import java.util.concurrent.Callable;

public final class ObservableSource extends FileCacheUtils {


    public final int kind;
    public final Object source;

    public ObservableSource(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void doSubscribe(ResultObserver observer) {
        Object sourceA = this.source;
        switch (this.kind) {
            case 0: {
                DownloadResult emitter = new DownloadResult(observer);
                observer.onSubscribe(emitter);
                try {
                    DownloadCallback subscription = (DownloadCallback) sourceA;

                    subscription.onResult(emitter);
                } catch (Throwable throwable) {
                    Intrinsics.throwIfFatal(throwable);
                    emitter.onError(throwable);
                }
                return;
            }
            default: {
                Callable callableObj = (Callable) sourceA;
                Runnable action = io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE;
                io.reactivex.disposables.Disposable handle = io.reactivex.disposables.Disposables.fromRunnable(action);
                observer.onSubscribe(RxSchedulerAdapter.handle(handle));
                if (!handle.isDisposed()) {
                    Object value;
                    try {
                        value = callableObj.call();
                        if (value == null) {
                            throw new NullPointerException("The callable returned a null value");
                        }
                    } catch (Throwable throwable) {
                        Intrinsics.throwIfFatal(throwable);
                        if (!handle.isDisposed()) {
                            observer.onError(throwable);
                        } else {
                            ResultUtils.reportError(throwable);
                        }

                        return;
                    }

                    if (!handle.isDisposed()) {
                        observer.onSuccess(value);
                    }
                }
            }
        }

    }

    /** As an observable, the single value arrives as the only item, followed by completion. */
    @Override
    public final void doSubscribe(final Subscriber subscriber) {
        doSubscribe(new ResultObserver() {
            @Override
            public void onSubscribe(ResultCallback3 subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onSuccess(Object value) {
                subscriber.onNext(value);
                subscriber.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }
        });
    }
}
