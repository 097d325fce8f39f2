/*
 * Adapts SaveViewModel_HiltModules.KeyModule.provide into a Dagger Factory of Boolean. get boxes
 * the forwarded result, and create always returns one holder-initialized instance that is shared
 * by all callers.
 */
package com.evnelia.ardraw.ui.component.save;

import dagger.internal.Factory;

public final class SaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
