/*
 * Factory yielding the boolean key-set entry for ChooseImageViewModel. get() boxes the result of
 * provide(), which delegates to KeyModule.provide() and always returns true. create() hands out
 * one lazily built instance.
 */
package com.evnelia.ardraw.ui.component.chooseimage;

import dagger.internal.Factory;

public final class ChooseImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call, under the JVM's once-only class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ChooseImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
