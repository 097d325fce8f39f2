package com.evnelia.ardraw.ui.component.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeSideViewModel_HiltModules {
  private HomeSideViewModel_HiltModules() {
  }

  /**
   * Marker entry keyed by HomeSideViewModel; only the key's presence counts.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @LazyClassKey(HomeSideViewModel.class)
    public static boolean provide() {
      // Fixed value; nothing reads it as a real flag.
      return true;
    }
  }

  /**
   * Maps HomeSideViewModel into the ViewModel map under the key used by the marker.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @LazyClassKey(HomeSideViewModel.class)
    public abstract ViewModel binds(HomeSideViewModel vm);
  }
}
