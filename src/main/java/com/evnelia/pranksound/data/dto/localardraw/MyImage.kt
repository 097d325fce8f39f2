package com.evnelia.pranksound.data.dto.localardraw

/**
 * An image file with its size in pixels; isSelected marks the one picked in the chooser.
 */
open class MyImage(
    var myFile: MyFile? = null,
    var height: Long? = null,
    var width: Long? = null,
    var isSelected: Boolean = false
)
