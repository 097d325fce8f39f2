package com.evnelia.ardraw.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * Hands the application context out as a plain Context (LocalData asks for one).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
  /**
   * Holds only static provider methods, so it is never instantiated.
   */
  private AppModule() {}

  /**
   * Unscoped, but it always hands back the same application context.
   */
  @Provides
  static Context provideContext(@ApplicationContext Context context) {
    return context;
  }
}
