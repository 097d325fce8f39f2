package com.evnelia.ardraw.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

/**
 * Reads the whole file as UTF-8; the explicit close calls are repeated by use and harmless.
 */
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
 * Overwrites any existing content, creating the file if needed, encoded as UTF-8.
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
