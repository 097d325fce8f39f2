package com.evnelia.ardraw.ui.component.rate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Supplies both HiltViewModelMap entries for RateViewModel under one LazyClassKey. KeyModule's
 * provider puts true into the key set, and BindsModule maps the same key to the RateViewModel
 * binding typed as ViewModel.
 */
public final class RateViewModel_HiltModules {
  private RateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(RateViewModel.class)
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
    @LazyClassKey(RateViewModel.class)
    public abstract ViewModel binds(RateViewModel vm);
  }
}
