/*
 * Exposes SketchViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean. get boxes
 * the forwarded value, and create returns the single instance that the nested holder class
 * initializes lazily.
 */
package com.evnelia.ardraw.ui.component.sketch;

import dagger.internal.Factory;

public final class SketchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SketchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SketchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SketchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SketchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
