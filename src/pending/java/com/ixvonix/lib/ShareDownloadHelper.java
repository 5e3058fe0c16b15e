/*
 * Reports a download or share failure to the user from suspend-style code. For an
 * AppCompatActivity, each method runs a coroutine block on the IO dispatcher through
 * CoroutineLauncher; any other activity gets an immediate toast instead. A null activity returns
 * Unit and does nothing.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ShareDownloadHelper {

    public static Object showDownloadFailure(FragmentActivity activity, Continuation dispatchers) {
        Unit unit = Unit.INSTANCE;
        if (activity == null) {
            return unit;
        }
        if (activity instanceof AppCompatActivity) {
            Object result = CoroutineLauncher.runWithContext(dispatchers, Defaults3.ioDispatcher, new DownloadCoroutineBlock(activity, null));
            // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
            // result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        } else {
            ToastUtils.makeText(activity, StringResources.toast_message_download_fail, 0).show();
            return unit;
        }
    }

    public static Object showShareFailure(FragmentActivity activity, Continuation dispatchers) {
        Unit unit = Unit.INSTANCE;
        if (activity == null) {
            return unit;
        }
        if (activity instanceof AppCompatActivity) {
            Object result = CoroutineLauncher.runWithContext(dispatchers, Defaults3.ioDispatcher, new ShareCoroutineBlock(activity, null));
            // As in the download variant, a suspension marker is passed up, and any completed
            // result is reported as Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        } else {
            ToastUtils.makeText(activity, StringResources.toast_message_share_fail, 0).show();
            return unit;
        }
    }
}
