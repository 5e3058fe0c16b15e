// Stand-in for com.facebook.login.q, a one-letter class not in any served library: as the code
// uses it, it is a shared holder of app callbacks, the int kind passed to the constructor picks
// which one. Callers use it as a click listener (g.B(view, q)), as the function of an
// ObserverWrapper (LiveData observer) and as the ResultCallback of a rewarded-ad flow.
//
// Kind 10 (CardEventActivity's event observer) hands on to CardEventDataHandler. Kind 24: CrashDetailDialogFragment's "copy"
// button copies the crash text shown in the dialog to the clipboard. The other kinds cannot be
// told from their callers here (their owners are app classes this stand-in cannot reach), so
// they do nothing:
//   11 ModuleEventColorNextActivity task-brief observer,
//   12 CloseAdVisibilityCoroutine close-ad click, 15 search result after the rewarded ad,
//   17 TaskInfoObserver unlock after the ad, 19 BadgeQuestDialog badge observer,
//   20 BadgeQuestListener unlock after the ad, 23 EventPageFragment card-event observer,
//   25 DiscoverFragment claim click, 26 EventFragment data observer,
//   27 FreeVipFragment weekend-state observer, 28 RacingEventDialogFragment task-list observer,
//   29 GiftPictureDialog collect click.
package com.facebook.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.ixvonix.lib.CrashDetailBinding;
import com.ixvonix.lib.ResultCallback;
import com.ixvonix.lib.Supplier2;
import com.ixvonix.lib.UnaryFunction;

import kotlin.Unit;

public final class q implements View.OnClickListener, UnaryFunction, ResultCallback {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public q(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        if (kind == 24) {
            // owner is the dialog's view, arg its binding; the crash text is in tvDescription.
            View view = (View) owner;
            CrashDetailBinding binding = (CrashDetailBinding) arg;
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("", binding.tvDescription.getText()));
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 10) {
            // The card event screen's observer: owner the screen, arg the event key.
            return new com.ixvonix.lib.CardEventDataHandler((com.norsalix.art.activity.CardEventActivity) owner, (String) arg).invoke(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onResult(Supplier2 result) {
    }
}
