package com.evnelia.ardraw.utils

import android.content.Context
import android.content.Intent
import io.github.rupinderjeet.kprogresshud.KProgressHUD

fun Context.shareText(
    text: String,
    subject: String = "",
    onCantHandleAction: () -> Unit = {}
) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // Opening the chooser only when some activity resolves the send intent; otherwise the caller's
    // fallback runs instead of the launch.
    if (sendIntent.resolveActivity(packageManager) != null) startActivity(
        Intent.createChooser(
            sendIntent, null
        )
    )
    else {
        onCantHandleAction()
    }
}

/**
 * Builds a HUD without showing it; auto dismiss is off, so the caller must dismiss it.
 */
fun Context.initHud(
    title: String = "",
    dimAmount: Float = 0.5f,
    animationSpeed: Int = 2,
    isCancelable: Boolean = false,
    style: KProgressHUD.Style = KProgressHUD.Style.SPIN_INDETERMINATE
) = KProgressHUD.create(this)
    .apply {
        setStyle(style)
        setLabel(title)
        setDimAmount(dimAmount)
        setAnimationSpeed(animationSpeed)
        setCancellable(isCancelable)
        // Progress runs from 0 to 100.
        setMaxProgress(100)
        setAutoDismiss(false)
    }
