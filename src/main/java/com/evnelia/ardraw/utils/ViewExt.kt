/*
 * Top-level extension helpers for Android UI code: date and text formatting, view visibility and
 * animation, click throttling, fragment transactions, and thin wrappers over LiveData and
 * coroutine flows. The visibility helpers (gone, visible, inVisible, toggled, onVisible) are built
 * on animateScale and setScale. An animated hide leaves scale and alpha at 0, and visible later
 * restores them. The size, margin and colour helpers wrap ValueAnimator and write each frame's
 * value back into layout params or a callback. itemPerformClick and viewPerformClick share the
 * file-level mLastClickTime, so their throttling is global rather than per view.
 */
package com.evnelia.ardraw.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs block on the binding and returns the same binding, so setup can be chained where the
 * binding is created.
 */
fun <T : ViewBinding> T.cached(block: (binding: T) -> Unit): T {
    block(this)
    return this
}

/**
 * Takes the timestamp in seconds and multiplies it by 1000 for Date, which expects milliseconds;
 * for example 86400 becomes 86,400,000 ms, one day after the epoch.
 */
fun Context.formatTimestamp(timestamp: Long): String {
    val date = Date(timestamp.times(1000))
    val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    return sdf.format(date)
}

/**
 * Unlike formatTimestamp, the timestamp is already in milliseconds and is passed to Date
 * unchanged; the output is formatted in the device's default locale and time zone.
 */
fun Context.formatTimestampDb(timestamp: Long): String {
    val date = Date(timestamp)
    val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    return sdf.format(date)
}

/**
 * Returns the first range such as "65-75°F" (1–3 digits, a dash, 1–3 digits, then either degree
 * glyph and F), or null when nothing matches.
 */
fun Context.extractTemperature(input: String): String? {
    val regex = "\\b\\d{1,3}-\\d{1,3}[°˚]F\\b".toRegex()
    return regex.find(input)?.value
}

/**
 * Splits on single spaces, so runs of spaces yield empty words that are kept; "hi  there" becomes
 * "Hi  There".
 */
fun Context.capitalizeFirstLetter(input: String): String {
    return input.split(" ").joinToString(separator = " ") { word ->
        word.replaceFirstChar { it.uppercase() }
    }
}

/**
 * The log tag is the simple name of the receiver's runtime class.
 */
fun Any.logD(log: String) = Log.d(this::class.java.simpleName, log)

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * requireActivity throws if the fragment is not attached, so this must only be called while
 * attached.
 */
fun Fragment.showToast(message: String) {
    requireActivity().showToast(message)
}

fun View.showKeyboard() {
    val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flag 0 requests the keyboard with no extra options; if the service cast fails, nothing
    // happens.
    imm?.showSoftInput(this, 0)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Uses the view's window token, so the view must be attached for the keyboard to be hidden.
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/**
 * A true condition hides the view but keeps its layout space (INVISIBLE); false shows it.
 */
fun View.toInVisible(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

/**
 * The inverse of toVisible(condition): true hides the view with GONE and false shows it.
 */
fun View.toGone(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.shrinkAndFadeOut(duration: Long = 250L, onEnd: () -> Unit = {}) {
    this.animate()
        .scaleX(0f)
        .scaleY(0f)
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // GONE is set only after the animation finishes, so the view stays laid out while it
            // shrinks.
            this.visibility = View.GONE
            onEnd()
        }
        .start()
}

fun View.enlargeAndFadeIn(duration: Long = 250L, onEnd: () -> Unit = {}) {
    // Made visible before animating so the growth can be seen; scale and alpha animate toward 1
    // from their current values.
    this.visibility = View.VISIBLE
    this.animate()
        .scaleX(1f)
        .scaleY(1f)
        .alpha(1f)
        .setDuration(duration)
        .withEndAction {
            onEnd()
        }
        .start()
}

/**
 * Trims the input first, then title-cases only the first character when it is lowercase; "  apple
 * pie " becomes "Apple pie", and a blank string becomes an empty string.
 */
fun String.capitalizeFirstLetter(): String {
    val string = this.trim()
    return if (string.isNotEmpty()) {
        val firstChar = string[0]
        (if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()) + string.substring(
            1
        )
    } else {
        string
    }
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Passes the whole current text to the callback after every edit; the before and on
            // callbacks are left empty.
            afterTextChanged.invoke(editable.toString())
        }
    })
}

fun AppCompatTextView.setTextFutureExt(text: String) {
    // Precomputes the text layout off the main thread using this view's text metrics; the null
    // executor lets the library choose its own.
    val textFuture = PrecomputedTextCompat.getTextFuture(
        text,
        TextViewCompat.getTextMetricsParams(this),
        null
    )
    // The future is resolved when the view next measures, so the text appears only after layout.
    setTextFuture(textFuture)
}

