package com.evnelia.ardraw.utils

import android.os.SystemClock
import android.view.View

private val DURATION_CLICK = 500L

/**
 * Each click is routed through OnSingleClickListener before reaching block.
 */
fun View.setOnSingleClickListener(block: (View) -> (Unit)) {
    // Each call makes a new listener, so the click window is kept per view.
    setOnClickListener(OnSingleClickListener {
        block(it)
    })
}

/** Passes a click on only when the previous one is at least DURATION_CLICK ms old. */
class OnSingleClickListener(private val block: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // lastClickTime starts at 0, so clicks in the first 500 ms after boot are dropped. A
        // dropped click does not restart the window.
        if (now - lastClickTime < DURATION_CLICK) return
        lastClickTime = now
        block(view)
    }
}
