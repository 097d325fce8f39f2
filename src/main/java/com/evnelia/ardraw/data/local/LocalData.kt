/*
 * Serves the app's local data: images read from device storage through context helpers, plus rows
 * kept by five DAOs for photo results, video results, category details, favourites and recent
 * categories. Device image reads sort newest first, wrap each entry in MyImage, then pass through
 * filterRecentPhoto, which buckets them by modification day under titles such as Today. Photo and
 * video result reads run as cold flows that delete and drop rows whose files no longer exist on
 * disk. The remaining methods pass their arguments straight to one DAO call.
 */
package com.evnelia.ardraw.data.local

import android.content.Context
import android.util.Log

import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.data.dto.db.FavoriteCategoryDetail
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.dto.db.RecentCategoryDetail
import com.evnelia.ardraw.data.dto.db.VideoResult
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.db.dao.CategoryDetailDao
import com.evnelia.ardraw.db.dao.FavoriteCategoryDetailDao
import com.evnelia.ardraw.db.dao.PhotoResultDao
import com.evnelia.ardraw.db.dao.RecentCategoryDetailDao
import com.evnelia.ardraw.db.dao.VideoResultDao
import com.evnelia.ardraw.utils.ExtensionConstants
import com.evnelia.ardraw.utils.getFavoriteImages
import com.evnelia.ardraw.utils.getImages
import com.evnelia.pranksound.data.dto.localardraw.MyFile
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage
import com.evnelia.pranksound.data.dto.localardraw.MyImage

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.evnelia.ardraw.utils.addmore.getDateTimeFromMillis
import com.evnelia.ardraw.utils.addmore.isToday
import java.util.Date
import java.util.Locale

class LocalData @Inject constructor(
    val context: Context,
    private val photoResultDao: PhotoResultDao,
    private val videoResultDao: VideoResultDao,
    private val categoryDetailDao: CategoryDetailDao,
    private val favoriteCategoryDetailDao: FavoriteCategoryDetailDao,
    private val recentCategoryDetailDao: RecentCategoryDetailDao
) : LocalDataSource {
    /**
     * Every image from getImages needs a non-null dateModified, since the comparator dereferences
     * both values. The result is wrapped in Resource.Success, so a device with no images yields an
     * empty group list.
     */
    override suspend fun getImageFromDevice(): Resource<List<MyFolderImage>> {
        // Newest modification date first
        val photos = context.getImages(ExtensionConstants.IMAGE.toMutableList()).sortedWith { image, other ->
            other.dateModified!!.compareTo(image.dateModified!!)
        }
        // Copies each query row into a MyFile and keeps its height and width alongside it on the
        // MyImage.
        val images = photos.map {
            MyImage(
                MyFile(it.title, it.displayName, it.mimeType, it.size, it.dateAdded, it.dateModified, it.data),
                it.height,
                it.width
            )
        }
        return Resource.Success(images.filterRecentPhoto())
    }

    /**
     * Mirrors getImageFromDevice step for step, with getFavoriteImages as the source.
     */
    override suspend fun getFavoriteImageFromDevice(): Resource<List<MyFolderImage>> {
        // Newest modification date first
        val photos = context.getFavoriteImages(ExtensionConstants.IMAGE.toMutableList()).sortedWith { image, other ->
            other.dateModified!!.compareTo(image.dateModified!!)
        }
        val images = photos.map {
            MyImage(
                MyFile(it.title, it.displayName, it.mimeType, it.size, it.dateAdded, it.dateModified, it.data),
                it.height,
                it.width
            )
        }
        return Resource.Success(images.filterRecentPhoto())
    }

    /**
     * The log line runs before the DAO insert, so it appears even if the insert then fails.
     */
    override suspend fun insertPhotoResult(photoResult: PhotoResult) {
        Log.d("AR-DRAW", "insert successly: $photoResult")
        photoResultDao.insert(photoResult)
    }

    override suspend fun insertVideoResult(videoResult: VideoResult) {
        Log.d("AR-DRAW", "insert successly: $videoResult")
        videoResultDao.insert(videoResult)
    }

    override suspend fun updateCategoryDetail(categoryDetail: CategoryDetail) {
        categoryDetailDao.updateCategoryDetail(categoryDetail)
    }

    override suspend fun getAllCategoryDetails(): Flow<List<CategoryDetail>> {
        return categoryDetailDao.getAllDetails()
    }

    override suspend fun insertCategoryDetail(categoryDetail: CategoryDetail) {
        categoryDetailDao.insert(categoryDetail)
    }

    override suspend fun deleteCategoryDetail(name: String) {
        categoryDetailDao.delete(name)
    }

    /**
     * Reads all stored photo results once per collection, emits only those whose path still names
     * an existing file, then completes, so later table changes reach no collector.
     */
    override fun getPhotoResults(): Flow<List<PhotoResult>> = flow {
        val photoResults = photoResultDao.getPhotoResults()
        val validPhotoResults = photoResults.filter {
            File(it.path).exists()
        }.toMutableList()

        // Removes each row whose file is missing before the emit, so the next read starts from the
        // pruned table.
        photoResults.forEach {
            if (!File(it.path).exists()) {
                photoResultDao.deletePhotoResult(it)
            }
        }

        emit(validPhotoResults)
    }

    /**
     * Same prune-then-emit pass as getPhotoResults, applied to video results.
     */
    override fun getVideoResults(): Flow<List<VideoResult>> = flow {
        val videoResults = videoResultDao.getVideoResults()
        val validVideoResults = videoResults.filter {
            File(it.path).exists()
        }.toMutableList()

        videoResults.forEach {
            if (!File(it.path).exists()) {
                videoResultDao.deleteVideoResult(it)
            }
        }

        emit(validVideoResults)
    }

    override suspend fun updatePhotoResult(photoResult: PhotoResult) {
        photoResultDao.update(photoResult)
    }

    override suspend fun deletePhotoResult(photoResult: PhotoResult) {
        photoResultDao.deletePhotoResult(photoResult)
    }

    override suspend fun updateVideoResult(videoResult: VideoResult) {
        videoResultDao.update(videoResult)
    }

    override suspend fun deleteVideoResult(videoResult: VideoResult) {
        videoResultDao.deleteVideoResult(videoResult)
    }

    override suspend fun insertFavoriteCategoryDetail(favoriteCategoryDetail: FavoriteCategoryDetail) {
        favoriteCategoryDetailDao.insert(favoriteCategoryDetail)
    }

    override suspend fun deleteFavoriteCategoryDetail(uniqueId: String) {
        favoriteCategoryDetailDao.delete(uniqueId)
    }

    override suspend fun getAllFavoriteCategoryDetail(): Flow<List<FavoriteCategoryDetail>> {
        return favoriteCategoryDetailDao.getAll()
    }

    override suspend fun getRecentCategoryDetails(): Flow<List<RecentCategoryDetail>> {
        return recentCategoryDetailDao.getAll()
    }

    override suspend fun insertRecentCategoryDetail(recentCategoryDetail: RecentCategoryDetail) {
        recentCategoryDetailDao.insert(recentCategoryDetail)
    }

    override suspend fun deleteRecentCategoryDetail(categoryId: String) {
        recentCategoryDetailDao.delete(categoryId)
    }

}

