/*
 * Creates SketchViewModel instances for Dagger, each built around a DataRepository. get fetches a
 * repository from the stored provider on every call and then constructs a new view model.
 * newInstance allows direct construction without a provider, and create makes a new factory on
 * each call.
 */
package com.evnelia.ardraw.ui.component.sketch;

import com.evnelia.ardraw.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SketchViewModel_Factory implements Factory<SketchViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SketchViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SketchViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static SketchViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider) {
    return new SketchViewModel_Factory(dataRepositoryProvider);
  }

  public static SketchViewModel newInstance(DataRepository dataRepository) {
    return new SketchViewModel(dataRepository);
  }
}
