/*
 * Adds ChooseImageViewModel to two map multibindings under the same LazyClassKey. KeyModule
 * contributes a true marker to the key-set map, and BindsModule maps that key to the view model,
 * upcast to ViewModel. Both entries must use the same class key to correspond.
 */
package com.evnelia.ardraw.ui.component.chooseimage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseImageViewModel_HiltModules {
  private ChooseImageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(ChooseImageViewModel.class)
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
    @LazyClassKey(ChooseImageViewModel.class)
    public abstract ViewModel binds(ChooseImageViewModel vm);
  }
}
