/*
 * Routes each data request to one of two injected sources: getCategories and getPushUpdate go to
 * RemoteDataSource, and every other method hands its call unchanged to LocalDataSource and returns
 * what that source returns. The repository keeps no state, and only getCategories reshapes a
 * result, flattening the remote Resource into a plain list.
 */
package com.evnelia.ardraw.data

import com.evnelia.ardraw.data.dto.config.PushUpdate
import com.evnelia.ardraw.data.dto.db.FavoriteCategoryDetail
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.dto.db.VideoResult
import com.evnelia.ardraw.data.local.LocalDataSource
import com.evnelia.ardraw.data.remote.Category
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.data.remote.RemoteDataSource
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Single entry point for the ViewModels: server calls go to the remote source, everything stored
 * on the device to the local one.
 */
@Singleton
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteDataSource,
    private val localRepository: LocalDataSource
) {
    /**
     * Emits the server's categories once. A failed fetch emits an empty list instead of nothing,
     * so a combine() over this flow still goes on with the local sources.
     */
    fun getCategories(): Flow<List<Category>> = flow {
        // The request is made when the flow is collected, not when getCategories() is called, so
        // each new collection sends a fresh request.
        val result = remoteRepository.getCategories()
        // result.data is the response object and its own data is the list; a Success whose list is
        // null also emits [], the same as DataError(NETWORK_ERROR).
        emit(if (result is Resource.Success) result.data?.data.orEmpty() else emptyList())
    }

    /**
     * The Resource passes through as is, so a caller can tell offline (NO_INTERNET_CONNECTION)
     * from an HTTP status such as 401.
     */
    suspend fun getPushUpdate(): Resource<PushUpdate> = remoteRepository.getPushUpdate()

    suspend fun getAllCategoryDetails(): Flow<List<CategoryDetail>> =
        localRepository.getAllCategoryDetails()

    suspend fun insertCategoryDetail(categoryDetail: CategoryDetail) =
        localRepository.insertCategoryDetail(categoryDetail)

    suspend fun deleteCategoryDetail(name: String) = localRepository.deleteCategoryDetail(name)

    suspend fun getAllFavoriteCategoryDetail(): Flow<List<FavoriteCategoryDetail>> =
        localRepository.getAllFavoriteCategoryDetail()

    suspend fun insertFavoriteCategoryDetail(favoriteCategoryDetail: FavoriteCategoryDetail) =
        localRepository.insertFavoriteCategoryDetail(favoriteCategoryDetail)

    suspend fun deleteFavoriteCategoryDetail(uniqueId: String) =
        localRepository.deleteFavoriteCategoryDetail(uniqueId)

    /**
     * Unlike getAllCategoryDetails, this is not a suspend function, so it can be called outside a
     * coroutine; the list arrives only when the returned flow is collected.
     */
    fun getPhotoResults(): Flow<List<PhotoResult>> = localRepository.getPhotoResults()

    suspend fun insertPhotoResult(photoResult: PhotoResult) =
        localRepository.insertPhotoResult(photoResult)

    suspend fun updatePhotoResult(photoResult: PhotoResult) =
        localRepository.updatePhotoResult(photoResult)

    fun getVideoResults(): Flow<List<VideoResult>> = localRepository.getVideoResults()

    suspend fun insertVideoResult(videoResult: VideoResult) =
        localRepository.insertVideoResult(videoResult)

    suspend fun updateVideoResult(videoResult: VideoResult) =
        localRepository.updateVideoResult(videoResult)

    suspend fun getImageFromDevice(): Resource<List<MyFolderImage>> =
        localRepository.getImageFromDevice()

    suspend fun getFavoriteImageFromDevice(): Resource<List<MyFolderImage>> =
        localRepository.getFavoriteImageFromDevice()
}
