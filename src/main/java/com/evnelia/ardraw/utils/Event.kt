package com.evnelia.ardraw.utils

import java.lang.ref.WeakReference

/**
 * @description:
 * 1. create event by eventOf
 */
class Event<out T>(val value: T) {
    /**
     * list of consumer
     */
    private val consumers = mutableListOf<WeakReference<Any>>()

    /**
     * - if consumer already added, just return null
     * otherwise, return the value of this event
     */
    fun getValueIfNotHandle(consumer: Any?): T? {
        // Identity is by equality with the referent, so a null consumer matches any cleared
        // reference.
        val isAlreadyAdded = consumers.any { it.get() == consumer }
        // Each consumer receives the value at most once; later calls with an equal consumer get
        // null.
        return if (isAlreadyAdded) null else {
            consumers.add(WeakReference<Any>(consumer))
            value
        }
    }

    fun getValueIfNotHandle(
        consumer: Any? = null, resultNotNull: (T) -> (Unit)
    ) {
        getValueIfNotHandle(consumer)?.let(resultNotNull)
    }

    fun removeConsumer(consumer: Any) {
        // Clearing the reference lets that consumer receive the value again.
        consumers.firstOrNull {
            it.get() == consumer
        }?.clear()
    }

    fun removeAllConsumer() {
        consumers.forEach {
            it.clear()
        }
        // After this, every consumer gets the value once more.
        consumers.clear()
    }
}

fun <T> eventOf(value: T) = Event(value)

fun <T> T.event() = eventOf(this)

typealias SingleEvent<T> = Event<T>
