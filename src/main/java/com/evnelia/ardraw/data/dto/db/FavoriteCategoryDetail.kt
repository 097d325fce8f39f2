package com.evnelia.ardraw.data.dto.db

/**
 * lastUser defaults to the time the object is built, in epoch milliseconds.
 */
data class FavoriteCategoryDetail(val uniqueId: String, val lastUser : Long = System.currentTimeMillis())
