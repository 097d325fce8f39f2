/*
 * Base view for movable overlays: one-finger drags and two-finger pinches edit transformMatrix,
 * and onDraw applies that matrix before the subclass draws in its local coordinates. A gesture
 * starts only where the subclass's isTouchInside accepts the touch points. At the start it copies
 * the matrix into savedMatrix, and each move rebuilds transformMatrix from that copy. mode links
 * the touch phases, and paint's alpha holds the opacity.
 */
package com.evnelia.ardraw.ui.component.scan.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.orhanobut.hawk.Hawk
import kotlin.properties.Delegates

abstract class BaseOverlayView(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    protected var posX by Delegates.notNull<Float>()
    protected var posY by Delegates.notNull<Float>()
    protected open var paint = Paint()

    protected var lastTouchX = 0f
    protected var lastTouchY = 0f

    protected var mode = 0 // 0: none, 1: drag, 2: zoom/rotate

    protected var lastDist = 0f
    protected var lastAngle = 0f

    protected var originalBitmap: Bitmap? = null
    protected var scaledBitmap: Bitmap? = null

    protected var focusX = 0f
    protected var focusY = 0f

    protected val transformMatrix = Matrix()
    protected val savedMatrix = Matrix()

    abstract fun drawContent(canvas: Canvas)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Saving before concat lets a subclass restore the canvas once it has drawn, as
        // OverlaySticker's drawContent does.
        canvas.save()
        canvas.concat(transformMatrix)
        drawContent(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While locked, events are still consumed, but mode and the matrix stay untouched.
        if (Hawk.get("LOCK", false)) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (isTouchInside(event.x, event.y)) {
                    savedMatrix.set(transformMatrix)
                    lastTouchX = event.x
                    lastTouchY = event.y
                    mode = 1
                } else {
                    mode = 0
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount < 2) return true
                val x1 = event.getX(0)
                val y1 = event.getY(0)
                val x2 = event.getX(1)
                val y2 = event.getY(1)

                // Both of the first two pointers must lie on the overlay; otherwise any gesture in
                // progress stops.
                if (isTouchInside(x1, y1) && isTouchInside(x2, y2)) {
                    lastDist = spacing(event)
                    lastAngle = getAngle(event)
                    focusX = (x1 + x2) / 2
                    focusY = (y1 + y2) / 2
                    savedMatrix.set(transformMatrix)
                    mode = 2
                } else {
                    mode = 0
                }
            }

            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    1 -> {
                        val dx = event.x - lastTouchX
                        val dy = event.y - lastTouchY
                        // Starting from the saved copy each time applies the total offset since
                        // ACTION_DOWN, so moves don't pile up: a down at (100, 100) and then a
                        // move to (130, 90) give a translate of (30, -10).
                        transformMatrix.set(savedMatrix)
                        transformMatrix.postTranslate(dx, dy)
                    }

                    2 -> {
                        val newDist = spacing(event)
                        val newAngle = getAngle(event)
                        // Both values are relative to the start of the pinch: a spacing of 200
                        // growing to 300 scales by 1.5, and an angle going from 0 to 30 rotates by
                        // 30 degrees, both about the midpoint fixed at ACTION_POINTER_DOWN.
                        val scale = newDist / lastDist
                        val rotate = newAngle - lastAngle

                        transformMatrix.set(savedMatrix)
                        transformMatrix.postScale(scale, scale, focusX, focusY)
                        transformMatrix.postRotate(rotate, focusX, focusY)
                    }
                }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                // Lifting any finger ends the gesture; the finger left down does nothing until a
                // new ACTION_DOWN or ACTION_POINTER_DOWN.
                mode = 0
            }
        }
        // Returning true even outside the overlay keeps the rest of the event stream coming to
        // this view.
        return true
    }

    protected abstract fun isTouchInside(x: Float, y: Float): Boolean

    fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    fun getAngle(event: MotionEvent): Float {
        val deltaX = event.getX(1) - event.getX(0)
        val deltaY = event.getY(1) - event.getY(0)
        val radians = Math.atan2(deltaY.toDouble(), deltaX.toDouble())
        return Math.toDegrees(radians).toFloat()
    }

    fun setOpacity(opacity: Float) {
        // An opacity of 0.5 gives alpha 127 because toInt truncates, so getOpacity then returns
        // about 0.498.
        val newAlpha = (255 * opacity).toInt().coerceIn(0, 255)
        paint.alpha = newAlpha
        invalidate()
    }

    fun getOpacity(): Float {
        return paint.alpha / 255f
    }
}
