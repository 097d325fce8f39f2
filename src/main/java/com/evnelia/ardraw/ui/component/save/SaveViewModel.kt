/*
 * Holds the state of a save screen: the chosen tab and the saved photos and videos grouped into
 * dated folders. When created, it starts collecting the repository's photo and video flows, and
 * each emission is merged, grouped and published to folderResultList on the main dispatcher. The
 * update methods write through the repository and do not change folderResultList themselves.
 */
package com.evnelia.ardraw.ui.component.save

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnelia.ardraw.data.DataRepository
import com.evnelia.ardraw.data.dto.db.FolderResult
import com.evnelia.ardraw.data.dto.db.MediaResult
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.dto.db.VideoResult
import com.evnelia.ardraw.utils.asStateFlow
import com.evnelia.ardraw.utils.addmore.getDateTimeFromMillis
import com.evnelia.ardraw.utils.addmore.isToday

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveViewModel @Inject constructor(private val dataRepository: DataRepository) : ViewModel() {
    /**
     * Saved is the starting tab, and chooseTab only replaces this value.
     */
    private val _currentTab = MutableStateFlow<SaveTab>(SaveTab.Saved)
    val currentTab: StateFlow<SaveTab> = _currentTab.asStateFlow()

    private val _folderResultList = MutableStateFlow<List<FolderResult>>(emptyList())
    val folderResultList: StateFlow<List<FolderResult>> = _folderResultList.asStateFlow()

    init {
        getMediaResults()
    }
    fun chooseTab(tab: SaveTab) {
        _currentTab.value = tab
    }
    /**
     * This runs once from init, and each further call starts another collector on the same flows.
     */
    fun getMediaResults() {
        viewModelScope.launch(Dispatchers.IO) {
            // combine waits until both flows have emitted once, then regroups the latest pair on
            // every later emission.
            dataRepository.getPhotoResults()
                .combine(dataRepository.getVideoResults()) { photoResults, videoResults ->
                    mergeAndGroup(photoResults, videoResults)
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        _folderResultList.value = it
                    }
                }
        }
    }
    fun updatePhotoResult(photoResult: PhotoResult) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.updatePhotoResult(photoResult)
        }
    }
    fun updateVideoResult(videoResult: VideoResult) {
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.updateVideoResult(videoResult)
        }
    }
    /**
     * For example, a photo from today and two videos from one earlier day at 10:00 and 12:00 give
     * "Today" first, then that day's folder with 12:00 first. Empty input gives an empty list, and
     * maxOf never sees an empty group.
     */
    fun mergeAndGroup(
        photos: List<PhotoResult>,
        videos: List<VideoResult>
    ): List<FolderResult> {
        val mergedList = mutableListOf<MediaResult>()
        mergedList.addAll(photos.map { MediaResult.Photo(it) })
        mergedList.addAll(videos.map { MediaResult.Video(it) })

        // Group by the creation-date folder name
        val grouped = mergedList.groupBy { getNameFolderByDate(it.createAt) }
        // Folders are ordered by their newest item, newest first; items inside each folder are
        // newest first.
        return grouped.toList().sortedByDescending { (_, children) -> children.maxOf { it.createAt } }.map { (name, children) ->
            FolderResult(name, children.sortedByDescending { it.createAt })
        }
    }
    /**
     * English is fixed for the pattern, so folder names do not follow the device locale.
     */
    private fun getNameFolderByDate(createAt: Date):String {
        return if(createAt.isToday()) "Today" else createAt.time.getDateTimeFromMillis("MMM dd yyyy",
            Locale.ENGLISH)
    }
}
