/*
 * Hilt module that builds the Room database once per application and derives every DAO from it.
 * The DAO providers are unscoped, so each injection calls the accessor again, but every call goes
 * through the same singleton AppDatabase.
 */
package com.evnelia.ardraw.di;

import android.content.Context;

import androidx.room.Room;

import com.evnelia.ardraw.db.AppDatabase;
import com.evnelia.ardraw.db.dao.CategoryDetailDao;
import com.evnelia.ardraw.db.dao.FavoriteCategoryDetailDao;
import com.evnelia.ardraw.db.dao.PhotoResultDao;
import com.evnelia.ardraw.db.dao.RecentCategoryDetailDao;
import com.evnelia.ardraw.db.dao.VideoResultDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * One Room database for the whole app; each DAO comes from it.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
  /**
   * File name of the SQLite database in the app's private storage; changing it makes the app start
   * from an empty database.
   */
  private static final String DATABASE_NAME = "app_database";

  private DatabaseModule() {}

  @Provides
  @Singleton
  static AppDatabase provideAppDatabase(@ApplicationContext Context context) {
    // No migrations or fallback are added, so raising AppDatabase's version without a migration
    // makes opening the database fail.
    return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
  }

  @Provides
  static CategoryDetailDao provideCategoryDetailDao(AppDatabase database) {
    return database.categoryDetailDao();
  }

  @Provides
  static FavoriteCategoryDetailDao provideFavoriteCategoryDetailDao(AppDatabase database) {
    return database.favoriteCategoryDetailDao();
  }

  @Provides
  static RecentCategoryDetailDao provideRecentCategoryDetailDao(AppDatabase database) {
    return database.recentCategoryDetailDao();
  }

  @Provides
  static PhotoResultDao providePhotoResultDao(AppDatabase database) {
    return database.photoResultDao();
  }

  @Provides
  static VideoResultDao provideVideoResultDao(AppDatabase database) {
    return database.videoResultDao();
  }
}
