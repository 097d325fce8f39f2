/*
 * Declares the method that injects dependencies into a given SketchFragment.
 */
package com.evnelia.ardraw.ui.component.sketch;

public interface SketchFragment_GeneratedInjector {
  void injectSketchFragment(SketchFragment sketchFragment);
}
