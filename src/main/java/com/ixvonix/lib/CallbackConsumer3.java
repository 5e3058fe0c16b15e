/*
 * Adapts two unrelated callback targets to one Consumer. The constructor that is used fixes
 * callType. accept then casts the stored target, flag and parameter back to that target's types
 * and forwards them, with the consumed value, to a static method of the target class. Both
 * constructors share the same fields, so param is typed Comparable, which String and Uri both
 * implement.
 */
package com.ixvonix.lib;

import android.net.Uri;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsBridge;

public final class CallbackConsumer3 implements Consumer {
    public final int callType;
    public final Object callbackObj;
    public final boolean nullFlag;
    public final Comparable param;
    //`callType=0`: `SmaatoSdkViewDelegate`  internal Consumer<AdContentView>$参数：`String`
    //`callType=1`: `MraidJsBridge -> internal Consumer<String>`，参数：`Uri`
    public CallbackConsumer3(SmaatoSdkViewDelegate callbackObj, boolean z, String param) {
        this.callType = 0;
        this.callbackObj = callbackObj;
        this.nullFlag = z;
        this.param = param;
    }
    public CallbackConsumer3(MraidJsBridge obj, Uri param, boolean z) {
        this.callType = 1;
        this.callbackObj = obj;
        this.param = param;
        this.nullFlag = z;
    }

    @Override
    public final void accept(Object o) {
        switch (this.callType) {
            case 0:
                SmaatoSdkViewDelegate.d((SmaatoSdkViewDelegate)this.callbackObj, this.nullFlag, (String)this.param, (AdContentView)o);
                return;
            // Any callType other than 0 lands here, and only the Uri constructor sets a non-zero
            // value.
            default:
                MraidJsBridge.a((MraidJsBridge)this.callbackObj, (Uri)this.param, this.nullFlag, (String)o);
                return;
        }
    }
}
