/*
 * One shared placeholder bitmap, built lazily and reused by all callers.
 */
package com.evnelia.ardraw.utils

import android.graphics.Bitmap

// 1x1の空のBitmap（初回アクセス時に生成）
object Bitmaps {
    val EMPTY by lazy {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
