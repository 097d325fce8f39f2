/*
 * Models the capture screen's progress as one of four states: idle, loading, failed with an
 * exception, or saved photo.
 */
package com.evnelia.ardraw.ui.component.capture

import com.evnelia.ardraw.data.dto.db.PhotoResult

sealed class CaptureUiState {
    data object Idle : CaptureUiState()
    data object Loading : CaptureUiState()

    data class Error(val throwable: Throwable) : CaptureUiState()
    data class Success(val photo: PhotoResult) : CaptureUiState()
}
