/*
 * Builds DataRepository objects for Dagger from a remote and a local data source provider. get()
 * asks each provider once, remote first, and passes both results to newInstance, the only place
 * that calls the DataRepository constructor. create() builds a factory for wiring, and
 * newInstance() builds a repository directly without any provider.
 */
package com.evnelia.ardraw.data;

import com.evnelia.ardraw.data.local.LocalDataSource;
import com.evnelia.ardraw.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteDataSource> remoteRepositoryProvider;

  private final Provider<LocalDataSource> localRepositoryProvider;

  public DataRepository_Factory(Provider<RemoteDataSource> remoteRepositoryProvider,
      Provider<LocalDataSource> localRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DataRepository get() {
    // Each call builds a new DataRepository. Whether the two sources are shared between calls
    // depends only on how the supplied providers scope them.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static DataRepository_Factory create(
      Provider<RemoteDataSource> remoteRepositoryProvider,
      Provider<LocalDataSource> localRepositoryProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider);
  }

  public static DataRepository newInstance(RemoteDataSource remoteRepository,
      LocalDataSource localRepository) {
    return new DataRepository(remoteRepository, localRepository);
  }
}
