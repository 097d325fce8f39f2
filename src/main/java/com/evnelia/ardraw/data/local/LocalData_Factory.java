/*
 * Assembles LocalData for Dagger from an Android Context and five DAO providers for photo results,
 * video results, category details, favorites and recent items. Building the factory only stores
 * the providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * hands all six to newInstance, the only place that calls the LocalData constructor. create() is
 * the static entry used to wire the factory.
 */
package com.evnelia.ardraw.data.local;

import android.content.Context;

import com.evnelia.ardraw.db.dao.CategoryDetailDao;
import com.evnelia.ardraw.db.dao.FavoriteCategoryDetailDao;
import com.evnelia.ardraw.db.dao.PhotoResultDao;
import com.evnelia.ardraw.db.dao.RecentCategoryDetailDao;
import com.evnelia.ardraw.db.dao.VideoResultDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalData_Factory implements Factory<LocalData> {
  private final Provider<Context> contextProvider;

  private final Provider<PhotoResultDao> photoResultDaoProvider;

  private final Provider<VideoResultDao> videoResultDaoProvider;

  private final Provider<CategoryDetailDao> categoryDetailDaoProvider;

  private final Provider<FavoriteCategoryDetailDao> favoriteCategoryDetailDaoProvider;

  private final Provider<RecentCategoryDetailDao> recentCategoryDetailDaoProvider;

  public LocalData_Factory(Provider<Context> contextProvider,
      Provider<PhotoResultDao> photoResultDaoProvider,
      Provider<VideoResultDao> videoResultDaoProvider,
      Provider<CategoryDetailDao> categoryDetailDaoProvider,
      Provider<FavoriteCategoryDetailDao> favoriteCategoryDetailDaoProvider,
      Provider<RecentCategoryDetailDao> recentCategoryDetailDaoProvider) {
    // The providers are kept unresolved, so the Context and DAOs are not requested until a
    // LocalData is actually needed.
    this.contextProvider = contextProvider;
    this.photoResultDaoProvider = photoResultDaoProvider;
    this.videoResultDaoProvider = videoResultDaoProvider;
    this.categoryDetailDaoProvider = categoryDetailDaoProvider;
    this.favoriteCategoryDetailDaoProvider = favoriteCategoryDetailDaoProvider;
    this.recentCategoryDetailDaoProvider = recentCategoryDetailDaoProvider;
  }

  @Override
  public LocalData get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // Context first and the recent-category DAO last. If one provider throws, the build stops
    // before the later ones run. Each call returns a new LocalData.
    return newInstance(contextProvider.get(), photoResultDaoProvider.get(), videoResultDaoProvider.get(), categoryDetailDaoProvider.get(), favoriteCategoryDetailDaoProvider.get(), recentCategoryDetailDaoProvider.get());
  }

  public static LocalData_Factory create(Provider<Context> contextProvider,
      Provider<PhotoResultDao> photoResultDaoProvider,
      Provider<VideoResultDao> videoResultDaoProvider,
      Provider<CategoryDetailDao> categoryDetailDaoProvider,
      Provider<FavoriteCategoryDetailDao> favoriteCategoryDetailDaoProvider,
      Provider<RecentCategoryDetailDao> recentCategoryDetailDaoProvider) {
    return new LocalData_Factory(contextProvider, photoResultDaoProvider, videoResultDaoProvider, categoryDetailDaoProvider, favoriteCategoryDetailDaoProvider, recentCategoryDetailDaoProvider);
  }

  public static LocalData newInstance(Context context, PhotoResultDao photoResultDao,
      VideoResultDao videoResultDao, CategoryDetailDao categoryDetailDao,
      FavoriteCategoryDetailDao favoriteCategoryDetailDao,
      RecentCategoryDetailDao recentCategoryDetailDao) {
    // The argument order must match the LocalData constructor. The DAO parameters all have
    // distinct types, so swapping two of them fails to compile rather than passing the wrong DAO.
    return new LocalData(context, photoResultDao, videoResultDao, categoryDetailDao, favoriteCategoryDetailDao, recentCategoryDetailDao);
  }
}
