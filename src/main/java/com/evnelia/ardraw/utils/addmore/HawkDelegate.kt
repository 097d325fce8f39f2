package com.evnelia.ardraw.utils.addmore

import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in Hawk under key; reads give defaultValue until something is stored. */
class HawkDelegate<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {
    /**
     * The value lives under key, not the property name. Two delegates with the same key share one
     * value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = Hawk.get(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        Hawk.put(key, value)
    }
}

/** An object kept in Hawk as JSON of clazz under key; reads give defaultValue until one is stored. */
class HawkObjectDelegate<T>(
    private val key: String,
    private val clazz: Class<T>,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        Hawk.get<String>(key)?.let { Gson().fromJson(it, clazz) } ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Reads decode with clazz, so clazz must match the type written here.
        Hawk.put(key, Gson().toJson(value))
    }
}
