/*
 * Produces HomeViewModel instances. get() draws a DataRepository from the injected provider and
 * passes it to newInstance, so every call builds a new view model. create() wraps a provider in a
 * new factory object.
 */
package com.evnelia.ardraw.ui.component.home;

import com.evnelia.ardraw.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public HomeViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is consulted on every call, so repository sharing follows its scope.
    return newInstance(dataRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new HomeViewModel_Factory(dataRepositoryProvider);
  }

  public static HomeViewModel newInstance(DataRepository dataRepository) {
    return new HomeViewModel(dataRepository);
  }
}
