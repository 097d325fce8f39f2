/*
 * Declares the method that injects dependencies into a given GPUCameraActivity.
 */
package com.evnelia.ardraw.ui.component.scan;

public interface GPUCameraActivity_GeneratedInjector {
  void injectGPUCameraActivity(GPUCameraActivity gpuCameraActivity);
}
