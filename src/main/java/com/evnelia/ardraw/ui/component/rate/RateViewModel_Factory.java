/*
 * Builds RateViewModel with its no-argument constructor. create() hands out one lazily created
 * factory, and each get() returns a new view model.
 */
package com.evnelia.ardraw.ui.component.rate;

import dagger.internal.Factory;

public final class RateViewModel_Factory implements Factory<RateViewModel> {
  @Override
  public RateViewModel get() {
    return newInstance();
  }

  public static RateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateViewModel newInstance() {
    return new RateViewModel();
  }

  private static final class InstanceHolder {
    private static final RateViewModel_Factory INSTANCE = new RateViewModel_Factory();
  }
}
