/*
 * Shows a three-line error on the date picker's text input: the invalid-format message, the
 * use-format message with the rejected text inserted, and an example built by formatting today's
 * date with the picker's date format. It then calls picker.a().
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;

public final class DateInputErrorRunnable implements Runnable {
    public final String inputText;
    public final com.google.android.material.datepicker.g picker;

    public DateInputErrorRunnable(com.google.android.material.datepicker.g picker, String text) {
        this.picker = picker;
        this.inputText = text;
    }

    @Override
    public final void run() {
        Object[] objArr = new Object[1];
        com.google.android.material.datepicker.g picker = this.picker;
        TextInputLayout textInputLayout = picker.b;
        DateFormat dateFormat = picker.c;
        Context context = textInputLayout.getContext();
        String string = context.getString(MaterialStrings.mtrl_picker_invalid_format);
        String string2 = String.format(context.getString(MaterialStrings.mtrl_picker_invalid_format_use), this.inputText);
        String string3 = context.getString(MaterialStrings.mtrl_picker_invalid_format_example);
        // Today comes from CalendarHelper as a calendar and is wrapped in a Date so the DateFormat
        // can format it.
        objArr[0] = dateFormat.format(new Date(CalendarHelper.today().getTimeInMillis()));
        textInputLayout.setError(string + "\n" + string2 + "\n" + String.format(string3, objArr));
        picker.a();
    }
}
