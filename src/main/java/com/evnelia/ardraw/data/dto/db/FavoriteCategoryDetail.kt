/*
 * Room entity keyed by uniqueId, with lastUser defaulting to the construction time in epoch
 * milliseconds.
 */
package com.evnelia.ardraw.data.dto.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FavoriteCategoryDetail(@PrimaryKey val uniqueId: String, val lastUser : Long = System.currentTimeMillis())
