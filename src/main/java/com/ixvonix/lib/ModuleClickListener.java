/*
 * Click listener for the module detail screen. The action code fixed at construction chooses what
 * a click does: close the screen, buy at the price shown in the label, open the task page, or buy
 * at the activity's stored diamond total. Both purchase paths check the activity's diamond view
 * model. If the balance is enough, they show a confirmation dialog whose presenter holds the
 * activity and the amount; otherwise they show an insufficient-balance toast. Launching goes
 * through startActivityChecked, which drops a null intent.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ModuleClickListener implements View.OnClickListener {
    public ModuleClickListener(ModuleDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0, 1 or 2 runs the default purchase branch.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The price view must be initialised before a click; if it is not, an
                // uninitialised-property exception is thrown.
                AppCompatTextView priceView = this.activity.tvSubscribePrice;
                if (priceView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubscribePrice");
                    throw null;
                }

                // The price is read back from the label text, so that text must be a plain
                // integer. "120" gives 120, while text with a currency sign or spaces makes
                // parseInt throw NumberFormatException.
                int totalDiamonds = Integer.parseInt(priceView.getText().toString());
                DiamondViewModel diamondModel = this.activity.diamondModel;
                // A null view model counts as unaffordable and leads to the toast rather than a
                // crash.
                if (diamondModel != null && diamondModel.canAfford(totalDiamonds)) {
                    DiamondPurchaseConfirmDialog dialog = DialogLauncher.newDiamondConfirmDialog(totalDiamonds);
                    dialog.presenter = new ModuleDetailAction(this.activity, totalDiamonds);
                    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // The dialog is shown under the tag "diamond_confirm", the same tag the
                    // default branch uses.
                    dialog.show(fragmentManager, "diamond_confirm");
                } else {
                    ToastUtils.makeText(this.activity, StringResources.diamond_insufficient, 1).show();
                }
                break;
            }
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                startActivityChecked(this.activity, TaskLaunchIntents.createIntent(this.activity, false,
                        (String) null, (android.content.Intent) null, "themepage", 56));
                break;
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DiamondViewModel diamondModel = this.activity.diamondModel;
                if (diamondModel != null && diamondModel.canAfford(this.activity.totalDiamonds)) {
                    // Unlike action 1, the amount here comes from the activity's totalDiamonds
                    // field, not from the label text.
                    int totalDiamonds = this.activity.totalDiamonds;
                    DiamondPurchaseConfirmDialog dialog = DialogLauncher.newDiamondConfirmDialog(totalDiamonds);
                    dialog.presenter = new ModuleDetailAction(this.activity, totalDiamonds);
                    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, "diamond_confirm");
                } else {
                    ToastUtils.makeText(this.activity, StringResources.diamond_insufficient, 1).show();
                }
            }
        }

    }

    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line above runs even when the intent is null and nothing is started.
        if (intent == null) {
            return;
        }
        // The ad-click check sees the intent before the activity is started.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    public final int action;
    public final ModuleDetailActivity activity;
}
