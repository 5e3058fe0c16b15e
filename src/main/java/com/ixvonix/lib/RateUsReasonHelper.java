package com.ixvonix.lib;

/**
 * Names why the rating dialog was shown, from RateUsDialogManager.entrySource: 1 the second app
 * start, 2 continuing after a finished picture (the task list's dialog queue), 3 the settings
 * button; any other value has no name ("").
 */
public final class RateUsReasonHelper {
    private RateUsReasonHelper() {
    }

    public static String toReasonKey(int entrySource) {
        switch (entrySource) {
            case 1:
                return "extra_show_reason_open_app_second_time";
            case 2:
                return "extra_show_reason_finish_painting_and_continue";
            case 3:
                return "extra_show_reason_click_settings";
            default:
                return "";
        }
    }
}
