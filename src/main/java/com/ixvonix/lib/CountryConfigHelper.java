package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Countries of the country configuration. Start-up and the configuration fetch's observer
 * (FrequencyRewardItem) only read the list; nothing in the files fills it, so it starts empty.
 */
public final class CountryConfigHelper {
    public static final List<String> countries = new ArrayList<>();

    private CountryConfigHelper() {
    }
}
