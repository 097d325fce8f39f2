/*
 * Context, Fragment and Activity helpers for toasts, starting activities, opening the store page,
 * sharing plain text and building a progress HUD. The ContextExt members are extensions scoped
 * inside an object, so callers must bring them into scope; shareText and initHud are top-level.
 * Each activity starter builds an explicit Intent for the given class and applies the optional
 * builder before launching.
 */
package com.evnelia.ardraw.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.github.rupinderjeet.kprogresshud.KProgressHUD

object ContextExt {
    /**
     * Posting through lifecycleScope on Main lets this be called from any thread. If the scope is
     * already cancelled, the toast is not shown.
     */
    fun Context.showToast(message: CharSequence, lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(this@showToast, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun <T : Activity> Context.startActivity(
        des: Class<T>,
        intentBuilder: (Intent.() -> Unit)? = null,
    ) {
        startActivity(
            Intent(this, des).apply { intentBuilder?.invoke(this) }
        )
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    inline fun <reified T : Activity> Fragment.startActivity(
        des: Class<T>,
        noinline intentBuilder: (Intent.() -> Unit)? = null,
    ) {
        requireContext().startActivity(des, intentBuilder)
    }

    inline fun <reified T : Activity> Activity.startActivityForResult(
        requestCode: Int,
        des : Class<T>,
        noinline intentBuilder: (Intent.() -> Unit)?
    ) = startActivityForResult(
        Intent(this, des).apply { intentBuilder?.invoke(this) },
        requestCode
    )

    fun Context.linkToStore() {
        // A non-empty stored newPackage wins; otherwise the app's own id is used. Inside this
        // initializer, packageName still refers to the Context property, because the local val is
        // not yet in scope.
        val packageName = SharePreferenceExt.pushUpdate.newPackage.let {
            if (it.isNullOrEmpty()) packageName else it
        }

        // Tries the store app first. If no app handles market links, it falls back to the web
        // page, and a failure there is not caught.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anf: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}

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
    // The chooser opens only when some activity resolves a text/plain send; otherwise
    // onCantHandleAction runs.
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
 * Returns the configured HUD without showing it, so the caller must call show and later dismiss
 * it.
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
        setMaxProgress(100)
        // With auto-dismiss off, reaching the maximum progress of 100 leaves the HUD visible until
        // it is dismissed explicitly.
        setAutoDismiss(false)
    }
