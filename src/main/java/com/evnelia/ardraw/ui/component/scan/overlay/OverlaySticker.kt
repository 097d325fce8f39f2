/*
 * Shows a bitmap overlay that fits inside a set fraction of the view, starts centered and moves
 * through the base class's gestures. setSticker stores the source bitmap and builds a reduced copy
 * once the view has a size, then resets the transform to the centered position. Drawing and hit
 * testing both work in the copy's local coordinates, which transformMatrix places on screen.
 */
package com.evnelia.ardraw.ui.component.scan.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import kotlin.math.min

class OverlaySticker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?,
) : BaseOverlayView(context, attrs) {

    fun setSticker(bitmap: Bitmap, dimension: Float) {
        originalBitmap = bitmap
        updateScaledBitmap(dimension)
        bringToFront()
        invalidate()
    }

    private fun updateScaledBitmap(dimension: Float) {
        val bitmap = originalBitmap ?: return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // Before layout the size is 0, so the work is posted to run again later and keeps
        // re-posting until width and height are positive.
        if (viewWidth <= 0 || viewHeight <= 0) {
            // View chưa layout xong, delay cập nhật đến sau khi layout
            post { updateScaledBitmap(dimension) }
            return
        }

        val maxWidth = viewWidth * dimension
        val maxHeight = viewHeight * dimension

        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        val ratio = bitmapWidth / bitmapHeight

        var scaledWidth: Float
        var scaledHeight: Float

        // Example: a 1000x2000 view with dimension 0.5 caps the size at 500x1000, so an 800x400
        // bitmap becomes 500x250; the min with the bitmap's own size means it is never enlarged.
        if (bitmapWidth > bitmapHeight) {
            // Bitmap ngang: scale theo chiều rộng
            scaledWidth = min(bitmapWidth, maxWidth)
            scaledHeight = scaledWidth / ratio

            if (scaledHeight > maxHeight) {
                scaledHeight = maxHeight
                scaledWidth = scaledHeight * ratio
            }
        } else {
            // Bitmap dọc hoặc vuông: scale theo chiều cao
            scaledHeight = min(bitmapHeight, maxHeight)
            scaledWidth = scaledHeight * ratio

            if (scaledWidth > maxWidth) {
                scaledWidth = maxWidth
                scaledHeight = scaledWidth / ratio
            }
        }

        // Bảo vệ thêm nếu width hoặc height thành <= 0
        if (scaledWidth > 0 && scaledHeight > 0) {
            scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                scaledWidth.toInt(),
                scaledHeight.toInt(),
                true
            )

            posX = (viewWidth - scaledWidth) / 2f
            posY = (viewHeight - scaledHeight) / 2f

            // Resetting drops any earlier drag, pinch or rotation, so a newly set sticker starts
            // centered.
            transformMatrix.reset()
            transformMatrix.postTranslate(posX, posY)
        }
    }

    override fun drawContent(canvas: Canvas) {
        scaledBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, paint)
            // This restore pairs with the save in BaseOverlayView.onDraw.
            canvas.restore() // restore sau khi vẽ
        }
    }

    override fun isTouchInside(x: Float, y: Float): Boolean {
        scaledBitmap?.let { bitmap ->
            val pts = floatArrayOf(x, y)
            val inverse = Matrix()
            // Mapping the touch back through the inverse matrix tests it against the unrotated
            // bitmap rectangle, so hits follow the scaled and rotated shape; with no scaled bitmap
            // yet, no gesture can start.
            transformMatrix.invert(inverse)
            inverse.mapPoints(pts)
            return pts[0] in 0f..bitmap.width.toFloat() &&
                    pts[1] in 0f..bitmap.height.toFloat()
        }
        return false
    }
}
