// Stand-in for com.facebook.login.f, a one-letter class not in any served library: as the code
// uses it, a dialog button listener whose int kind picks the action. Kind 2 is the OK button of
// the questionnaire's "SSL verification failed" dialog (QuestionnaireWebViewClient): the page
// cannot be shown, so the questionnaire screen closes. Other kinds have no caller here.
package com.facebook.login;

import android.app.Activity;
import android.content.DialogInterface;

public final class f implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            dialog.dismiss();
            ((Activity) target).finish();
        }
    }
}
