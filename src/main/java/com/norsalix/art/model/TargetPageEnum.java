package com.norsalix.art.model;

/**
 * Pages a check-in task sends the user to, as the server names them.
 */
public enum TargetPageEnum {
    TARGET_PAGE_DAILY("daily"),
    TARGET_PAGE_CATEGORY("category"),
    TARGET_PAGE_RECOMMEND("recommend");

    private final String value;

    TargetPageEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
