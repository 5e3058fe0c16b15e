/*
 * Opens the painting database through Room's open helper, with the schema callback, straight on
 * the framework SQLite factory. One test checks a freshly created schema; the other cuts a
 * database back to version 44 and checks that it is upgraded through two migrations. Each test
 * uses its own file name, so one database's state does not reach the other.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The database schema of OpenHelperCallback, and the last schema steps of SqlMigration. */
@RunWith(RobolectricTestRunner.class)
public class PaintingSchemaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an open helper for the named file that knows only the migrations passed in.
     */
    private SupportSQLiteOpenHelper open(String name, Migration... migrations) {
        RoomDatabase.MigrationContainer container = new RoomDatabase.MigrationContainer();
        container.addMigrations(migrations);
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, factory, container,
                Collections.emptyList(), true, RoomDatabase.JournalMode.TRUNCATE, Runnable::run, true, null);
        // RoomOpenHelper takes an identity hash and a legacy hash to check against the opened
        // file; it is used as the callback of a plain SQLite helper, so Room's create and migrate
        // steps run on open.
        RoomOpenHelper roomHelper = new RoomOpenHelper(configuration, new OpenHelperCallback(new com.norsalix.art.database.PaintingDataBase_Impl()),
                "9db127df489dab729512f3473b27d089", "b545d213eca0eb1b267dffd198b663de");
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomHelper).build());
    }

    @Test
    public void freshDatabaseHoldsEveryTableAndKeepsARow() {
        // A new file goes through the callback's create step, so its version is the callback's
        // VERSION.
        SupportSQLiteDatabase db = open("fresh.db").getWritableDatabase();
        assertEquals(OpenHelperCallback.VERSION, db.getVersion());
        // Writing a row and reading it back shows that gift_info accepts these columns.
        db.execSQL("INSERT INTO gift_info (id, updated_time) VALUES (?, ?)", new Object[]{"gift-1", 1234L});
        try (Cursor cursor = db.query("SELECT updated_time FROM gift_info WHERE id = ?", new Object[]{"gift-1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1234L, cursor.getLong(0));
        }
        // Every name in TABLES must appear in sqlite_master; the table name serves as the failure
        // message.
        for (String table : OpenHelperCallback.TABLES) {
            try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table})) {
                assertTrue(table, cursor.moveToFirst());
            }
        }
    }

    @Test
    public void databaseOfVersion44IsMigrated() {
        // Opened first with no migrations so the current schema is created, then cut back by hand.
        SupportSQLiteOpenHelper helper = open("old.db");
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // Back to the schema of version 44: before the discover / lucky flop tables and the sounds.
        db.execSQL("DROP TABLE discover_picture_info");
        db.execSQL("DROP TABLE lucky_flop_count_info");
        db.execSQL("ALTER TABLE resource_status DROP COLUMN preview_sound");
        db.execSQL("ALTER TABLE resource_status DROP COLUMN finish_sound");
        // Setting the version to 44 and closing the file makes the next open treat it as old and
        // run the migrations.
        db.setVersion(44);
        helper.close();

        // Reopening with these two migrations has to bring version 44 to 46.
        SupportSQLiteDatabase migrated = open("old.db", new SqlMigration(6), new SqlMigration(7)).getWritableDatabase();
        assertEquals(46, migrated.getVersion());
        // This insert succeeds only if the migration recreated lucky_flop_count_info with these
        // columns.
        migrated.execSQL("INSERT INTO lucky_flop_count_info (user_id, flipped_count, date) VALUES (?, ?, ?)", new Object[]{"u", 2, "2026-12-13"});
        // The select fails unless the migration added both dropped columns back.
        try (Cursor cursor = migrated.query("SELECT preview_sound, finish_sound FROM resource_status")) {
            assertEquals(2, cursor.getColumnCount());
        }
    }
}
