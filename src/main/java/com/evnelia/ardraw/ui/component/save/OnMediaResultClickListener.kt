/*
 * Callback contract that the saved-media grid items use to report download and favorite taps.
 */
package com.evnelia.ardraw.ui.component.save

import com.evnelia.ardraw.data.dto.db.MediaResult
import com.evnelia.ardraw.databinding.ItemMyResultBinding

interface OnMediaResultClickListener {
    fun onDownloadClick(mediaResult: MediaResult?,binding: ItemMyResultBinding)
    fun onMediaFavoriteClick(mediaResult: MediaResult?)
}
