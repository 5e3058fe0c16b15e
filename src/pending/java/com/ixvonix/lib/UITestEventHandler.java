/*
 * One-argument callback for the UI test screen whose behaviour is chosen by an index fixed at
 * construction. Index 0 expects a TaskResult: status ordinal 0 starts a coroutine action, ordinal
 * 1 shows a toast with the result's message, and other ordinals do nothing. Every other index
 * casts its argument to View and shows a new reward dialog through the activity's support fragment
 * manager. invoke always returns Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.UITestActivity;

public final class UITestEventHandler extends Lambda implements UnaryFunction {
    public final int index;

    public final UITestActivity activity;

    public UITestEventHandler(UITestActivity uITestActivity, int n) {
        // Arity 1 for the Lambda base, matching invoke's single argument.
        super(1);
        this.index = n;
        this.activity = uITestActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                TaskResult result = (TaskResult) o;
                int ordinal = result.status.ordinal();
                UITestActivity activity = this.activity;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String message = result.message;
                        // A null message becomes an empty string, so the toast is still shown.
                        ToastUtils.makeToast(activity, message == null ? "" : message, 1, 0).show();
                    }
                } else {
                    // Ordinal 0 hands the activity and result to a coroutine-launched action, so
                    // invoke returns without waiting for it.
                    CoroutineLauncher.launch(new TaskResultAction(activity, result, null));
                }
                return unit;
            }
            case 1:
                showRewardDialog((View) o);
                return unit;
            case 2:
                showRewardDialog((View) o);
                return unit;
            case 3:
                showRewardDialog((View) o);
                return unit;
            default:
                showRewardDialog((View) o);
                return unit;
        }
    }

    public final void showRewardDialog(View view) {
        // Index 0 never reaches this method from invoke; a direct call with 0 falls to the default
        // branch.
        int index = this.index;
        FragmentActivity activity = this.activity;
        switch (index) {
            case 1: {
                BaseDialogFragment dialog = new NewUserFirstPaintingRewardDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The second argument is the fragment tag under which the manager registers the
                // dialog.
                dialog.show(supportFragmentManager, "NewUserFirstPaintingRewardDialog");
                return;
            }
            case 2: {
                BaseDialogFragment dialog = new SecondDayLoginRewardDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, "SecondDayLoginRewardDialog");
                return;
            }
            case 3: {
                BaseDialogFragment dialog = new DiscoverExhibitionRewardDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, "DiscoverExhibitionRewardDialog");
                return;
            }
            default: {
                BaseDialogFragment dialog = new BonusRewardDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                dialog.show(supportFragmentManager, "DiscoverExhibitionRewardDialog");
                return;
            }
        }
    }
}
