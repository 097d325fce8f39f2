/*
 * Draws multi-line text as a movable overlay driven by BaseOverlayView's gestures. setText updates
 * the paint and waits for the next layout pass to center the block. getTextBounds gives the widest
 * line and the summed line height, which drawing, centering and hit testing all use. Each line's
 * baseline sits at a multiple of the font spacing, so the first line lies above the local origin
 * and the other methods shift by one spacing to match.
 */
package com.evnelia.ardraw.ui.component.scan.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewTreeObserver

class OverlayTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseOverlayView(context, attrs) {
    override var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 64f
        textAlign = Paint.Align.CENTER
    }

    private var text: String = ""

    init {
        // Setting these here makes the base class's notNull properties readable before centerText
        // runs.
        posX = 0f
        posY = 0f
    }


    override fun drawContent(canvas: Canvas) {
        val lines = text.split("\n")
        val lineHeight = paint.fontSpacing
        // With Paint.Align.CENTER, x marks each line's center, so lines of different widths are
        // centered within the widest one.
        val centerX = getTextBounds().width() / 2f

        lines.forEachIndexed { index, line ->
            canvas.drawText(line, centerX, index * lineHeight, paint)
        }
    }


    fun setText(content: String, typeface: Typeface?, textSize: Float = 64f, color: Int = Color.WHITE) {
        text = content
        paint.textSize = textSize
        paint.color = color
        paint.typeface = typeface

        // Delay until view is laid out to get correct width/height
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                centerText()
                invalidate()
                // The listener removes itself, so it centers the text once per setText call and
                // later layouts keep the user's moves.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun centerText() {
        val bounds = getTextBounds()
        posX = (width - bounds.width()) / 2f
        // Adding one font spacing moves the first baseline down. For a 1080-wide view with a
        // 400-wide widest line, posX is 340.
        posY = (height - bounds.height()) / 2f + paint.fontSpacing

        transformMatrix.reset()
        transformMatrix.postTranslate(posX, posY)
    }

    override fun isTouchInside(x: Float, y: Float): Boolean {
        val bounds = getTextBounds()

        val pts = floatArrayOf(x, y)
        val inverse = Matrix()
        transformMatrix.invert(inverse)
        inverse.mapPoints(pts)

        val localX = pts[0]
        val localY = pts[1]

        val left = 0f
        // Line i is drawn on the baseline i * fontSpacing, so the text starts one line above 0.
        val top = -paint.fontSpacing
        val right = bounds.width().toFloat()
        val bottom = bounds.height() - paint.fontSpacing

        return localX in left..right && localY in top..bottom
    }

    private fun getTextBounds(): Rect {
        val bounds = Rect()
        var maxWidth = 0
        val lines = text.split("\n")

        for (line in lines) {
            paint.getTextBounds(line, 0, line.length, bounds)
            if (bounds.width() > maxWidth) {
                maxWidth = bounds.width()
            }
        }

        val lineHeight = paint.fontSpacing
        // Height counts one font spacing per line, so empty text still spans one line while its
        // width is 0.
        val totalHeight = (lines.size * lineHeight).toInt()

        return Rect(0, 0, maxWidth, totalHeight)
    }

}
