/*
 * Describes one Room schema migration. Each constructor fixes the start and end versions handed to
 * Migration and stores a step that migrate later uses to choose which SQL statements to run. Most
 * constructors hard-code a one-version range, while the single-argument one derives the range from
 * the step. Room calls migrate with the open database; every step adds columns or tables, except
 * step 8, which drops one.
 */
package com.ixvonix.lib;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration whose SQL is selected by {@link #step}.
 */
public final class SqlMigration extends Migration {

    /**
     * Selects the branch in migrate; any value without its own case, 19 included, runs the default
     * statement.
     */
    public final int step;

    /**
     * Fixed range 3 to 4; the second argument only selects this overload, and its value is not
     * read.
     */
    public SqlMigration(int step, int unused) {
        super(3, 4);
        this.step = step;
    }

    /**
     * Fixed range 5 to 6; the second argument is not read.
     */
    public SqlMigration(int step, StringBuilderUtil params) {
        super(5, 6);
        this.step = step;
    }

    // The version range depends on the step.
    public SqlMigration(int step) {
        // Worked ranges: step 16 gives 1 to 2 and 19 gives 2 to 3. Steps 2 through 7 give step+38
        // to step+39, so 2 gives 40 to 41 and 7 gives 45 to 46. Steps 11, 12 and 13 give step-4 to
        // step-3, so 11 gives 7 to 8. Any other step gives 39 to 40. Both expressions test the
        // step in the same order, so each migration spans one version.
        super(step == 16 ? 1 : step == 19 ? 2 : (step >= 2 && step <= 7) ? step + 38 :
                        step==11 || step == 12 || step == 13 ? step -4 : 39,
                step == 16 ? 2 : step == 19 ? 3 : (step >= 2 && step <= 7) ? step + 39 :
                        step==11 || step == 12 || step == 13 ? step -3 : 40);

        this.step=step;
    }

    public SqlMigration(int newVersion, Object params) {
        // Fixed range 4 to 5; the first argument becomes the step despite its name, and the second
        // is not read.
        super(4,5);
        this.step=newVersion;
    }

    public SqlMigration(int newVersion, Void params) {
        // Fixed range 6 to 7; the first argument becomes the step.
        super(6,7);
        this.step=newVersion;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {

        // Braced cases run their statements one after another in written order. A failing execSQL
        // throws a SQLException and skips the rest of that step.
        switch (step) {
            // SQLite adds a NOT NULL column only when it has a non-null default. The DEFAULT here
            // also fills every existing row.
            case 0 -> database.execSQL("ALTER TABLE execute_state ADD COLUMN lock_color INTEGER DEFAULT 0 NOT NULL");
            case 1 -> database.execSQL("\n                     ALTER TABLE execute_state ADD COLUMN updated_time INTEGER DEFAULT 0\n                ");
            // IF NOT EXISTS lets this run without error when badge_info already exists. The three
            // task id list columns are NOT NULL without defaults, so every insert must supply
            // them.
            case 2 -> database.execSQL("\n                     CREATE TABLE IF NOT EXISTS badge_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     name TEXT DEFAULT NULL,\n                     description TEXT DEFAULT NULL,\n                     img TEXT DEFAULT NULL,\n                     img2 TEXT DEFAULT NULL,\n                     opened_at INTEGER DEFAULT 0 NOT NULL,\n                     hint_reward_count INTEGER DEFAULT 0 NOT NULL,\n                     hint_rewarded INTEGER DEFAULT 0 NOT NULL,\n                     ad_reward_count INTEGER DEFAULT 0 NOT NULL,\n                     ad_rewarded INTEGER DEFAULT 0 NOT NULL,\n                     task_id_list TEXT NOT NULL,\n                     in_progress_task_id_list TEXT NOT NULL,\n                     finished_task_id_list TEXT NOT NULL,\n                     collected_time INTEGER DEFAULT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
            case 3 -> database.execSQL("\n                    ALTER TABLE iab_info ADD COLUMN order_id TEXT DEFAULT \"\" NOT NULL\n                ");
            case 4 -> database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN block INTEGER DEFAULT 0 NOT NULL\n                ");
            case 5 -> database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN date TEXT DEFAULT \"\" NOT NULL\n                ");
            case 6 -> {
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS discover_picture_info (\n                     id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                     user_id TEXT DEFAULT \"\" NOT NULL,\n                     task_list_json TEXT DEFAULT \"\" NOT NULL,\n                     task_list_type INTEGER DEFAULT 0 NOT NULL,\n                     date TEXT DEFAULT \"\" NOT NULL\n                    )\n                ");
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS lucky_flop_count_info (\n                     id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                     user_id TEXT DEFAULT \"\" NOT NULL,\n                     flipped_count INTEGER DEFAULT 0 NOT NULL,\n                     date TEXT DEFAULT \"\" NOT NULL\n                     )\n                ");
            }
            case 7 -> {
                database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN preview_sound TEXT DEFAULT NULL\n                ");
                database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN finish_sound TEXT DEFAULT NULL\n                ");
            }
            // IF EXISTS keeps the drop from failing when daily_task_date was never created.
            case 8 -> database.execSQL("\n                     DROP TABLE IF EXISTS daily_task_date\n                ");
            // SQLite ignores the 255 length and gives the column text affinity; with no default,
            // existing rows read NULL.
            case 9 -> database.execSQL("\n                     ALTER TABLE resource_status ADD COLUMN previewClean TEXT(255)\n                ");
            case 10 -> {
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS task_info (id TEXT PRIMARY KEY\n                     , task_list_key TEXT\n                     , daily_tag INTEGER DEFAULT 0);\n                ");
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS achievement_info (id INTEGER PRIMARY KEY\n                     , achieve_achieve_data_set TEXT\n                     , collect_level INTEGER);\n                ");
            }
            case 11 -> {
                // These columns have defaults but no NOT NULL, so existing rows read 0, while
                // later inserts may still store NULL.
                database.execSQL("ALTER TABLE resource_status ADD COLUMN is_collect INTEGER DEFAULT 0");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN collect_time INTEGER DEFAULT 0");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN sub_script INTEGER DEFAULT 0");
            }
            case 12 -> database.execSQL("CREATE TABLE IF NOT EXISTS gift_info (id TEXT PRIMARY KEY, updated_time INTEGER);");
            case 13 -> database.execSQL("ALTER TABLE resource_status ADD COLUMN task_type INTEGER DEFAULT 0");
            case 14 -> database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'");
            case 15 -> database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1");
            case 16 -> database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL");
            case 17 -> {
                // The default is written as the string '0', but the column's INTEGER affinity
                // stores it as the integer 0.
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'");
                database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'");
            }
            case 18 -> database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
            // Reached by step 19, whose constructor range is 2 to 3, and by any other step without
            // its own case.
            default -> database.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
        }
    }
}
