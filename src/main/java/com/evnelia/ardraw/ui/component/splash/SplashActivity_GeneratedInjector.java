/*
 * Declares the method through which a Dagger component can inject a SplashActivity.
 */
package com.evnelia.ardraw.ui.component.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
