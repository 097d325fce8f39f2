/*
 * Dagger factory for the key-set entry of TextArtViewModel. get() and provide() both delegate to
 * KeyModule.provide(), which returns true. create() returns one shared instance from a holder
 * class.
 */
package com.evnelia.ardraw.ui.component.textart;

import dagger.internal.Factory;

public final class TextArtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TextArtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TextArtViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TextArtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextArtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
