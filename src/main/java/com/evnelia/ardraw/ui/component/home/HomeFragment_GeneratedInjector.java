/*
 * Declares the method that injects dependencies into a HomeFragment.
 */
package com.evnelia.ardraw.ui.component.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
