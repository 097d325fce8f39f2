/*
 * Holds one category parsed from JSON by Gson through the SerializedName keys, and is Parcelable
 * so it can be put in a Bundle.
 */
package com.evnelia.ardraw.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("key") val key: String,
    @SerializedName("items") val categoryDetails: List<CategoryDetail>
) : Parcelable
