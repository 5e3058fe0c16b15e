/*
 * Exposes one shared RetryPolicyConfig, DEFAULT_CONFIG, built once by createDefaultConfig when the
 * interface is initialised. All users share that single mutable instance.
 */
package com.ixvonix.lib;

public interface DefaultConfigHolder {
    public static final RetryPolicyConfig DEFAULT_CONFIG = createDefaultConfig();

    static RetryPolicyConfig createDefaultConfig() {
        RetryPolicyConfig config = new RetryPolicyConfig();
        config.minDurationUs = 250000;
        config.maxDurationUs = 750000;
        config.multiplier = 4;
        config.passthroughDurationUs = 250000;
        config.offloadDurationUs = 50000000;
        config.ac3Multiplier = 2;
        // The returned config has minimum 250000 and maximum 750000, which is three times the
        // minimum. Passthrough equals the minimum, offload is 50000000 (200 times the minimum),
        // and the multipliers are 4 and 2.
        RetryPolicyConfig defaultConfig = new RetryPolicyConfig();
        defaultConfig.minDurationUs = 250000;
        defaultConfig.maxDurationUs = 750000;
        defaultConfig.multiplier = 4;
        defaultConfig.passthroughDurationUs = 250000;
        defaultConfig.offloadDurationUs = 50000000;
        defaultConfig.ac3Multiplier = 2;
        return defaultConfig;
    }
}
