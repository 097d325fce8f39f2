/*
 * Room DAO for saved video results: a one-shot read ordered by createAt, plus insert, update and
 * delete matched by primary key.
 */
package com.evnelia.ardraw.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evnelia.ardraw.data.dto.db.VideoResult

@Dao
interface VideoResultDao {
    /**
     * One snapshot, newest first.
     */
    @Query("SELECT * FROM VideoResult ORDER BY createAt DESC")
    suspend fun getVideoResults(): List<VideoResult>

    /**
     * With no conflict strategy, inserting an existing primary key aborts and throws.
     */
    @Insert
    suspend fun insert(videoResult: VideoResult)

    @Update
    suspend fun update(videoResult: VideoResult)

    @Delete
    suspend fun deleteVideoResult(videoResult: VideoResult)
}
