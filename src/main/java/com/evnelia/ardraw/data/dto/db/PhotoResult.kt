/*
 * Room entity for a saved photo that also travels between Android components as a Parcelable. An
 * id of 0 lets Room assign one on insert. JvmOverloads gives Java callers extra constructors that
 * leave out trailing defaulted arguments. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package com.evnelia.ardraw.data.dto.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class PhotoResult @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val createAt: Date = Date(),
    val path: String = "",
    var isFavorite: Boolean = false,
    var isDownloaded: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Date is written as a Serializable, so the reading constructor casts readSerializable
        // back to Date.
        parcel.writeSerializable(createAt)
        parcel.writeString(path)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isDownloaded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoResult> {
        override fun createFromParcel(parcel: Parcel): PhotoResult {
            return PhotoResult(parcel)
        }

        override fun newArray(size: Int): Array<PhotoResult?> {
            return arrayOfNulls(size)
        }
    }
}