fun AppCompatEditText.setTextFutureExt(text: String) {
    // EditText cannot take a text future, so the precomputation here runs synchronously on the
    // calling thread.
    setText(
        PrecomputedTextCompat.create(
            text,
            TextViewCompat.getTextMetricsParams(this)
        )
    )
}

fun AppCompatActivity.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    isAddToBackStack: Boolean = true
) {
    try {
        Log.d("AR-DRAW", "replaceFragment: ${fragment.javaClass.name}")
        // The fragment's class name is both the back-stack entry name and the fragment tag, so
        // findFragmentByTag can locate it by class name.
        val transaction = supportFragmentManager.beginTransaction()
        if (isAddToBackStack)
            transaction.addToBackStack(fragment.javaClass.name)
        transaction.setReorderingAllowed(true)
        transaction.replace(containerId, fragment, fragment.javaClass.name)
        // commit is asynchronous; exceptions such as committing after state is saved are caught
        // below and only printed.
        transaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    isAddToBackStack: Boolean = true,
    addFromActivity: Boolean = false
) {
    try {
        // addFromActivity selects the host activity's manager; otherwise the transaction runs in
        // this fragment's child manager, and containerId must then belong to this fragment's view.
        val transaction =
            if (addFromActivity) (activity as AppCompatActivity).supportFragmentManager.beginTransaction() else
                childFragmentManager.beginTransaction()
        if (isAddToBackStack)
            transaction.addToBackStack(fragment.javaClass.name)
        transaction.replace(containerId, fragment, fragment.javaClass.name)
        transaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.replaceFragment(
    activity: Activity,
    containerId: Int,
    fragment: Fragment,
    isAddToBackStack: Boolean = true,
    addFromActivity: Boolean = false
) {
    try {
        // The explicit activity parameter is used only when addFromActivity is true; otherwise the
        // child fragment manager is used, as in the overload above.
        val transaction =
            if (addFromActivity) (activity as AppCompatActivity).supportFragmentManager.beginTransaction() else
                childFragmentManager.beginTransaction()
        if (isAddToBackStack)
            transaction.addToBackStack(fragment.javaClass.name)
        transaction.replace(containerId, fragment, fragment.javaClass.name)
        transaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Uri?.openInBrowser(context: Context) {
    // A null receiver returns without starting anything.
    this ?: return
    val intent = Intent(Intent.ACTION_VIEW, this)
    ContextCompat.startActivity(context, intent, null)
}

fun View.itemPerformClick(timeDelay: Long = 1000, onClick: () -> Unit) {
    setOnClickListener {
        // The timestamp is shared by every view using this helper, so a click on one view blocks
        // clicks on any other for timeDelay ms; with 1000, clicks at 0 and 500 ms run only once.
        if (System.currentTimeMillis() - mLastClickTime < timeDelay) return@setOnClickListener
        mLastClickTime = System.currentTimeMillis()
        onClick()
    }
}

fun View.viewPerformClick(timeDelay: Long = 100, onClick: () -> Unit) {
    // The shared timestamp is reset when a different view registers, and that view becomes the
    // current one.
    if (this != currentViewClick) {
        mLastClickTime = 0
    }
    currentViewClick = this

    setOnClickListener {
        // Disable the view until the delay has passed to block repeated clicks
        isEnabled = false
        onClick()
        // Handler() binds to the calling thread's looper, so the view is re-enabled on the main
        // thread after timeDelay ms (100 by default).
        Handler().postDelayed({ isEnabled = true }, timeDelay)
    }
}

fun Context.registerReceiverNotExported(receiver: BroadcastReceiver?, filter: IntentFilter) {
    // On API 33+ receivers must declare whether they are exported; older versions use the
    // two-argument overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}

inline fun <reified T : ViewGroup.LayoutParams> View.getAnimateWidth(firstX: Float = -1F, newWidth: Int): Animator? {
    // Returns null when the width is already the target; otherwise it returns an unstarted
    // animator, and the caller sets the duration and starts it.
    if (newWidth == measuredWidth) return null
    this.clearAnimation()
    val vaW = ValueAnimator.ofInt(
        this.measuredWidth,
        newWidth
    )
    vaW.addUpdateListener {
        // Casts to the reified type T, so T must match the parent's layout params class or the
        // cast throws on the first frame.
        val lp = (this.layoutParams as T)
        lp.width = it.animatedValue as Int
        this.layoutParams = lp
        // -1 is a sentinel; any other firstX pins the view's x on every frame while the width
        // changes.
        if (firstX != -1F) this.x = firstX
    }
    return vaW
}

/**
 * Returns an unstarted animator that only forwards each interpolated float to nextValue.
 */
fun getAnimatorFloat(start: Float, end: Float, nextValue: (Float) -> Unit): Animator {
    val vaDim = ValueAnimator.ofFloat(start, end)
    vaDim.addUpdateListener {
        nextValue(it.animatedValue as Float)
    }
    return vaDim
}

inline fun <reified T : ViewGroup.LayoutParams> View.animateHeight(duration: Long, newHeight: Int) {
    // Does nothing when the measured height already equals the target; the view must be measured
    // for this comparison to mean anything.
    if (newHeight == measuredHeight) return
    this.clearAnimation()
    val vaH = ValueAnimator.ofInt(
        this.measuredHeight,
        newHeight
    )
    vaH.addUpdateListener {
        val lp = (this.layoutParams as T)
        lp.height = it.animatedValue as Int
        this.layoutParams = lp
    }
    vaH.duration = duration
    vaH.start()
}

inline fun <reified T : ViewGroup.LayoutParams> View.animateWidth(
    firstX: Float = -1F,
    duration: Long, newWidth: Int,
    noinline onEnd: () -> Unit = {}
) {
    if (newWidth == measuredWidth) return
    this.clearAnimation()
    val vaW = ValueAnimator.ofInt(
        measuredWidth,
        newWidth
    )
    vaW.addUpdateListener {
        val lp = (this.layoutParams as T)
        lp.width = it.animatedValue as Int
        this.layoutParams = lp
        if (firstX != -1F) this.x = firstX
    }
    // onEnd runs only when the animation ends, not when the early return above skips it.
    vaW.doOnEnd { onEnd() }
    vaW.duration = duration
    vaW.start()
}

fun View.animateScale(
    fromScale: Float,
    toScale: Float,
    fromAlpha: Float,
    toAlpha: Float,
    duration: Long = 100L,
    onEnd: () -> Unit = {}
) {
    this.clearAnimation()
    // Animates scale and alpha toward toScale and toAlpha over duration, then calls onEnd through
    // withEndAction.
    this.animate()
        .scaleXBy(fromScale)
        .scaleYBy(fromScale)
        .scaleX(toScale)
        .scaleY(toScale)
        .alphaBy(fromAlpha)
        .alpha(toAlpha)
        .withEndAction {
            onEnd()
        }
        .setDuration(duration)
        .start()
}

fun View.startRotationY(from: Float, to: Float, duration: Long, onEnd: () -> Unit) {
    this.clearAnimation()
    val vaDim = ValueAnimator.ofFloat(from, to)
    vaDim.addUpdateListener {
        this.rotationY = it.animatedValue as Float
        // onEnd is called from the update listener when the animated value equals to.
        if (it.animatedValue as Float == to) onEnd()
    }
    vaDim.duration = duration
    vaDim.start()
}

fun View.runIntAnimator(from: Int, to: Int, duration: Long, doWork: (Int) -> Unit) {
    this.clearAnimation()
    val vaDim = ValueAnimator.ofInt(from, to)
    vaDim.addUpdateListener {
        // Any exception from doWork is swallowed for that frame, and the animation continues.
        runCatching { doWork(it.animatedValue as Int) }
    }
    vaDim.duration = duration
    vaDim.start()
}

fun View.animateTranslationY(from: Float, to: Float, duration: Long, onEnd: () -> Unit = {}) {
    this.clearAnimation()
    this.animate()
        .translationYBy(from)
        .translationY(to)
        .setDuration(duration)
        .withEndAction {
            onEnd()
        }
        .start()
}

fun View.animateTranslationX(from: Float, to: Float, duration: Long) {
    this.clearAnimation()
    // Unlike the other translate and alpha helpers, this one has no end callback.
    this.animate().translationXBy(from).translationX(to).setDuration(duration).start()
}

fun View.animateAlpha(from: Float, to: Float, duration: Long, doEnd: () -> Unit = {}) {
    this.clearAnimation()
    this.animate()
        .alphaBy(from)
        .alpha(to)
        .setDuration(duration)
        .withEndAction {
            doEnd()
        }
        .start()
}

fun @receiver:ColorInt Int.animateToColor(
    duration: Long,
    newColor: Int,
    updateColor: (mid: Int) -> Unit,
    onEnd: (color: Int) -> Unit
) {
    // ofArgb interpolates each ARGB channel separately, so the midpoints stay true colours; the
    // receiver Int is the start colour.
    val colorAnimation = ValueAnimator.ofArgb(this, newColor)
    colorAnimation.duration = duration
    colorAnimation.addUpdateListener { animator ->
        updateColor(animator.animatedValue as Int)
    }
    colorAnimation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // onEnd receives the target colour rather than the last animated value.
            onEnd(newColor)
        }

        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    })
    colorAnimation.start()
}

fun @receiver:ColorInt Int.animateToColors(
    duration: Long,
    newColors: IntArray,
    updateColor: (mid: Int) -> Unit
): Animator {
    // The receiver is the first keyframe, and newColors follow in order; the animator is returned
    // unstarted.
    val colorAnimation = ValueAnimator.ofArgb(this, *newColors)
    colorAnimation.duration = duration
    colorAnimation.addUpdateListener { animator ->
        updateColor(animator.animatedValue as Int)
    }
    return colorAnimation
}

fun TextView.animateSetText(text: String, duration: Long, onEnd: () -> Unit) {
    val animator = ObjectAnimator.ofFloat(0f, 1f)
    animator.duration = duration
    animator.addUpdateListener {
        // The view is shown on the first frame, so a hidden TextView appears as the typing starts.
        if (visibility != View.VISIBLE) toVisible()
        // Typewriter effect: the visible prefix length is the text length scaled by the fraction;
        // for "Hello" at 0.5 this gives index 2 and shows "He", and at 1.0 the whole string.
        val index = (text.length * (it.animatedValue as Float)).toInt()
        this.setText(text.substring(0, index), TextView.BufferType.EDITABLE)
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}
        override fun onAnimationEnd(p0: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    })
    animator.start()
}


inline fun <reified T : ViewGroup.LayoutParams> View.getAnimateHeight(
    newHeight: Int
): Animator? {
    if (newHeight == measuredHeight) return null
    this.clearAnimation()
    val vaH = ValueAnimator.ofInt(
        this.measuredHeight,
        newHeight
    )
    vaH.addUpdateListener {
        val lp = (this.layoutParams as T)
        lp.height = it.animatedValue as Int
        this.layoutParams = lp
    }
    return vaH
}

fun View.gone(hasAnim: Boolean = false, keepWithIsGone: Boolean = false) {
    // With keepWithIsGone, a view that is already GONE is left untouched, which avoids replaying
    // the shrink animation.
    if (keepWithIsGone && this.visibility == View.GONE) return
    this.gone(hasAnim)
}

fun View.gone(hasAnim: Boolean = false) {
    if (!hasAnim) {
        this.visibility = View.GONE
    } else {
        // The animated hide shrinks scale and alpha to 0 over 250 ms and sets GONE at the end;
        // scale and alpha stay at 0 afterwards.
        this.animateScale(1F, 0F, 1F, 0F, 250L) {
            this.visibility = View.GONE
        }
    }
}

fun View.gone(hasAnim: Boolean = false, onEnd: () -> Unit = {}) {
    if (!hasAnim) {
        this.visibility = View.GONE
        // The non-animated path calls onEnd at once, so callers get the callback either way.
        onEnd()
    } else {
        this.animateScale(1F, 0F, 1F, 0F, 250L) {
            this.visibility = View.GONE
            onEnd()
        }
    }
}

fun View.toggled(hasAnim: Boolean = false) {
    // Only VISIBLE counts as shown; both INVISIBLE and GONE views are made visible.
    if (this.visibility == View.VISIBLE) {
        this.gone(hasAnim)
    } else {
        this.visible(hasAnim)
    }
}

fun View.visible(hasAnim: Boolean = false, keepWithIsGone: Boolean = false) {
    if (keepWithIsGone && this.visibility == View.VISIBLE) return
    this.visible(hasAnim)
}

fun View.visible(hasAnim: Boolean = false) {
    if (!hasAnim) {
        this.visibility = View.VISIBLE
        // An earlier animated hide leaves scale or alpha at 0, which would keep the view unseen
        // even when VISIBLE, so they are reset to 1.
        if (this.scaleX == 0F || this.scaleY == 0F || this.alpha == 0F)
            this.setScale(1F)
    } else {
        // Starts from zero scale and alpha before showing, so the 250 ms grow animation starts
        // from nothing instead of flashing at full size.
        this.setScale(0F)
        this.visibility = View.VISIBLE
        this.animateScale(0F, 1F, 0F, 1F, 250L)
    }
}

fun View.setScale(value: Float) {
    this.scaleX = value
    this.scaleY = value
    // Alpha is set together with both scales, so one value controls size and opacity.
    this.alpha = value
}

fun View.inVisible(hasAnim: Boolean = false, keepWithIsGone: Boolean = false) {
    if (keepWithIsGone && this.visibility == View.INVISIBLE) return
    this.inVisible(hasAnim)
}

fun View.inVisible(hasAnim: Boolean = false) {
    if (!hasAnim) {
        this.visibility = View.INVISIBLE
    } else {
        // Like the animated gone, but the view keeps its layout space after shrinking.
        this.animateScale(1F, 0F, 1F, 0F, 250L) {
            this.visibility = View.INVISIBLE
        }
    }
}

fun View.onVisible(isVisible: Boolean, isGone: Boolean = true, hasAnim: Boolean = false) {
    if (isVisible) {
        this.visible(hasAnim)
    } else {
        // isGone chooses between GONE and INVISIBLE when hiding; it is ignored when isVisible is
        // true.
        if (isGone)
            this.gone(hasAnim)
        else this.inVisible(hasAnim)
    }
}

enum class MarginType {
    TOP, START, END, BOTTOM
}

fun View.getMargin(marginType: MarginType): Int {
    return when (marginType) {
        // Each case returns 0 when the layout params are not MarginLayoutParams.
        MarginType.TOP -> (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        MarginType.START -> (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
            ?: 0

        MarginType.END -> (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        MarginType.BOTTOM -> (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
            ?: 0
    }
}

fun View.animateMargin(marginType: MarginType, duration: Long, newMargin: Int) {
    // Returns early when the margin already equals the target, so no animator is created.
    if (newMargin == this.getMargin(marginType)) return
    val animator = ValueAnimator.ofInt(getMargin(marginType), newMargin)
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        // The listener casts strictly, so the view must have MarginLayoutParams while the
        // animation runs.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        when (marginType) {
            MarginType.TOP -> layoutParams.topMargin = value
            MarginType.START -> layoutParams.marginStart = value
            MarginType.END -> layoutParams.marginEnd = value
            MarginType.BOTTOM -> layoutParams.bottomMargin = value
        }
        // Reassigning layoutParams requests a new layout, so each frame's margin takes effect.
        this.layoutParams = layoutParams
    }
    animator.duration = duration
    animator.start()
}

/** Shrinks the view briefly as feedback and runs onClick. */
fun View.setOnClickShrinkEffectListener(onClick: (View) -> Unit) {
    setOnClickListener { view ->
        view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
        // onClick runs immediately and does not wait for the press animation.
        onClick(view)
    }
}

fun View.setOnDebouncedClickListener(interval: Long = 1000L, onClick: (View) -> Unit) {
    // Captured by this listener only, so each view is debounced on its own; the first click always
    // passes, and with 1000 ms, clicks at 0, 900 and 1000 ms run at 0 and 1000.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            onClick(it)
        }
    }
}

/**
 * A null argument creates a MutableLiveData with no value set; otherwise it starts with the given
 * value.
 */
fun <T> mutableLiveDataOf(value: T? = null) =
    if (value == null) MutableLiveData<T>() else MutableLiveData(value)

/**
 * A plain upcast that returns the same instance typed as read-only.
 */
fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>

fun <T> MutableLiveData<T>.postValue(block: T.() -> Unit) {
    // Does nothing while no value is set; otherwise block mutates the current object in place.
    value ?: return
    block(value!!)
    // Posts the same mutated object, so observers are notified on the main thread even though the
    // reference is unchanged.
    postValue(value)
}

fun <T> mutableStateFlowOf(value: T) = MutableStateFlow(value)

fun <T> MutableStateFlow<T>.asStateFlow() = this as StateFlow<T>

fun <T> MutableSharedFlow<T>.asShareFlow() = this as SharedFlow<T>

fun TextView.setGradientText(
    colors: IntArray,
    positions: FloatArray,
    isVertical: Boolean = true
) {
    // Posted so the text is measured after layout, when the view's height is known.
    post {
        val width = paint.measureText(this.text.toString())
        // When isVertical is true, the gradient runs along x from 0 to the measured text width;
        // otherwise it runs along y from 0 to the view height. CLAMP extends the end colours past
        // those bounds.
        val gradient = if (isVertical) {
            LinearGradient(
                0f, 0f,
                width, 0f,
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f, 0f,
                0f, height.toFloat(),
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
        }
        paint.shader = gradient
        // The paint's shader changed without a property setter, so a redraw must be requested
        // explicitly.
        invalidate()
    }
}

// Shared click timestamp and last clicked view used to throttle clicks
private var mLastClickTime: Long = 0
/**
 * Only viewPerformClick reads and writes this; itemPerformClick uses only the shared timestamp.
 */
private var currentViewClick: View? = null
