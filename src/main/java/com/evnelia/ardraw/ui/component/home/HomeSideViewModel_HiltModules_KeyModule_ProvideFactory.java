/*
 * Dagger Factory for HomeSideViewModel's key-set marker. Instance get() and static provide() both
 * end in KeyModule.provide(), which yields true. create() returns the single instance kept in
 * InstanceHolder.
 */
package com.evnelia.ardraw.ui.component.home;

import dagger.internal.Factory;

public final class HomeSideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder so the shared factory is built on first use of create(), once, by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final HomeSideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