/**
 * Groups images into MyFolderImage buckets in input order: each image joins the first bucket whose
 * title matches its day name, otherwise it opens a new bucket. With newest-first input, buckets
 * come out newest day first and each bucket keeps newest first; for example, two images from today
 * and one older give a Today bucket of two followed by one dated bucket.
 */
internal fun List<MyImage>.filterRecentPhoto(): ArrayList<MyFolderImage> {
    val listFolderPhoto = arrayListOf<MyFolderImage>()
    forEach { photo ->
        val indexFindFolderRange = checkFolderPhotoByTime(photo, listFolderPhoto)
        // A match appends to that bucket and skips bucket creation for this photo.
        if (indexFindFolderRange >= 0) {
            listFolderPhoto[indexFindFolderRange].list.add(photo)
            return@forEach
        }
        // A new bucket's title, dates, size and path come from the file on disk through
        // java.io.File, not from the query values; its path is the parent directory, or empty when
        // there is none.
        val myFile = photo.myFile!!
        val photoFile = File(myFile.data!!)
        listFolderPhoto.add(
            MyFolderImage(
                MyFile(
                    getNameFolderByTime(photoFile.lastModified()),
                    getNameFolderByTime(photoFile.lastModified()),
                    "",
                    photoFile.length(),
                    photoFile.lastModified(),
                    photoFile.lastModified(),
                    photoFile.parentFile?.path ?: ""
                )
            ).apply {
                list.add(photo)
            }
        )
    }

    return listFolderPhoto
}

/**
 * Linear scan returning the index of the first bucket titled with this photo's day name, taken
 * from its stored dateModified, or -1 when none matches.
 */
private fun checkFolderPhotoByTime(photo: MyImage, listFolderPhoto: ArrayList<MyFolderImage>): Int {
    for (index in listFolderPhoto.indices) {
        val myFile = photo.myFile!!
        if (getNameFolderByTime(myFile.dateModified) == listFolderPhoto[index].folder.title) {
            return index
        }
    }
    return -1
}

/**
 * Turns a millisecond timestamp into a bucket title: null gives Unknown, a time on the current day
 * gives Today, and any other time gives English text with a three-letter month, two-digit day and
 * four-digit year.
 */
private fun getNameFolderByTime(time: Long?): String {
    if (time == null) {
        return "Unknown"
    }
    val dateTime = Date(time)
    return if (dateTime.isToday()) {
        "Today"
    } else
        time.getDateTimeFromMillis("MMM dd yyyy", Locale.ENGLISH)
}
