/*
 * Interface that the SingletonC component implements to perform member injection on App.
 */
package com.evnelia.ardraw;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
