/*
 * Room-stored, Parcelable record of a file path with its creation time, duration and favorite and
 * downloaded flags; the default id of 0 lets Room assign the key on insert.
 */
package com.evnelia.ardraw.data.dto.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Date

@Entity
@Parcelize
data class VideoResult @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val createAt: Date = Date(),
    val duration: Long = 0,
    val path: String = "",
    var isFavorite: Boolean = false,
    var isDownloaded: Boolean = false
) : Parcelable
