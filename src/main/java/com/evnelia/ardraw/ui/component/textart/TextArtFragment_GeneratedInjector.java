/*
 * Declares the method through which a Dagger component can inject a TextArtFragment.
 */
package com.evnelia.ardraw.ui.component.textart;

public interface TextArtFragment_GeneratedInjector {
  void injectTextArtFragment(TextArtFragment fragment);
}
