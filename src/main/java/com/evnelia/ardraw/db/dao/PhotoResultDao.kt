/*
 * Room DAO for saved photo results: a one-shot read ordered by createAt, plus insert, update and
 * delete matched by primary key.
 */
package com.evnelia.ardraw.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evnelia.ardraw.data.dto.db.PhotoResult

@Dao
interface PhotoResultDao {
    /**
     * One snapshot, newest first.
     */
    @Query("SELECT * FROM PhotoResult ORDER BY createAt DESC")
    suspend fun getPhotoResults(): List<PhotoResult>

    /**
     * With no conflict strategy, inserting an existing primary key aborts and throws.
     */
    @Insert
    suspend fun insert(photoResult: PhotoResult)

    @Update
    suspend fun update(photoResult: PhotoResult)

    @Delete
    suspend fun deletePhotoResult(photoResult: PhotoResult)
}
