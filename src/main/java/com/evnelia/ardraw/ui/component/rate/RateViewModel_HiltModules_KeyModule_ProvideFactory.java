/*
 * Factory for RateViewModel's key-set marker. get() and the static provide() both delegate to
 * KeyModule.provide(), which returns true. create() returns one shared instance.
 */
package com.evnelia.ardraw.ui.component.rate;

import dagger.internal.Factory;

public final class RateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE lazily and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
