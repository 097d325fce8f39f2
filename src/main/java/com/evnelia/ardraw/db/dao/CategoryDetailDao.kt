package com.evnelia.ardraw.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evnelia.ardraw.data.remote.CategoryDetail
import kotlinx.coroutines.flow.Flow

/**
 * Recently used templates, one row per url.
 */
@Dao
interface CategoryDetailDao {
    /**
     * Newest lastUsed first; emits again on every change of the table.
     */
    @Query("SELECT * FROM CategoryDetail ORDER BY lastUsed DESC")
    fun getAllDetails(): Flow<List<CategoryDetail>>

    /**
     * A row with the same url is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categoryDetail: CategoryDetail)

    /**
     * Matches the row by primary key. If no row matches, nothing changes.
     */
    @Update
    suspend fun updateCategoryDetail(categoryDetail: CategoryDetail)

    /**
     * A url with no matching row deletes nothing and does not fail.
     */
    @Query("DELETE FROM CategoryDetail WHERE url = :url")
    suspend fun delete(url: String)
}
