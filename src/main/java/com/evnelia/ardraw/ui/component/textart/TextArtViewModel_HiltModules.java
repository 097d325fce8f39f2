/*
 * Registers TextArtViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the instance into the ViewModel map under its class key. KeyModule adds the same class key
 * to a key set.
 */
package com.evnelia.ardraw.ui.component.textart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TextArtViewModel_HiltModules {
  private TextArtViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(TextArtViewModel.class)
    public abstract ViewModel binds(TextArtViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(TextArtViewModel.class)
    public static boolean provide() {
      // The value is always true, since only the key's presence in the set matters.
      return true;
    }
  }
}
