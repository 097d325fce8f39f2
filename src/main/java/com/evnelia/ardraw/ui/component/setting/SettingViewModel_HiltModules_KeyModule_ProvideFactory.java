/*
 * Turns SettingViewModel_HiltModules.KeyModule.provide into a Dagger Factory of Boolean. get boxes
 * whatever provide returns, and create always hands out the single instance that the holder class
 * builds the first time it is accessed.
 */
package com.evnelia.ardraw.ui.component.setting;

import dagger.internal.Factory;

public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
