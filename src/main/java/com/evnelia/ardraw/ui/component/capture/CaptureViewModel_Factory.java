/*
 * Builds CaptureViewModel for Dagger. get() asks the stored provider for a DataRepository and
 * passes it to newInstance, so each call returns a new view model holding whatever repository that
 * provider hands back.
 */
package com.evnelia.ardraw.ui.component.capture;

import com.evnelia.ardraw.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureViewModel_Factory implements Factory<CaptureViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public CaptureViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CaptureViewModel get() {
    // The repository is fetched on every call, so whether instances share a DataRepository depends
    // on how the provider is scoped.
    return newInstance(dataRepositoryProvider.get());
  }

  public static CaptureViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new CaptureViewModel_Factory(dataRepositoryProvider);
  }

  public static CaptureViewModel newInstance(DataRepository dataRepository) {
    return new CaptureViewModel(dataRepository);
  }
}
