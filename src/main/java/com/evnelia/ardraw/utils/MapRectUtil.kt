/*
 * Maps points from a source rect into a destination rect with one uniform scale, like a center
 * crop: init picks the larger axis ratio so dst is filled, then subtracts half the overflow on the
 * other axis as an offset.
 */
package com.evnelia.ardraw.utils

import android.graphics.RectF

class MapRectUtil(private val src: RectF, private val dst: RectF) {
    private var scaleFactor = 1f
    private var yOffset = 0f
    private var xOffset = 0f

    fun scale(imagePixel: Float) = imagePixel * scaleFactor

    init {
        val scaleX = dst.width() / src.width()
        val scaleY = dst.height() / src.height()

        // For example, with src 100x50 and dst 200x200, scaleX is 2 and scaleY is 4, so the factor
        // is 4 and xOffset is (400-200)/2 = 100.
        if (scaleX > scaleY) {
            scaleFactor = scaleX
            yOffset = (src.height() * scaleFactor - dst.height()) / 2
        } else {
            scaleFactor = scaleY
            xOffset = (src.width() * scaleFactor - dst.width()) / 2
        }
    }

    fun translateX(x: Float, isFrontCamera: Boolean): Float {
        if (!isFrontCamera) {
            return scale(x) - xOffset
        } else {
            return dst.width() - (scale(x) - xOffset)
        }
    }

    fun translateY(y: Float) = y.let { scale(it) - yOffset }

}
