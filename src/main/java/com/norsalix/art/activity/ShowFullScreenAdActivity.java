/*
 * Acts as a gate before the painting task list. onStart either skips straight to the list or
 * launches an ad coroutine bound to this activity's lifecycle. A successful result for request 200
 * opens the list. The static adShown flag carries a one-time skip across instances.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvonix.lib.AdCloseListener;
import com.ixvonix.lib.AdLaunchCoroutine;
import com.ixvonix.lib.AdState;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.Defaults3;
import com.safedk.android.utils.Logger;

public class ShowFullScreenAdActivity extends AppCompatActivity {
    /**
     * Static and shared by all instances. When it is false, the next onStart skips the ad once and
     * sets it back to true.
     */
    public static boolean adShown = true;
    public final AdCloseListener adCallback = new AdCloseListener(this, 1);

    public final void openTaskListAndFinish() {
        // With key_end_and_finish, the activity clears BaseActivity.adShowing and closes without
        // opening the list. Otherwise every incoming extra is forwarded to the task list.
        if (this.getIntent().hasExtra("key_end_and_finish")) {
            BaseActivity.adShowing = false;
            this.finish();
            return;
        }

        Intent intent = new Intent(this, PaintingTaskListActivity.class)
                .putExtras(this.getIntent());
        startActivitySafely(this, intent);
        this.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                adShown = true;
                this.openTaskListAndFinish();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // When ads are disabled, the activity skips straight to the list.
        if (!AdState.adsEnabled) {
            this.openTaskListAndFinish();
            return;
        }

        if (!adShown) {
            adShown = true;
            this.openTaskListAndFinish();
            return;
        }

        // The coroutine runs in the lifecycle scope, so it is cancelled if this activity is
        // destroyed first.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this),
                Defaults3.tertiaryDefault, 0,
                new AdLaunchCoroutine(this, null), 2);
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
