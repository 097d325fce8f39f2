/*
 * Declares the method that injects dependencies into a given SettingActivity.
 */
package com.evnelia.ardraw.ui.component.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
