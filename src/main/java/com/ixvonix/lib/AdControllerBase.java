package com.ixvonix.lib;

import com.amazon.device.ads.DTBAdMRAIDController;

/**
 * Base MRAID controller for Amazon DTB ads.
 */
abstract public class AdControllerBase extends DTBAdMRAIDController {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Passes null to the DTB controller constructor; subclasses get no instance from it.
     */
    protected AdControllerBase() {
        super(null);
    }
}
