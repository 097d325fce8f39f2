/*
 * Draws a watermark onto a mutable ARGB_8888 copy, leaving the receiver unchanged.
 */
package com.evnelia.ardraw.utils.addmore

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.res.ResourcesCompat
import com.evnelia.ardraw.R

object BitmapExt {
    /** A new bitmap: this one with the ic_water_mark drawable in its bottom-right corner. */
    fun Bitmap.addWatermarkToBitmap(resources: Resources): Bitmap {
        val result = copy(Bitmap.Config.ARGB_8888, true)
        val watermark = ResourcesCompat.getDrawable(resources, R.drawable.ic_water_mark, null) ?: return result
        val width = result.width / 4
        // Width is a quarter of the bitmap and height keeps the drawable's ratio: an 800 px wide
        // bitmap and a 100x40 drawable give 200x80 with a 20 px margin, so the right edge sits at
        // 780.
        val height = if (watermark.intrinsicWidth > 0) width * watermark.intrinsicHeight / watermark.intrinsicWidth else width / 4
        val margin = result.width / 40
        watermark.setBounds(result.width - width - margin, result.height - height - margin, result.width - margin, result.height - margin)
        watermark.draw(Canvas(result))
        return result
    }
}
