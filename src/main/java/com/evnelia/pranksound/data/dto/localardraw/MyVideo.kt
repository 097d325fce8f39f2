/*
 * Holds an optional MyFile for a video; open for subclassing.
 */
package com.evnelia.pranksound.data.dto.localardraw

open class MyVideo(
    var myFile: MyFile? = null
)
