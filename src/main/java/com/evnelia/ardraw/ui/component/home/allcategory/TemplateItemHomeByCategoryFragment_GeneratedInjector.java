/*
 * Declares the method that injects dependencies into a TemplateItemHomeByCategoryFragment.
 */
package com.evnelia.ardraw.ui.component.home.allcategory;

public interface TemplateItemHomeByCategoryFragment_GeneratedInjector {
  void injectTemplateItemHomeByCategoryFragment(
      TemplateItemHomeByCategoryFragment templateItemHomeByCategoryFragment);
}
