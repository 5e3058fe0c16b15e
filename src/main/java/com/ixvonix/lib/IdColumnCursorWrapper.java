/*
 * Lets callers that ask for the "_id" column find a column named "ID", passing every other cursor
 * call to the wrapped cursor.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class IdColumnCursorWrapper extends CursorWrapper {
    @Override
    public final int getColumnIndex(String str) {
        // "_id" is always rewritten before the lookup, so a real "_id" column is not found by this
        // method; a null name throws NullPointerException.
        if (str.equals("_id")) {
            str = "ID";
        }
        return super.getColumnIndex(str);
    }

    @Override
    public final int getColumnIndexOrThrow(String str) {
        try {
            return super.getColumnIndexOrThrow(str);
        } catch (IllegalArgumentException e) {
            if (str.equals("_id")) {
                return super.getColumnIndexOrThrow("ID");
            }
            throw e;
        }
    }

    public IdColumnCursorWrapper(Cursor cursor) {
        super(cursor);
    }
}
