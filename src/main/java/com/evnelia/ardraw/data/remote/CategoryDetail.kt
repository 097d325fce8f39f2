/*
 * Describes one item of a category; the same class is parsed from JSON and stored as a Room entity
 * keyed by url.
 */
package com.evnelia.ardraw.data.remote

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class CategoryDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("url") @PrimaryKey val url: String,
    @SerializedName("type") val type: String?,
    @SerializedName("tier") val tier: String,
    var isFavorite: Boolean = false,
    var lastUsed: Long = System.currentTimeMillis()
) : Parcelable
