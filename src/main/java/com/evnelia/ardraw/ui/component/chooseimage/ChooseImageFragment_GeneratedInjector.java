/*
 * Declares the injection entry point that fills ChooseImageFragment's dependencies.
 */
package com.evnelia.ardraw.ui.component.chooseimage;

public interface ChooseImageFragment_GeneratedInjector {
  void injectChooseImageFragment(ChooseImageFragment chooseImageFragment);
}
