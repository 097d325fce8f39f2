/*
 * Declares the method that injects dependencies into an EnlargeFragment.
 */
package com.evnelia.ardraw.ui.component.chooseimage;

public interface EnlargeFragment_GeneratedInjector {
  void injectEnlargeFragment(EnlargeFragment enlargeFragment);
}
