/*
 * Registers CaptureViewModel in two Dagger map multibindings that share one LazyClassKey.
 * KeyModule adds a true entry to the HiltViewModelMap key set. BindsModule puts the same key into
 * the HiltViewModelMap itself, pointing at the CaptureViewModel binding.
 */
package com.evnelia.ardraw.ui.component.capture;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CaptureViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two nested modules.
   */
  private CaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(CaptureViewModel.class)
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
    @LazyClassKey(CaptureViewModel.class)
    public abstract ViewModel binds(CaptureViewModel vm);
  }
}
