package com.evnelia.ardraw.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evnelia.ardraw.data.dto.db.FavoriteCategoryDetail
import kotlinx.coroutines.flow.Flow

/**
 * Favourite templates, one row per uniqueId (the template's url).
 */
@Dao
interface FavoriteCategoryDetailDao {
    /**
     * Newest lastUser first; emits again on every change of the table.
     */
    @Query("SELECT * FROM FavoriteCategoryDetail ORDER BY lastUser DESC")
    fun getAll(): Flow<List<FavoriteCategoryDetail>>

    /**
     * Re-adding the same uniqueId replaces the row, so its new lastUser value decides its place in
     * getAll.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favoriteCategoryDetail: FavoriteCategoryDetail)

    /**
     * An unknown uniqueId deletes nothing.
     */
    @Query("DELETE FROM FavoriteCategoryDetail WHERE uniqueId = :uniqueId")
    suspend fun delete(uniqueId: String)
}
