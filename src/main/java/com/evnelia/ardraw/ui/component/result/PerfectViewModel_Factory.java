/*
 * Supplies PerfectViewModel objects to Dagger; get builds a new one on every call, since there are
 * no dependencies to resolve.
 */
package com.evnelia.ardraw.ui.component.result;

import dagger.internal.Factory;

public final class PerfectViewModel_Factory implements Factory<PerfectViewModel> {
  @Override
  public PerfectViewModel get() {
    return newInstance();
  }

  public static PerfectViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerfectViewModel newInstance() {
    return new PerfectViewModel();
  }

  /**
   * Initialized on the first create call, so the single shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final PerfectViewModel_Factory INSTANCE = new PerfectViewModel_Factory();
  }
}
