package com.evnelia.ardraw.ui.component.sketch

import android.os.Parcelable
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.evnelia.ardraw.data.remote.CategoryDetail
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * The picture chosen for sketching: a template from the server, an image from the device, or a
 * photo just taken.
 */
sealed class SketchInput : Parcelable {
    /**
     * Parcelable so the choice can travel in an Intent extra and be read back with
     * getParcelableExtra.
     */
    @Parcelize
    data class FromApi(val url: String, val categoryDetail: CategoryDetail) : SketchInput()

    /**
     * A file-system path; glideModel loads it as a File.
     */
    @Parcelize
    data class FromDevice(val path: String) : SketchInput()

    /**
     * A path to the photo just taken, loaded as a File, like FromDevice.
     */
    @Parcelize
    data class FromCapture(val path: String) : SketchInput()
}

/**
 * What Glide loads for the input: a template through a GlideUrl that sends the Authorization
 * header, as PreviewFragment does; a device or captured picture as its file.
 */
fun SketchInput.glideModel(): Any = when (this) {
    is SketchInput.FromApi -> GlideUrl(url, LazyHeaders.Builder()
        .addHeader("Authorization", "token YOUR_ACCESS_TOKEN")
        .build())
    is SketchInput.FromDevice -> File(path)
    is SketchInput.FromCapture -> File(path)
}
