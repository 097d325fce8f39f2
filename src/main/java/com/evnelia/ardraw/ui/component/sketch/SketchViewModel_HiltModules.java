/*
 * Registers SketchViewModel with Hilt through paired modules that are keyed lazily by its class.
 * KeyModule contributes a true key-set entry that marks the class as injectable. BindsModule
 * places the injected SketchViewModel into the ViewModel map under that same key.
 */
package com.evnelia.ardraw.ui.component.sketch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SketchViewModel_HiltModules {
  private SketchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(SketchViewModel.class)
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
    @LazyClassKey(SketchViewModel.class)
    public abstract ViewModel binds(SketchViewModel vm);
  }
}
