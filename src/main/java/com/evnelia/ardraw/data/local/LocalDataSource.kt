/*
 * Declares the local storage contract for category details, recent and favorite entries, photo and
 * video results, and images read from the device. Reads return Flow streams of lists, while writes
 * are suspend calls. The photo and video getters are plain functions returning a Flow, so they can
 * be called outside a coroutine and collected later. Device image queries instead return one
 * Resource-wrapped list.
 */
package com.evnelia.ardraw.data.local

import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.data.dto.db.FavoriteCategoryDetail
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.dto.db.RecentCategoryDetail
import com.evnelia.ardraw.data.dto.db.VideoResult
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage
import kotlinx.coroutines.flow.Flow

interface LocalDataSource {

    suspend fun deleteRecentCategoryDetail(categoryId: String)

    suspend fun getAllCategoryDetails(): Flow<List<CategoryDetail>>

    suspend fun getRecentCategoryDetails(): Flow<List<RecentCategoryDetail>>

    suspend fun getAllFavoriteCategoryDetail(): Flow<List<FavoriteCategoryDetail>>

    suspend fun insertCategoryDetail(categoryDetail: CategoryDetail)

    suspend fun updateCategoryDetail(categoryDetail: CategoryDetail)

    suspend fun insertFavoriteCategoryDetail(favoriteCategoryDetail: FavoriteCategoryDetail)

    suspend fun insertRecentCategoryDetail(recentCategoryDetail: RecentCategoryDetail)

    /**
     * Each kind is deleted by a different key: recent entries by category id, favorites by unique
     * id, and category details by name. Photo and video results are deleted by passing the whole
     * object.
     */
    suspend fun deleteFavoriteCategoryDetail(uniqueId: String)

    suspend fun deleteCategoryDetail(name: String)

    fun getPhotoResults(): Flow<List<PhotoResult>>

    suspend fun insertPhotoResult(photoResult: PhotoResult)

    suspend fun deletePhotoResult(photoResult: PhotoResult)

    suspend fun updatePhotoResult(photoResult: PhotoResult)

    fun getVideoResults(): Flow<List<VideoResult>>

    suspend fun insertVideoResult(videoResult: VideoResult)

    suspend fun deleteVideoResult(videoResult: VideoResult)

    suspend fun updateVideoResult(videoResult: VideoResult)

    suspend fun getImageFromDevice(): Resource<List<MyFolderImage>>

    suspend fun getFavoriteImageFromDevice(): Resource<List<MyFolderImage>>
}
