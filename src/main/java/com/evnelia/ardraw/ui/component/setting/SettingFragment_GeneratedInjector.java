/*
 * Declares the method that injects dependencies into a given SettingFragment.
 */
package com.evnelia.ardraw.ui.component.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
