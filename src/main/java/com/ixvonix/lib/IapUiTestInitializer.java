package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/** The initial value of the IAP UI test switch ("iap_ui_test_enable"): off until remote config says otherwise. */
public final class IapUiTestInitializer implements Function0<Boolean> {
    public static final IapUiTestInitializer DEFAULT = new IapUiTestInitializer();

    private IapUiTestInitializer() {
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
