/*
 * Creates ChooseImageViewModel instances. get() pulls a DataRepository from the stored provider
 * and hands it to newInstance. The static create() wraps a provider in a new factory, and
 * newInstance can be called directly with a repository the caller already has.
 */
package com.evnelia.ardraw.ui.component.chooseimage;

import com.evnelia.ardraw.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseImageViewModel_Factory implements Factory<ChooseImageViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public ChooseImageViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ChooseImageViewModel get() {
    // The repository is requested anew on each get(), so sharing across view models follows the
    // provider's scope.
    return newInstance(dataRepositoryProvider.get());
  }

  public static ChooseImageViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new ChooseImageViewModel_Factory(dataRepositoryProvider);
  }

  public static ChooseImageViewModel newInstance(DataRepository dataRepository) {
    return new ChooseImageViewModel(dataRepository);
  }
}
