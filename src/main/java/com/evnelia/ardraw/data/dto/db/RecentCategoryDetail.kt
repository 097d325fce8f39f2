package com.evnelia.ardraw.data.dto.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * key and keyFireBase throw when name is null; fullImageUrl does not. For name "a/b/cat_01.png",
 * key is "cat_01" and keyFireBase is "cat".
 */
@Entity
data class RecentCategoryDetail (
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val categoryId: Int,
    val name: String? = null,
    val isFavorite: Boolean = false,
    val type: String? = null,
    val tier: String? = null
) {
    /**
     * The file name of this category detail, without folder and extension
     */
    val key: String
        get() = name!!.substringAfterLast("/").substringBeforeLast(".")

    /**
     * The key part of the file name before the first underscore
     */
    val keyFireBase: String
        get() = name!!.substringAfterLast("/").substringBeforeLast(".").substringBefore("_")


    /**
     * Build a image url from the name of this file
     */
    val fullImageUrl: String
        get() = "https://assets.example/drawings/Data_IOS/" + (name ?: "")
}
