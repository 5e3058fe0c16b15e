/*
 * Paint subclass that can be built with a Porter-Duff transfer mode, and whose setTextLocales does
 * nothing.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class XferModePaint extends Paint {

    public XferModePaint(PorterDuff.Mode xferMode) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so this constructor always turns on antialiasing.
        super(1);
        setXfermode(new PorterDuffXfermode(xferMode));
    }

    @Override public void setTextLocales(LocaleList locales) {
    }

    public XferModePaint() {
    }

    public XferModePaint(int flags) {
        super(flags);
    }
}
