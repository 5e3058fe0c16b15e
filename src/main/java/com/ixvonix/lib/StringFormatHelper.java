/*
 * Builds a label through FormatUtils.format with the pattern "%s%s", giving sizeMb followed by the
 * float value.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

public final class StringFormatHelper extends ViewModel {

    public static String formatWithSuffix(float sizeInMb, String sizeMb) {
        if ("".length() > 0) {
            Object[] objArr = {sizeMb, Float.valueOf(sizeInMb), ""};
            return FormatUtils.format(objArr, 3, "%s%s%s", "format(...)");
        }
        Object[] objArr2 = {sizeMb, Float.valueOf(sizeInMb)};
        return FormatUtils.format(objArr2, 2, "%s%s", "format(...)");
    }
}
