/*
 * Click listener whose action depends on mode. Mode 0 calls onPositiveButtonClick on each listener
 * in target.b_3 with target.g.v(), then dismisses target. Mode 1 passes the clicked view to each
 * listener in target.c, then dismisses target. Any other mode sets target.r's enabled state from
 * target.g.t(), toggles target.p_3, passes p_3 to target.g and calls target.e().
 */
package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.datepicker.n;

import java.util.Iterator;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final n target;

    public ClickDispatcher(n nVar, int i) {
        this.mode = i;
        this.target = nVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Iterator it = this.target.b_3.iterator();
                while (it.hasNext()) {
                    ((MaterialPickerOnPositiveButtonClickListener) it.next()).onPositiveButtonClick(this.target.g.v());
                }
                this.target.dismiss();
                return;
            case 1:
                Iterator it2 = this.target.c.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                this.target.dismiss();
                return;
            default:
                // r's enabled state is read from g.t() before p_3 is toggled, so it reflects the
                // value from before this click.
                this.target.r.setEnabled(this.target.g.t());
                this.target.p_3.toggle();
                n nVar = this.target;
                nVar.g(nVar.p_3);
                this.target.e();
                return;
        }
    }
}
