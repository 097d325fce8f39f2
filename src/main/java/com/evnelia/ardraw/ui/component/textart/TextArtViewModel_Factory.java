/*
 * Dagger factory that builds a new TextArtViewModel on every get(), because the constructor takes
 * no dependencies. create() hands out one shared factory, held in a lazily initialised holder
 * class.
 */
package com.evnelia.ardraw.ui.component.textart;

import dagger.internal.Factory;

public final class TextArtViewModel_Factory implements Factory<TextArtViewModel> {
  @Override
  public TextArtViewModel get() {
    return newInstance();
  }

  public static TextArtViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextArtViewModel newInstance() {
    return new TextArtViewModel();
  }

  private static final class InstanceHolder {
    private static final TextArtViewModel_Factory INSTANCE = new TextArtViewModel_Factory();
  }
}
