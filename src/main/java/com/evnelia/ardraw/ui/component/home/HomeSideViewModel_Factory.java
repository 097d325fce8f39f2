/*
 * Creates HomeSideViewModel through its no-argument constructor. create() returns one shared
 * factory from a lazily loaded holder, while each get() builds a fresh view model.
 */
package com.evnelia.ardraw.ui.component.home;

import dagger.internal.Factory;

public final class HomeSideViewModel_Factory implements Factory<HomeSideViewModel> {
  @Override
  public HomeSideViewModel get() {
    return newInstance();
  }

  public static HomeSideViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSideViewModel newInstance() {
    return new HomeSideViewModel();
  }

  private static final class InstanceHolder {
    private static final HomeSideViewModel_Factory INSTANCE = new HomeSideViewModel_Factory();
  }
}
