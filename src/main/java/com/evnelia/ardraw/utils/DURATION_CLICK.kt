package com.evnelia.ardraw.utils

import android.view.View

private val DURATION_CLICK = 500L

/**
 * Each click is routed through OnSingleClickListener before reaching block.
 */
fun View.setOnSingleClickListener(block: (View) -> (Unit)) {
    setOnClickListener(OnSingleClickListener {
        block(it)
    })
}
