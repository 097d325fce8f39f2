/*
 * Helpers that show RateDialog with a completion callback. rateIfNeed calls onRated at once when
 * SharePreferenceExt.isRating is set, and otherwise shows the dialog; rateAlways always shows it.
 */
package com.evnelia.ardraw.ui.component.rate

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt

fun AppCompatActivity.rateIfNeed(onRated: () -> Unit) {
    if (SharePreferenceExt.isRating) {
        onRated()
    } else {
        RateDialog().apply {
            this.onRated = onRated
        }.show(supportFragmentManager, null)
    }
}

fun Fragment.rateIfNeed(onRated: () -> Unit) {
    if (SharePreferenceExt.isRating) {
        onRated()
    } else {
        // Using childFragmentManager ties the dialog to this fragment rather than the activity.
        RateDialog().apply {
            this.onRated = onRated
        }.show(childFragmentManager, null)
    }
}

fun Fragment.rateAlways(onRated: () -> Unit) {
        RateDialog().apply {
            this.onRated = onRated
        }.show(childFragmentManager, null)
}
