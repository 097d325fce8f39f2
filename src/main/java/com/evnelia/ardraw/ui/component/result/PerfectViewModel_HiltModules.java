/*
 * Registers PerfectViewModel with Hilt's view-model lookup through two Dagger modules, both keyed
 * by the class with LazyClassKey. KeyModule adds a true entry to the key set that marks the class
 * as available, and BindsModule maps the same key to the injected PerfectViewModel, typed as
 * ViewModel.
 */
package com.evnelia.ardraw.ui.component.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PerfectViewModel_HiltModules {
  private PerfectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(PerfectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(PerfectViewModel.class)
    public abstract ViewModel binds(PerfectViewModel vm);
  }
}
