package com.evnelia.ardraw.utils.addmore

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs block each time the fragment's view reaches STARTED, cancelling it when the view stops. */
fun Fragment.repeatOnLifecycleStartState(block: suspend CoroutineScope.() -> Unit) {
    // Tied to the view's lifecycle, so work stops with the view. Call it only while a view exists,
    // because viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/** Runs block each time the activity reaches STARTED, cancelling it when it stops. */
fun AppCompatActivity.repeatOnLifecycleStartState(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // block starts over from the beginning after each stop and restart.
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
