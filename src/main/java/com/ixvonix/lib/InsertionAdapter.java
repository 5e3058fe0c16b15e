/*
 * Writes app entity objects into SQLite for Room. Room asks createQuery for the SQL of this
 * adapter's type and then calls bind for each entity with the compiled statement. bind casts the
 * entity to the class tied to that type and fills the placeholders by their 1-based index. A
 * nullable String or Long becomes SQL NULL, other numbers go through bindLong, and booleans become
 * 1 or 0. Type 10 also needs holder, whose converter must be an OwnerConverter, and writes the
 * owner as JSON. Because a compiled statement can be reused, every branch sets every placeholder
 * on each call, so no value from an earlier entity is left behind.
 */
package com.ixvonix.lib;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.DiscoverPictureInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Owner;


/**
 * Room insertion adapter that serves the thirteen app tables from one class. `type` picks both the
 * SQL in createQuery and the branch in bind, so the two switches must keep the same numbering, 0
 * to 12. (Fetch2's `requests` table, which shared this name, is left out with Fetch2's code.)
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    // Selects which entity table this adapter writes to.
    public final int type;
    /**
     * Only type 10 reads this: it casts it to ResourceDao to reach the owner converter.
     */
    public final Object holder;

    /**
     * A type outside 0 to 12 has no table: its first insert throws IllegalArgumentException.
     */
    public InsertionAdapter(Object obj, RoomDatabase database, int type) {
        super(database);
        this.type = type;
        this.holder = obj;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Each statement's column order fixes the 1-based indexes used in bind. Adding, removing or
     * reordering a column must be mirrored there, and the placeholder count must equal the column
     * count: 33 for resource_status.
     */
    @Override
    public final String createQuery() {
        switch (type) {
            case 0:
                // OR REPLACE deletes any row that conflicts on a unique key and inserts this one
                // in its place. Saving an existing id therefore overwrites every column listed
                // here, and here that means all three.
                return "INSERT OR REPLACE INTO `achievement_info` (`id`,`achieve_achieve_data_set`,`collect_level`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `badge_info` (`id`,`name`,`description`,`img`,`img2`,`opened_at`,`hint_reward_count`,`hint_rewarded`,`ad_reward_count`,`ad_rewarded`,`task_id_list`,`in_progress_task_id_list`,`finished_task_id_list`,`collected_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // nullif(?, 0) turns a bound id of 0 into NULL before the insert, so an entity
                // whose id is still 0 is stored with a NULL id, not 0. OR IGNORE makes a
                // conflicting insert do nothing and leaves the existing row exactly as it was.
                return "INSERT OR IGNORE INTO `discover_picture_info` (`id`,`user_id`,`task_list_json`,`task_list_type`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `execute_state` (`id`,`executed_regions`,`status`,`updated_time`,`section_count`,`seconds`,`lock_color`) VALUES (?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `gift_info` (`id`,`updated_time`) VALUES (?,?)";
            case 5:
                // The first column here is sku_id rather than id, and bind fills it from the
                // entity's sku field.
                return "INSERT OR REPLACE INTO `iab_info` (`sku_id`,`purchase_token`,`auto_renewing`,`purchase_state`,`order_id`) VALUES (?,?,?,?,?)";
            case 6:
                // This uses the same rule as discover_picture_info: an id of 0 goes in as NULL,
                // and a conflict keeps the old row instead of replacing it.
                return "INSERT OR IGNORE INTO `lucky_flop_count_info` (`id`,`user_id`,`flipped_count`,`date`) VALUES (nullif(?, 0),?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `module_event_info` (`id`,`task_id_list`,`claimed_reward_list`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `module_theme_info` (`id`,`task_id_list`) VALUES (?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `push_gift_info` (`id`,`updated_time`) VALUES (?,?)";
            case 10:
                // Column 23, owner, always gets a string from bind: either the owner's JSON or the
                // text null. It never gets SQL NULL.
                return "INSERT OR REPLACE INTO `resource_status` (`id`,`title`,`preview`,`previewClean`,`previewSquare`,`previewFinish`,`finish`,`url`,`status`,`parent_theme_id`,`is_collect`,`collect_time`,`sub_script`,`sub_new`,`task_type`,`preview_animation`,`show_gray`,`unit_price`,`music`,`remove_watermark`,`created_at`,`likes`,`owner`,`ugc_reported`,`ugc_liked`,`ugc_own`,`blind`,`anim_url`,`designer_name`,`block`,`date`,`preview_sound`,`finish_sound`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `task_info` (`id`,`task_list_key`,`daily_tag`,`is_module`,`is_ugc`) VALUES (?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `unlock_task_info` (`id`,`unlock_by`) VALUES (?,?)";
            default:
                throw new IllegalArgumentException("No table for insert type " + type);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // The try is what lets the checked IOException declared by LoganSquare.serialize in case
        // 10 leave bind, which declares no checked exceptions. Failures such as a
        // ClassCastException from a mismatched entity pass through the same catch and are thrown
        // on as they are.
        try {
            // There is no default branch, so an unknown type binds nothing here. createQuery has
            // already thrown for that type, though, because Room builds the statement before it
            // calls bind.
            switch (this.type) {
                case 0:
                    // The cast throws ClassCastException when the entity does not match this
                    // adapter's type.
                    AchievementInfo achievementInfo = (AchievementInfo) entity;
                    // id and collectLevel are bound with bindLong and have no null branch; only
                    // the data-set string can become NULL.
                    supportSQLiteStatement.bindLong(1, achievementInfo.id);
                    String achievementDataSet = achievementInfo.achieveAchieveDataSet;
                    if (achievementDataSet == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, achievementDataSet);
                    }
                    supportSQLiteStatement.bindLong(3, achievementInfo.collectLevel);
                    break;
                case 1:
                    // All eight String fields are bound as NULL when null. openedAt and the four
                    // hint and ad reward numbers are bound with bindLong and have no null check.
                    BadgeInfo badgeInfo = (BadgeInfo) entity;
                    String badgeId = badgeInfo.id;
                    if (badgeId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, badgeId);
                    }
                    String badgeName = badgeInfo.name;
                    if (badgeName == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, badgeName);
                    }
                    String badgeDescription = badgeInfo.description;
                    if (badgeDescription == null) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindString(3, badgeDescription);
                    }
                    String badgeImg = badgeInfo.img;
                    if (badgeImg == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, badgeImg);
                    }
                    String badgeImg2 = badgeInfo.img2;
                    if (badgeImg2 == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, badgeImg2);
                    }
                    supportSQLiteStatement.bindLong(6, badgeInfo.openedAt);
                    supportSQLiteStatement.bindLong(7, badgeInfo.hintRewardCount);
                    supportSQLiteStatement.bindLong(8, badgeInfo.hintRewarded);
                    supportSQLiteStatement.bindLong(9, badgeInfo.adRewardCount);
                    supportSQLiteStatement.bindLong(10, badgeInfo.adRewarded);
                    String badgeTaskIdList = badgeInfo.taskIdList;
                    if (badgeTaskIdList == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindString(11, badgeTaskIdList);
                    }
                    String badgeInProgressTaskIdList = badgeInfo.inProgressTaskIdList;
                    if (badgeInProgressTaskIdList == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindString(12, badgeInProgressTaskIdList);
                    }
                    String badgeFinishedTaskIdList = badgeInfo.finishedTaskIdList;
                    if (badgeFinishedTaskIdList == null) {
                        supportSQLiteStatement.bindNull(13);
                    } else {
                        supportSQLiteStatement.bindString(13, badgeFinishedTaskIdList);
                    }
                    // collectedTime is a boxed Long, so unlike the numbers above it can be stored
                    // as NULL. A non-null value is unboxed for bindLong.
                    Long badgeCollectedTime = badgeInfo.collectedTime;
                    if (badgeCollectedTime == null) {
                        supportSQLiteStatement.bindNull(14);
                    } else {
                        supportSQLiteStatement.bindLong(14, badgeCollectedTime);
                    }
                    break;
                case 2:
                    DiscoverPictureInfo discoverPictureInfo = (DiscoverPictureInfo) entity;
                    // This value feeds the nullif(?, 0) in the SQL: binding 0 stores NULL, and any
                    // other id is stored as given.
                    supportSQLiteStatement.bindLong(1, discoverPictureInfo.id);
                    String discoverUserId = discoverPictureInfo.userId;
                    if (discoverUserId == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, discoverUserId);
                    }
                    String discoverTaskListJson = discoverPictureInfo.taskListJson;
                    if (discoverTaskListJson == null) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindString(3, discoverTaskListJson);
                    }
                    // taskListType sits between the JSON text and the date, matching the fourth
                    // column of the SQL.
                    supportSQLiteStatement.bindLong(4, discoverPictureInfo.taskListType);
                    String discoverDate = discoverPictureInfo.date;
                    if (discoverDate == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, discoverDate);
                    }
                    break;
                case 3:
                    ExecuteState executeState = (ExecuteState) entity;
                    // The three text columns come first, and then updatedTime, sectionCount,
                    // seconds and lockColor fill columns 4 to 7 as numbers.
                    String executeId = executeState.id;
                    if (executeId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, executeId);
                    }
                    String executedRegions = executeState.executedRegions;
                    if (executedRegions == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, executedRegions);
                    }
                    String executeStatus = executeState.status;
                    if (executeStatus == null) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindString(3, executeStatus);
                    }
                    supportSQLiteStatement.bindLong(4, executeState.updatedTime);
                    supportSQLiteStatement.bindLong(5, executeState.sectionCount);
                    supportSQLiteStatement.bindLong(6, executeState.seconds);
                    supportSQLiteStatement.bindLong(7, executeState.lockColor);
                    break;
                case 4:
                    Gift gift = (Gift) entity;
                    String giftId = gift.id;
                    if (giftId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, giftId);
                    }
                    // The entity's updateTime field fills the updated_time column.
                    supportSQLiteStatement.bindLong(2, gift.updateTime);
                    break;
                case 5:
                    IabInfo iabInfo = (IabInfo) entity;
                    String skuId = iabInfo.sku;
                    if (skuId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, skuId);
                    }
                    String purchaseToken = iabInfo.purchaseToken;
                    if (purchaseToken == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, purchaseToken);
                    }
                    // autoRenewing and purchaseState are stored as numbers through bindLong and
                    // never as NULL. orderId after them can still be NULL.
                    supportSQLiteStatement.bindLong(3, iabInfo.autoRenewing);
                    supportSQLiteStatement.bindLong(4, iabInfo.purchaseState);
                    String orderId = iabInfo.orderId;
                    if (orderId == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, orderId);
                    }
                    break;
                case 6:
                    LuckyFlopCountInfo luckyFlopCountInfo = (LuckyFlopCountInfo) entity;
                    // The same id rule as case 2 applies here: 0 becomes NULL through nullif in
                    // the SQL.
                    supportSQLiteStatement.bindLong(1, luckyFlopCountInfo.id);
                    String luckyFlopUserId = luckyFlopCountInfo.userId;
                    if (luckyFlopUserId == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, luckyFlopUserId);
                    }
                    supportSQLiteStatement.bindLong(3, luckyFlopCountInfo.flippedCount);
                    String luckyFlopDate = luckyFlopCountInfo.date;
                    if (luckyFlopDate == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, luckyFlopDate);
                    }
                    break;
                case 7:
                    ModuleEventInfo moduleEventInfo = (ModuleEventInfo) entity;
                    // A ModuleEventInfo maps to three text columns, and each one becomes NULL when
                    // its field is null.
                    String moduleEventId = moduleEventInfo.id;
                    if (moduleEventId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, moduleEventId);
                    }
                    String moduleEventTaskIdList = moduleEventInfo.taskIdList;
                    if (moduleEventTaskIdList == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, moduleEventTaskIdList);
                    }
                    String claimedRewardList = moduleEventInfo.claimedRewardList;
                    if (claimedRewardList == null) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindString(3, claimedRewardList);
                    }
                    break;
                case 8:
                    ModuleThemeInfo moduleThemeInfo = (ModuleThemeInfo) entity;
                    // The moduleId field fills the id column of module_theme_info.
                    String moduleThemeId = moduleThemeInfo.moduleId;
                    if (moduleThemeId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, moduleThemeId);
                    }
                    String moduleThemeTaskIdList = moduleThemeInfo.taskIdList;
                    if (moduleThemeTaskIdList == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, moduleThemeTaskIdList);
                    }
                    break;
                case 9:
                    PushGift pushGift = (PushGift) entity;
                    String pushGiftId = pushGift.id;
                    if (pushGiftId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, pushGiftId);
                    }
                    // As with Gift, updateTime fills updated_time.
                    supportSQLiteStatement.bindLong(2, pushGift.updateTime);
                    break;
                case 10:
                    // Columns are bound in the SQL's order from 1 to 33. isCollect and collectTime
                    // are boxed Longs that may be NULL. subScript, subNew, taskType, showGray,
                    // unitPrice, createdAt, likes, blind and block are bound with bindLong and
                    // have no null branch.
                    ResourceState resourceState = (ResourceState) entity;
                    String resourceId = resourceState.id;
                    if (resourceId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, resourceId);
                    }
                    String title = resourceState.title;
                    if (title == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, title);
                    }
                    String preview = resourceState.preview;
                    if (preview == null) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindString(3, preview);
                    }
                    String previewClean = resourceState.previewClean;
                    if (previewClean == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, previewClean);
                    }
                    String previewSquare = resourceState.previewSquare;
                    if (previewSquare == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, previewSquare);
                    }
                    String previewFinish = resourceState.previewFinish;
                    if (previewFinish == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, previewFinish);
                    }
                    String finish = resourceState.finish;
                    if (finish == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindString(7, finish);
                    }
                    String url = resourceState.url;
                    if (url == null) {
                        supportSQLiteStatement.bindNull(8);
                    } else {
                        supportSQLiteStatement.bindString(8, url);
                    }
                    String resourceStatus = resourceState.status;
                    if (resourceStatus == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, resourceStatus);
                    }
                    String parentThemeId = resourceState.parentThemeId;
                    if (parentThemeId == null) {
                        supportSQLiteStatement.bindNull(10);
                    } else {
                        supportSQLiteStatement.bindString(10, parentThemeId);
                    }
                    Long isCollect = resourceState.isCollect;
                    if (isCollect == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, isCollect);
                    }
                    Long collectTime = resourceState.collectTime;
                    if (collectTime == null) {
                        supportSQLiteStatement.bindNull(12);
                    } else {
                        supportSQLiteStatement.bindLong(12, collectTime);
                    }
                    supportSQLiteStatement.bindLong(13, resourceState.subScript);
                    supportSQLiteStatement.bindLong(14, resourceState.subNew);
                    supportSQLiteStatement.bindLong(15, resourceState.taskType);
                    String previewAnimation = resourceState.previewAnimation;
                    if (previewAnimation == null) {
                        supportSQLiteStatement.bindNull(16);
                    } else {
                        supportSQLiteStatement.bindString(16, previewAnimation);
                    }
                    supportSQLiteStatement.bindLong(17, resourceState.showGray);
                    supportSQLiteStatement.bindLong(18, resourceState.unitPrice);
                    String music = resourceState.music;
                    if (music == null) {
                        supportSQLiteStatement.bindNull(19);
                    } else {
                        supportSQLiteStatement.bindString(19, music);
                    }
                    // SQLite has no boolean type, so true is stored as 1 and false as 0. The three
                    // ugc flags at 24 to 26 follow the same rule.
                    supportSQLiteStatement.bindLong(20, resourceState.removeWatermark ? 1 : 0);
                    supportSQLiteStatement.bindLong(21, resourceState.createdAt);
                    supportSQLiteStatement.bindLong(22, resourceState.likes);
                    // holder must be an object of the class ResourceDao whose converter is an
                    // OwnerConverter. Otherwise this cast throws on every resource insert, even
                    // one whose owner is null.
                    OwnerConverter ownerConverter = (OwnerConverter) ((ResourceDao) this.holder).converter;
                    Owner owner = resourceState.owner;
                    // getClass() throws NullPointerException if the converter is null, so that
                    // case fails here, before the owner is serialized.
                    ownerConverter.getClass();
                    // A null owner is written as the text null rather than SQL NULL. For example,
                    // owner null gives the string null, and a non-null Owner gives LoganSquare's
                    // JSON for it.
                    String ownerJson = "null";
                    if (owner != null) {
                        ownerJson = LoganSquare.serialize(owner);
                        Intrinsics.checkNotNullExpressionValue(ownerJson, "serialize(owner)");
                    }
                    supportSQLiteStatement.bindString(23, ownerJson);
                    supportSQLiteStatement.bindLong(24, resourceState.ugcReported ? 1 : 0);
                    supportSQLiteStatement.bindLong(25, resourceState.ugcLiked ? 1 : 0);
                    supportSQLiteStatement.bindLong(26, resourceState.ugcOwn ? 1 : 0);
                    supportSQLiteStatement.bindLong(27, resourceState.blind);
                    String animUrl = resourceState.animUrl;
                    if (animUrl == null) {
                        supportSQLiteStatement.bindNull(28);
                    } else {
                        supportSQLiteStatement.bindString(28, animUrl);
                    }
                    String designerName = resourceState.designerName;
                    if (designerName == null) {
                        supportSQLiteStatement.bindNull(29);
                    } else {
                        supportSQLiteStatement.bindString(29, designerName);
                    }
                    supportSQLiteStatement.bindLong(30, resourceState.block);
                    String resourceDate = resourceState.date;
                    if (resourceDate == null) {
                        supportSQLiteStatement.bindNull(31);
                    } else {
                        supportSQLiteStatement.bindString(31, resourceDate);
                    }
                    String previewSound = resourceState.previewSound;
                    if (previewSound == null) {
                        supportSQLiteStatement.bindNull(32);
                    } else {
                        supportSQLiteStatement.bindString(32, previewSound);
                    }
                    String finishSound = resourceState.finishSound;
                    if (finishSound == null) {
                        supportSQLiteStatement.bindNull(33);
                    } else {
                        supportSQLiteStatement.bindString(33, finishSound);
                    }
                    break;
                case 11:
                    // dailyTag, isModule and isUgc fill columns 3 to 5 as numbers, and only the id
                    // and list key can be NULL.
                    TaskInfo taskInfo = (TaskInfo) entity;
                    String taskId = taskInfo.id;
                    if (taskId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, taskId);
                    }
                    String taskListKey = taskInfo.taskListKey;
                    if (taskListKey == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, taskListKey);
                    }
                    supportSQLiteStatement.bindLong(3, taskInfo.dailyTag);
                    supportSQLiteStatement.bindLong(4, taskInfo.isModule);
                    supportSQLiteStatement.bindLong(5, taskInfo.isUgc);
                    break;
                case 12:
                    UnlockTaskInfo unlockTaskInfo = (UnlockTaskInfo) entity;
                    // The taskId field fills the id column of unlock_task_info.
                    String unlockTaskId = unlockTaskInfo.taskId;
                    if (unlockTaskId == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, unlockTaskId);
                    }
                    String unlockBy = unlockTaskInfo.unlockBy;
                    if (unlockBy == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, unlockBy);
                    }
                    break;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw here only tells the compiler that this
            // path ends.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime. The original throwable, checked or
        // not, is therefore thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
