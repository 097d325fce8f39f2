/*
 * An audio entry: an optional MyFile plus album, artist and duration.
 */
package com.evnelia.pranksound.data.dto.localardraw

open class MyAudio(
    var myFile: MyFile? = null,
    var album: String? = null,
    var artist: String? = null,
    var duration: Long? = null
)
