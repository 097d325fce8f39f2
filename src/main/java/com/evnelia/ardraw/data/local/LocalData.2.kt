package com.evnelia.ardraw.data.local

import com.evnelia.ardraw.utils.addmore.getDateTimeFromMillis
import com.evnelia.ardraw.utils.addmore.isToday
import com.evnelia.pranksound.data.dto.localardraw.MyFile
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage
import com.evnelia.pranksound.data.dto.localardraw.MyImage
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * Groups photos into folders titled by day, keeping the order in which each day first appears. A
 * photo whose myFile or myFile.data is null throws.
 */
internal fun filterRecentPhoto(photos: List<MyImage>): ArrayList<MyFolderImage> {
    val listFolderPhoto = arrayListOf<MyFolderImage>()
    photos.forEach { photo ->
        val indexFindFolderRange = checkFolderPhotoByTime(photo, listFolderPhoto)
        if (indexFindFolderRange >= 0) {
            listFolderPhoto[indexFindFolderRange].list.add(photo)
            return@forEach
        }
        // A new group's title comes from the file's lastModified on disk, not from dateModified.
        val myFile = photo.myFile!!
        val videoFile = File(myFile.data!!)
        listFolderPhoto.add(
            MyFolderImage(
                MyFile(
                    getNameFolderByTime(videoFile.lastModified()),
                    getNameFolderByTime(videoFile.lastModified()),
                    "",
                    videoFile.length(),
                    videoFile.lastModified(),
                    videoFile.lastModified(),
                    videoFile.parentFile?.path ?: ""
                )
            ).apply {
                list.add(photo)
            }
        )
    }

    return listFolderPhoto
}

/**
 * Linear scan of the groups, so each photo costs one title computation per existing group.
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
 * A null time gives "Unknown". Times on the current day give "Today". Any other time gives an
 * English "MMM dd yyyy" label, so photos from the same day share a title.
 */
private fun getNameFolderByTime(time: Long?): String {
    if (time == null) {
        return "Unknown"
    }
    val dateTime = Date(time)
    return if (isToday(dateTime)) {
        "Today"
    } else
        time.getDateTimeFromMillis("MMM dd yyyy", Locale.ENGLISH)
}
