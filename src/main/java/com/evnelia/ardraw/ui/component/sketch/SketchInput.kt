package com.evnelia.ardraw.ui.component.sketch

import android.os.Parcelable
import com.evnelia.ardraw.data.remote.CategoryDetail
import kotlinx.parcelize.Parcelize

/**
 * The picture chosen for sketching: a template from the server, an image from the device, or a
 * photo just taken.
 */
sealed class SketchInput : Parcelable {
    @Parcelize
    data class FromApi(val url: String, val categoryDetail: CategoryDetail) : SketchInput()

    @Parcelize
    data class FromDevice(val path: String) : SketchInput()

    @Parcelize
    data class FromCapture(val path: String) : SketchInput()
}
