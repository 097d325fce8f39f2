/*
 * Declares the method that injects dependencies into a HomeActivity.
 */
package com.evnelia.ardraw.ui.component.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
