/*
 * Enumerates three data-processing option kinds, each holding its string key in value.
 */
package com.ixvonix.lib;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String value;

    private DataProcessingOption(String str) {
        this.value = str;
    }
}
