/*
 * Holds an update notice that Gson parses from JSON using the SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must agree
 * on field order: the message list, the package, two booleans stored as ints, the title, the
 * version code, the length-prefixed list of required codes, and then the version name. CREATOR
 * rebuilds instances through that constructor.
 */
package com.evnelia.ardraw.data.dto.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PushUpdate(
    @SerializedName("message")
    var `message`: List<String> = emptyList(),
    @SerializedName("new_package")
    var newPackage: String = "",
    @SerializedName("required")
    var required: Boolean = false,
    @SerializedName("Status")
    var status: Boolean = false,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("version_code")
    var versionCode: Int = 0,
    @SerializedName("version_code_required")
    var versionCodeRequired: List<Int> = emptyList(),
    @SerializedName("version_name")
    var versionName: String = ""
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel wrote, and each !! throws if a string slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        MutableList<Int>(parcel.readInt()) { parcel.readInt() },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(message)
        parcel.writeString(newPackage)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(title)
        parcel.writeInt(versionCode)
        // The count goes first so the reader knows how many ints follow, and an empty list writes
        // only 0.
        parcel.writeInt(versionCodeRequired.size)
        versionCodeRequired.forEach { parcel.writeInt(it) }
        parcel.writeString(versionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushUpdate> {
        override fun createFromParcel(parcel: Parcel): PushUpdate {
            return PushUpdate(parcel)
        }

        override fun newArray(size: Int): Array<PushUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
