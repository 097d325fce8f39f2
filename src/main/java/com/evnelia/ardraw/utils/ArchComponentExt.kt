/*
 * LifecycleOwner extensions that observe LiveData for as long as the owner's lifecycle allows.
 * Null emissions are skipped, so the action receives only non-null values or SingleEvent wrappers.
 */
package com.evnelia.ardraw.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, crossinline action: (T) -> Unit) =
    liveData.observe(this, Observer { it?.let(action) })

inline fun <T, L : LiveData<SingleEvent<T>>> LifecycleOwner.observeEvent(
    liveData: L,
    crossinline action: (SingleEvent<T>) -> Unit,
) =
    liveData.observe(this, Observer { it?.let {  action(it) } })
