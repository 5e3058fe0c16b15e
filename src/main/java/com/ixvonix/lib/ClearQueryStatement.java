/*
 * Supplies the SQL text for a Room shared statement, choosing one fixed query from the integer
 * selector given at construction, so one class serves several tables.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearQueryStatement extends SharedSQLiteStatement {
    public final int queryType;
    public final Object owner;

    public ClearQueryStatement(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryType = i;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        // Selector 2 gives a parameterised UPDATE whose three placeholders are bound in the order
        // flipped_count, user_id, date. Any value outside 0 to 5, negatives included, falls
        // through to clearing requests.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM achievement_info";
            case 1:
                return "DELETE FROM gift_info";
            case 2:
                return "UPDATE lucky_flop_count_info SET flipped_count = ? where user_id = ? AND date = ?";
            case 3:
                return "DELETE FROM module_event_info";
            case 4:
                return "DELETE FROM push_gift_info";
            case 5:
                return "DELETE FROM unlock_task_info";
            default:
                return "DELETE FROM requests";
        }
    }
}
