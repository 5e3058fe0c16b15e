/*
 * A Kotlin one-argument lambda whose behaviour is fixed by selector. Selector 0 maps an IabInfo to
 * its sku, 1 accepts a Boolean and returns Unit, 2 stores a string under the preference key
 * prefBibleQuote, and any other value reports whether a View has a background. The two shared
 * instances cover selectors 0 and 1.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.norsalix.art.database.entity.IabInfo;

public final class ConfigLambda extends Lambda implements UnaryFunction {
    public static final ConfigLambda booleanIgnorer = new ConfigLambda(1);
    public static final ConfigLambda infoMapper = new ConfigLambda(0);
    public final int selector;

    public ConfigLambda(int selector) {
        super(1);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                e62.t((IabInfo) obj, "it");
                return ((IabInfo) obj).sku;
            case 1:
                ((Boolean) obj).booleanValue();
                return unit;
            case 2:
                String str = (String) obj;
                // A null string, or one for which StringUtils.isBlank is true, leaves the
                // preference untouched; both paths still return Unit.
                if (!(str == null || StringUtils.isBlank(str))) {
                    AnalyticsLogger.putPref("prefBibleQuote", str);
                    break;
                }
                break;
            default:
                e62.t((View) obj, "it");
                return Boolean.valueOf(((View) obj).getBackground() != null);
        }
        return unit;
    }
}
