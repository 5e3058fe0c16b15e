package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

/**
 * The app's database as the background jobs reach it: one shared instance over the Room database
 * (PaintingDataBase), handing out its DAOs.
 */
public final class AppDataBase {
    public static AppDataBase instance;
    public static PaintingDataBase paintingDataBase;

    public final AchievementDao achievementDao() {
        return paintingDataBase.achievementDao();
    }

    public final ToStringNode unlockTaskDao() {
        return paintingDataBase.unlockTaskDao();
    }
}
