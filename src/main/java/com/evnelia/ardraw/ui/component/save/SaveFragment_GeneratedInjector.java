/*
 * Declares the method that injects dependencies into a given SaveFragment.
 */
package com.evnelia.ardraw.ui.component.save;

public interface SaveFragment_GeneratedInjector {
  void injectSaveFragment(SaveFragment saveFragment);
}
