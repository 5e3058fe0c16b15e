package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of ResourceDao on resource_status; type picks the statement. Type 2 is the
 * status update that PaintingRepository.updateResourceStatus binds (status, then id), type 4 the
 * delete of one row that PaintingRepository.deleteResource binds (id), type 5 the collect update
 * that AbstractDecoder.upsertResourceState binds (is_collect, collect_time, task_type, id). No caller runs the other
 * types, so they hold no statement.
 */
public final class QueryAdapter extends SharedSQLiteStatement {
    public final int type;

    public QueryAdapter(RoomDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        if (type == 2) {
            return "UPDATE resource_status SET status = ? WHERE id = ?";
        }
        if (type == 5) {
            return "UPDATE resource_status SET is_collect = ?, collect_time = ? WHERE task_type = ? AND id = ?";
        }
        if (type == 4) {
            return "DELETE FROM resource_status WHERE id = ?";
        }
        throw new IllegalStateException("No resource_status statement of type " + type);
    }
}
