/*
 * Dagger factory for MainViewModel that keeps a DataRepository provider. On each get() it asks the
 * provider for a repository and passes it to a new MainViewModel. create() builds a separate
 * factory per call, and newInstance() lets a caller supply the repository directly.
 */
package com.evnelia.ardraw.ui.viewmodel;

import com.evnelia.ardraw.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public MainViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new MainViewModel_Factory(dataRepositoryProvider);
  }

  public static MainViewModel newInstance(DataRepository dataRepository) {
    return new MainViewModel(dataRepository);
  }
}
