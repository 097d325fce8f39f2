/*
 * Declares the method through which a Dagger component can inject a PreviewFragment.
 */
package com.evnelia.ardraw.ui.component.trace;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment fragment);
}
