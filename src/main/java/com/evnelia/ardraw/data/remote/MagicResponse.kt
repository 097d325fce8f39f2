/*
 * Wraps the top-level JSON reply: a numeric code plus the list of categories it carries.
 */
package com.evnelia.ardraw.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MagicResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: List<Category>
) : Parcelable
