package com.ixvonix.lib;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema steps of PaintingDataBase that SqlMigration does not hold: spec 0 is 2 to 3, specs
 * 1 to 29 are 10 to 11 up to 38 to 39. Their SQL is not part of the sources, so upgrading a
 * database of one of those versions is refused instead of run with guessed statements.
 */
public final class MigrationSpec extends Migration {
    public final int step;

    public MigrationSpec(int step) {
        super(step == 0 ? 2 : step + 9, step == 0 ? 3 : step + 10);
        this.step = step;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        throw new IllegalStateException("No migration is kept for schema version " + startVersion + " to " + endVersion);
    }
}
