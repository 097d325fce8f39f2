/*
 * Builds SaveViewModel instances for Dagger from a DataRepository provider. Each get asks the
 * provider for a repository and passes it to a new view model, so whether the repository is shared
 * depends on the provider's scope. create returns a fresh factory each time instead of a
 * singleton.
 */
package com.evnelia.ardraw.ui.component.save;

import com.evnelia.ardraw.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveViewModel_Factory implements Factory<SaveViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SaveViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SaveViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static SaveViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new SaveViewModel_Factory(dataRepositoryProvider);
  }

  public static SaveViewModel newInstance(DataRepository dataRepository) {
    return new SaveViewModel(dataRepository);
  }
}
