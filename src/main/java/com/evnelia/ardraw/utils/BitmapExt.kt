package com.evnelia.ardraw.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// 例: Bitmapを一時ファイルに保存
fun Bitmap.toFile(quality: Int = 100): File {
    // The file is created before compressing, so it exists even when writing it fails.
    val file = File.createTempFile("image_${System.currentTimeMillis()}", ".png")
    val outputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, quality, outputStream)
    try {
        // An IOException is only printed, and the file is still returned.
        FileOutputStream(file).use { it.write(outputStream.toByteArray()) }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return file
}

// 例: Bitmapをアプリ専用の外部ストレージに保存(保存先を選ばせない)
@Throws(IOException::class)
fun Bitmap.saveToAppStorage(context: Context, dirName: String ="ARCapture"): File {
    val filename = "IMG_${System.currentTimeMillis()}.jpg"
    // Throws an IOException when external storage is unavailable and getExternalFilesDir returns
    // null.
    val directory = (context.getExternalFilesDir(dirName) ?: throw IOException("External storage unavailable"))
        .also {
            if (!it.exists()) it.mkdirs()
        }
    val file = File(directory, filename)

    // The JPEG is always written at quality 100; use closes the stream even when compress throws.
    FileOutputStream(file).use { stream ->
        this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
    }
    return file
}
