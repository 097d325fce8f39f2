package com.evnelia.ardraw.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evnelia.ardraw.data.dto.db.RecentCategoryDetail
import kotlinx.coroutines.flow.Flow

/**
 * "Newest" here means the highest id, not a timestamp.
 */
@Dao
interface RecentCategoryDetailDao {
    /**
     * Newest row first; emits again on every change of the table.
     */
    @Query("SELECT * FROM RecentCategoryDetail ORDER BY id DESC")
    fun getAll(): Flow<List<RecentCategoryDetail>>

    /**
     * A row whose primary key already exists is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentCategoryDetail: RecentCategoryDetail)

    /**
     * Deletes every row of that category.
     */
    @Query("DELETE FROM RecentCategoryDetail WHERE categoryId = :categoryId")
    suspend fun delete(categoryId: String)
}
