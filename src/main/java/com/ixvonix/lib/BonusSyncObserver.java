package com.ixvonix.lib;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes, on the main thread, the bonus sync that SplashActivity starts for a deep link's bonus
 * source: the result is logged under the source and a failure is reported.
 */
public final class BonusSyncObserver implements Observer<Object> {
    public final String source;

    public BonusSyncObserver(String source) {
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        com.facebook.appevents.i.c("DeepLink", "bonus " + source + " synced: " + result);
    }

    @Override
    public void onError(Throwable e) {
        ExceptionReporter.report(e);
    }

    @Override
    public void onComplete() {
    }
}
