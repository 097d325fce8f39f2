/*
 * Keeps the camera screen's flash and lock switches as StateFlows and saves each new value to
 * Hawk. Both flows start false in memory. The saved "LOCK" value is what BaseOverlayView checks
 * before it handles touches.
 */
package com.evnelia.ardraw.ui.component.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.ardraw.utils.asStateFlow
import com.master.gpuv.camerarecorder.GPUCameraRecorder
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CameraViewModel @Inject constructor() : ViewModel() {

    private val _flashState = MutableStateFlow(false)
    val flashState: StateFlow<Boolean> = _flashState.asStateFlow()

    private val _lockState = MutableStateFlow(false)
    val lockState: StateFlow<Boolean> = _lockState.asStateFlow()

    fun toggleFlashMode(cameraRecorder: GPUCameraRecorder?) {
        val currentState: Boolean = Hawk.get("FLASH_ON", false)
        // The flag flips and is saved even when the recorder is null or has no flash support; only
        // the hardware switch is skipped in that case.
        viewModelScope.launch {
            val newState = !_flashState.value
            _flashState.emit(newState)
            Hawk.put("FLASH_ON", newState)
            if (cameraRecorder?.isFlashSupport() == true) {
                cameraRecorder.switchFlashMode()
            }
        }
    }

    fun toggleLockMode() {
        viewModelScope.launch {
            val newState = !_lockState.value
            _lockState.value = newState
            // While this is true, every BaseOverlayView ignores drag, zoom and rotate gestures.
            Hawk.put("LOCK", newState)
        }
    }


}
