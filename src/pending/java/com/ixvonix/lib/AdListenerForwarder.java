/*
 * Forwards each ad lifecycle callback to the stored AdEventDispatcher. It wraps the dispatcher,
 * the SuccessResult2 and a fixed event code in an AdEventTask and hands that task to the static
 * AdEventDispatcher.dispatch. The codes are fixed per callback: clicked 0, closed 1, error 2,
 * failed to load 3, loaded 4, open 5, impression 6, video completed 7. Whatever interprets
 * AdEventTask must decode them in that same order.
 */
package com.ixvonix.lib;

public final class AdListenerForwarder implements AdEventListener {
    public final AdEventDispatcher target;

    public AdListenerForwarder(AdEventDispatcher target) {
        this.target = target;
    }

    @Override
    public final void onAdClicked(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        // getClass() is called only for its side effect: a null target throws NullPointerException
        // here, before any task is built.
        dispatcher.getClass();
        // Code 0 marks a click; changing any code here means matching changes wherever AdEventTask
        // reads it.
        AdEventTask task = new AdEventTask(dispatcher, result, 0);
        AdEventDispatcher.dispatch(task);
    }

    @Override
    public final void onAdClosed(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        dispatcher.getClass();
        AdEventTask task = new AdEventTask(dispatcher, result, 1);
        AdEventDispatcher.dispatch(task);
    }

    @Override
    public final void onAdError(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        dispatcher.getClass();
        AdEventTask task = new AdEventTask(dispatcher, result, 2);
        AdEventDispatcher.dispatch(task);
    }

    @Override
    public final void onAdFailedToLoad(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        dispatcher.getClass();
        AdEventTask task = new AdEventTask(dispatcher, result, 3);
        AdEventDispatcher.dispatch(task);
    }

    @Override
    public final void onAdLoaded(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        dispatcher.getClass();
        AdEventTask task = new AdEventTask(dispatcher, result, 4);
        AdEventDispatcher.dispatch(task);
    }

    @Override
    public final void onAdOpen(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        dispatcher.getClass();
        AdEventTask task = new AdEventTask(dispatcher, result, 5);
        AdEventDispatcher.dispatch(task);
    }

    @Override
    public final void onImpressionFired(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        dispatcher.getClass();
        AdEventTask task = new AdEventTask(dispatcher, result, 6);
        AdEventDispatcher.dispatch(task);
    }

    @Override
    public final void onVideoCompleted(SuccessResult2 result) {
        final AdEventDispatcher dispatcher = this.target;
        dispatcher.getClass();
        AdEventTask task = new AdEventTask(dispatcher, result, 7);
        AdEventDispatcher.dispatch(task);
    }
}
