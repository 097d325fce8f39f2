/*
 * Wraps the key module's boolean provider as a Dagger factory. get boxes the result of provide,
 * which forwards to PerfectViewModel_HiltModules.KeyModule.provide. create hands back a single
 * shared instance that is built lazily through the holder class.
 */
package com.evnelia.ardraw.ui.component.result;

import dagger.internal.Factory;

public final class PerfectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerfectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerfectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PerfectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerfectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
