/*
 * Dagger Factory for CaptureViewModel's key-set entry. get() and the static provide() both forward
 * to KeyModule.provide(), which returns true, and create() returns a single shared instance.
 */
package com.evnelia.ardraw.ui.component.capture;

import dagger.internal.Factory;

public final class CaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CaptureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, and JVM
   * class initialization runs that step exactly once.
   */
  private static final class InstanceHolder {
    private static final CaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
