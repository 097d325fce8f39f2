/*
 * Declares the Room database over five entity tables, with Date columns mapped through Converters,
 * and exposes one DAO per table. Room generates the implementation, and DatabaseModule builds the
 * single instance from it.
 */
package com.evnelia.ardraw.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evnelia.ardraw.data.dto.db.FavoriteCategoryDetail
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.dto.db.RecentCategoryDetail
import com.evnelia.ardraw.data.dto.db.VideoResult
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.db.dao.CategoryDetailDao
import com.evnelia.ardraw.db.dao.FavoriteCategoryDetailDao
import com.evnelia.ardraw.db.dao.PhotoResultDao
import com.evnelia.ardraw.db.dao.RecentCategoryDetailDao
import com.evnelia.ardraw.db.dao.VideoResultDao

/**
 * Changing any entity's columns means raising version, and Room then needs a migration to open an
 * existing database. exportSchema false means no schema JSON is written.
 */
@Database(
    entities = [
        CategoryDetail::class,
        FavoriteCategoryDetail::class,
        RecentCategoryDetail::class,
        PhotoResult::class,
        VideoResult::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun categoryDetailDao(): CategoryDetailDao

    abstract fun favoriteCategoryDetailDao(): FavoriteCategoryDetailDao

    abstract fun recentCategoryDetailDao(): RecentCategoryDetailDao

    abstract fun photoResultDao(): PhotoResultDao

    abstract fun videoResultDao(): VideoResultDao
}
