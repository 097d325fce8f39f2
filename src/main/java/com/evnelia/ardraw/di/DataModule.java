/*
 * Hilt module that makes each data-source interface resolve to its implementation, which Hilt
 * builds through that class's own injectable constructor.
 */
package com.evnelia.ardraw.di;

import com.evnelia.ardraw.data.local.LocalData;
import com.evnelia.ardraw.data.local.LocalDataSource;
import com.evnelia.ardraw.data.remote.RemoteData;
import com.evnelia.ardraw.data.remote.RemoteDataSource;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * Binds the data-source interfaces that DataRepository takes to their implementations.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class DataModule {
  @Binds
  @Singleton
  abstract RemoteDataSource bindRemoteData(RemoteData remoteData);

  @Binds
  @Singleton
  abstract LocalDataSource bindLocalData(LocalData localData);
}
