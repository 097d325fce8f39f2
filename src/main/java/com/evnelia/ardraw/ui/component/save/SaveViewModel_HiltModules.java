/*
 * Makes SaveViewModel visible to Hilt's view-model map. KeyModule contributes a true entry under
 * the lazily resolved class key, so the class counts as injectable, and BindsModule maps that same
 * key to the injected SaveViewModel as a ViewModel.
 */
package com.evnelia.ardraw.ui.component.save;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SaveViewModel_HiltModules {
  private SaveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(SaveViewModel.class)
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
    @LazyClassKey(SaveViewModel.class)
    public abstract ViewModel binds(SaveViewModel vm);
  }
}
