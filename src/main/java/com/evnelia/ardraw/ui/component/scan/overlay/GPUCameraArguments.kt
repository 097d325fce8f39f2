/*
 * Holds string keys, each equal to its own constant name, so the code that writes these arguments
 * and the code that reads them spell them the same way.
 */
package com.evnelia.ardraw.ui.component.scan.overlay

object GPUCameraArguments {
    const val KEY_SKETCH_INPUT = "KEY_SKETCH_INPUT"
    const val KEY_IMAGE_PATH = "KEY_IMAGE_PATH"
    const val KEY_STICKER_PATH = "KEY_STICKER_PATH"
    const val KEY_TEXT_CONTENT = "KEY_TEXT_CONTENT"
    const val KEY_TEXT_FONT_RES = "KEY_TEXT_FONT_RES"
    const val KEY_OVERLAY_TYPE = "KEY_OVERLAY_TYPE"
}
