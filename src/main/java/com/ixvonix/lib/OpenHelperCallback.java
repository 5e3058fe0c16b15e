/*
 * Gives Room the schema of PaintingDataBase at version 46: the CREATE statements run on a fresh
 * database, the drops run when Room rebuilds it destructively, and each open is handed on to the
 * database. Validation reuses the same CREATE strings, pulling each table's name and column names
 * out of them and checking that the table on disk has every such column. TABLES and CREATE_TABLES
 * must name the same tables, since one drives dropping and the other drives creation and checking.
 */
package com.ixvonix.lib;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomDatabase;

import com.norsalix.art.database.PaintingDataBase;

/**
 * Creates, drops and checks the tables of PaintingDataBase at schema version 46, the version the
 * last migration (SqlMigration step 7, 45 to 46) leads to. Column names and types follow the
 * insert statements of InsertionAdapter and the columns added by the migrations.
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    /**
     * The schema version handed to Room; CREATE_TABLES describes the tables as they stand at this
     * version.
     */
    public static final int VERSION = 46;

    /**
     * The tables dropAllTables removes, listed in the same order as CREATE_TABLES.
     */
    static final String[] TABLES = {"achievement_info", "execute_state", "gift_info", "push_gift_info",
            "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info",
            "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info"};

    /**
     * Run in order by createAllTables and parsed by onValidateSchema, which needs each to start
     * with the backticked table name and list its columns as backticked definitions separated by
     * ", ".
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `achievement_info` (`id` INTEGER NOT NULL, `achieve_achieve_data_set` TEXT, `collect_level` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `execute_state` (`id` TEXT NOT NULL, `executed_regions` TEXT, `status` TEXT, `updated_time` INTEGER NOT NULL DEFAULT 0, `section_count` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `lock_color` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `gift_info` (`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `push_gift_info` (`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `resource_status` (`id` TEXT NOT NULL, `title` TEXT, `preview` TEXT, `previewClean` TEXT, `previewSquare` TEXT, `previewFinish` TEXT, `finish` TEXT, `url` TEXT, `status` TEXT, `parent_theme_id` TEXT, `is_collect` INTEGER NOT NULL DEFAULT 0, `collect_time` INTEGER NOT NULL DEFAULT 0, `sub_script` INTEGER NOT NULL DEFAULT 0, `sub_new` INTEGER NOT NULL DEFAULT 0, `task_type` INTEGER NOT NULL DEFAULT 0, `preview_animation` TEXT, `show_gray` INTEGER NOT NULL DEFAULT 0, `unit_price` INTEGER NOT NULL DEFAULT 0, `music` TEXT, `remove_watermark` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL DEFAULT 0, `likes` INTEGER NOT NULL DEFAULT 0, `owner` TEXT, `ugc_reported` INTEGER NOT NULL DEFAULT 0, `ugc_liked` INTEGER NOT NULL DEFAULT 0, `ugc_own` INTEGER NOT NULL DEFAULT 0, `blind` INTEGER NOT NULL DEFAULT 0, `anim_url` TEXT, `designer_name` TEXT, `block` INTEGER NOT NULL DEFAULT 0, `date` TEXT NOT NULL DEFAULT '', `preview_sound` TEXT, `finish_sound` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `task_info` (`id` TEXT NOT NULL, `task_list_key` TEXT, `daily_tag` INTEGER NOT NULL DEFAULT 0, `is_module` INTEGER NOT NULL DEFAULT 0, `is_ugc` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `module_theme_info` (`id` TEXT NOT NULL, `task_id_list` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `unlock_task_info` (`id` TEXT NOT NULL, `unlock_by` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `module_event_info` (`id` TEXT NOT NULL, `task_id_list` TEXT, `claimed_reward_list` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `iab_info` (`sku_id` TEXT NOT NULL, `purchase_token` TEXT, `auto_renewing` INTEGER NOT NULL, `purchase_state` INTEGER NOT NULL, `order_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sku_id`))",
            "CREATE TABLE IF NOT EXISTS `badge_info` (`id` TEXT NOT NULL DEFAULT '', `name` TEXT DEFAULT NULL, `description` TEXT DEFAULT NULL, `img` TEXT DEFAULT NULL, `img2` TEXT DEFAULT NULL, `opened_at` INTEGER NOT NULL DEFAULT 0, `hint_reward_count` INTEGER NOT NULL DEFAULT 0, `hint_rewarded` INTEGER NOT NULL DEFAULT 0, `ad_reward_count` INTEGER NOT NULL DEFAULT 0, `ad_rewarded` INTEGER NOT NULL DEFAULT 0, `task_id_list` TEXT NOT NULL, `in_progress_task_id_list` TEXT NOT NULL, `finished_task_id_list` TEXT NOT NULL, `collected_time` INTEGER DEFAULT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `discover_picture_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `task_list_json` TEXT NOT NULL DEFAULT '', `task_list_type` INTEGER NOT NULL DEFAULT 0, `date` TEXT NOT NULL DEFAULT '')",
            "CREATE TABLE IF NOT EXISTS `lucky_flop_count_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `flipped_count` INTEGER NOT NULL DEFAULT 0, `date` TEXT NOT NULL DEFAULT '')",
    };

    /**
     * Kept so onOpen can hand the opened connection to PaintingDataBase; anything else here makes
     * the cast there throw ClassCastException.
     */
    private final RoomDatabase database;

    public OpenHelperCallback(RoomDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // Each statement uses IF NOT EXISTS, so a table that is already present is left as it is.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS lets a drop pass over a table that is not there; backticks quote the name.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Left empty: no rows are seeded when the database is first made.
     */
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Runs on each open and passes the connection on to the database.
     */
    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        ((PaintingDataBase) database).onDatabaseOpened(db);
    }

    /** Every table must be there with every column that the DAOs read and write. */
    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
            // For the gift_info statement, the text between the first two backticks is gift_info,
            // the table name.
            String table = sql.substring(sql.indexOf('`') + 1, sql.indexOf('`', sql.indexOf('`') + 1));
            // TableInfo.read reads the table as it stands in the file; a missing table yields no
            // columns, so its first expected column fails the check.
            TableInfo found = TableInfo.read(db, table);
            // Everything after the first "(" is the column list, e.g. `id` TEXT NOT NULL,
            // `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`)).
            String columns = sql.substring(sql.indexOf('(') + 1);
            for (String part : columns.split(", ")) {
                // Splitting gives one part per column plus the PRIMARY KEY clause; only parts
                // opening with a backtick are columns, so the key clause is skipped.
                if (part.startsWith("`")) {
                    // The text between the opening backtick and the next one is the column name,
                    // e.g. updated_time.
                    String column = part.substring(1, part.indexOf('`', 1));
                    // Only presence is checked: column types, nullability, defaults and extra
                    // columns on disk are not compared.
                    if (!found.columns.containsKey(column)) {
                        // The first missing column fails the check, reporting the table, the
                        // column, the expected statement and what TableInfo found.
                        return new RoomOpenHelper.ValidationResult(false, table + "(" + column + ").\n Expected:\n" + sql + "\n Found:\n" + found);
                    }
                }
            }
        }
        // Reached only when every column of every table was found.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
