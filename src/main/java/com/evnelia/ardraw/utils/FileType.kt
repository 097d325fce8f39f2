/*
 * Reads and writes a whole file as UTF-8 text inside use blocks, and groups media file extensions
 * by kind in lowercase arrays.
 */
package com.evnelia.ardraw.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

fun File.readToString(): String = FileInputStream(this).use { stream ->
    val text = InputStreamReader(stream, Charsets.UTF_8).buffered().use { reader ->
        val content = reader.readText()
        reader.close()
        content
    }
    stream.close()
    text
}

/**
 * Opening a FileOutputStream without the append flag truncates an existing file, so the text
 * replaces the old content instead of being added to it.
 */
fun File.writeToFile(text: String) {
    FileOutputStream(this).use { stream ->
        OutputStreamWriter(stream, Charsets.UTF_8).buffered().use { writer ->
            writer.append(text)
            writer.close()
        }
        stream.close()
    }
}

/** File extensions of each media kind, as FileUtils' queries match them. */
object FileType {
    val IMAGE = arrayOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic")
    val AUDIO = arrayOf("mp3", "wav", "m4a", "aac", "ogg", "flac")
    val VIDEO = arrayOf("mp4", "3gp", "mkv", "webm", "mov")
    /**
     * Array plus keeps order, so ALL holds the 7 image, 6 audio and 5 video extensions, 18 in all.
     */
    val ALL = IMAGE + AUDIO + VIDEO
}

typealias ExtensionConstants = FileType
