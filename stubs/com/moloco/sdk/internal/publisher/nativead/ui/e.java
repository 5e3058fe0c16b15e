// Stands in for a one-letter click wrapper in the Moloco SDK's native-ad UI package: kind 2 runs the given action on a click.
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class e implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public e(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
