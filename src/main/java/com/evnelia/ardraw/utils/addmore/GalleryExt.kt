/*
 * Each public save routes through insertMedia, which adds a MediaStore row, streams content into
 * it and removes the row again if writing fails.
 */
package com.evnelia.ardraw.utils.addmore

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

/** Inserts a media row under Pictures or Movies and writes it; null when that fails. */
private fun insertMedia(context: Context, collection: Uri, name: String, mimeType: String, dir: String, write: (OutputStream) -> Unit): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // RELATIVE_PATH exists from Android 10 (Q); on older versions no folder is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.RELATIVE_PATH, dir)
    }
    val resolver = context.contentResolver
    // An insert that throws or returns null gives null before anything is written.
    val uri = runCatching { resolver.insert(collection, values) }.getOrNull() ?: return null
    return runCatching {
        // A null stream throws here too, so any write failure leads to the row being deleted
        // below.
        resolver.openOutputStream(uri)!!.use(write)
        uri
    }.getOrElse {
        resolver.delete(uri, null, null)
        null
    }
}

fun saveImageToGallery(context: Context, bitmap: Bitmap, name: String): Uri? =
    insertMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$name.png", "image/png", Environment.DIRECTORY_PICTURES) {
        // PNG is lossless, so the quality 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

/**
 * Keeps the file's own name and labels the copy image/jpeg.
 */
fun saveImageToGallery(file: File, context: Context): Uri? =
    insertMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file.name, "image/jpeg", Environment.DIRECTORY_PICTURES) { out ->
        file.inputStream().use { it.copyTo(out) }
    }

fun saveVideoToGallery(file: File, context: Context): Uri? =
    insertMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.name, "video/mp4", Environment.DIRECTORY_MOVIES) { out ->
        file.inputStream().use { it.copyTo(out) }
    }
