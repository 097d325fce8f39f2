/*
 * Backs the capture screen by keeping a flash on/off flag and a finished bitmap for observers, and
 * by turning captured bitmaps into stored PhotoResult records through the injected DataRepository.
 * Toggling the flash flips the flag, saves it with Hawk and then switches the camera recorder's
 * flash. Save work runs in viewModelScope on Dispatchers.IO, so callers return at once.
 * captureAndSavePhoto also reports progress through captureUiState, moving from Idle to Loading to
 * Success or Error, and resetState sets it back to Idle.
 */
package com.evnelia.ardraw.ui.component.capture

import android.content.res.Resources
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnelia.ardraw.data.DataRepository
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.dto.db.VideoResult
import com.evnelia.ardraw.utils.addmore.BitmapExt
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.evnelia.ardraw.utils.asLiveData
import com.evnelia.ardraw.utils.asStateFlow
import com.evnelia.ardraw.utils.toFile
import com.master.gpuv.camerarecorder.GPUCameraRecorder
import com.orhanobut.hawk.Hawk

import java.io.File
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CaptureViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel() {
    /**
     * Starts false, and toggleFlashMode also writes each new value to Hawk under FLASH_CAPTURE_ON.
     */
    private val _flashCaptureState = MutableStateFlow(false)
    val flashCaptureState: StateFlow<Boolean> = _flashCaptureState.asStateFlow()

    private val _myBitmapResultFinish = MutableLiveData<Bitmap>()
    val myBitmapResultFinish: LiveData<Bitmap> = _myBitmapResultFinish.asLiveData()

    private val _captureUiState = MutableStateFlow<CaptureUiState>(CaptureUiState.Idle)
    val captureUiState: StateFlow<CaptureUiState> = _captureUiState.asStateFlow()

    fun toggleFlashMode(cameraRecorder: GPUCameraRecorder?) {
        viewModelScope.launch {
            // The new value is the opposite of the current one, so false becomes true. The flag
            // and the stored value change even when the recorder is null or has no flash support.
            val flashOn = !_flashCaptureState.value
            _flashCaptureState.emit(flashOn)
            Hawk.put("FLASH_CAPTURE_ON", flashOn)
            cameraRecorder?.let {
                if (it.isFlashSupport()) {
                    it.switchFlashMode()
                }
            }
        }
    }

    fun setPhotoResultToPerfect(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs on an IO thread, where LiveData setValue is
            // not allowed.
            _myBitmapResultFinish.postValue(bitmap)
        }
    }

    fun insertPhotoResult(photoResult: PhotoResult) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.insertPhotoResult(photoResult)
        }
    }

    fun insertVideoResult(videoResult: VideoResult) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.insertVideoResult(videoResult)
        }
    }

    fun savePhotoResult(bitmap: Bitmap, resources: Resources) {
        viewModelScope.launch(Dispatchers.IO) {
            val bitmapWithWatermark = with(BitmapExt) { bitmap.addWatermarkToBitmap(resources) }
            val photoFile: File
            // The original bitmap is stored when the watermark has been removed
            if (SharePreferenceExt.isRemoveWatermark) {
                // Only the file path is kept, so the bitmap chosen here decides whether the stored
                // photo has the watermark.
                photoFile = bitmap.toFile(100)
            } else {
                photoFile = bitmapWithWatermark.toFile(100)
            }
            // This starts another coroutine, so the insert may finish after this block ends, and
            // no state is reported for it.
            insertPhotoResult(
                PhotoResult(
                    createAt = Date(),
                    path = photoFile.absolutePath
                )
            )
        }
    }

    fun captureAndSavePhoto(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is emitted before the file is written. A throw while writing or
                // inserting becomes Error, and Success carries the same record that was inserted.
                _captureUiState.emit(CaptureUiState.Loading)

                val photo = PhotoResult(createAt = Date(), path = bitmap.toFile(100).absolutePath)
                dataRepository.insertPhotoResult(photo)

                _captureUiState.emit(CaptureUiState.Success(photo))
            } catch (e: Exception) {
                _captureUiState.emit(CaptureUiState.Error(e))
            }
        }
    }

    fun resetState() {
        // A plain assignment with no coroutine is enough, because MutableStateFlow value updates
        // are thread-safe.
        _captureUiState.value = CaptureUiState.Idle
    }
}
