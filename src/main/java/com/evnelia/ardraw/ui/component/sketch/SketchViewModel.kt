/*
 * Holds the sketch screen's current input and records a used category detail into a recent list
 * stored by the repository. The input sits in a state flow that starts null and is replaced whole
 * by setSketchInput. Recording runs on the IO dispatcher: it reads one snapshot of the stored
 * list, inserts the item stamped with the current time, then trims the list.
 */
package com.evnelia.ardraw.ui.component.sketch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.ardraw.data.DataRepository
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.evnelia.ardraw.utils.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SketchViewModel @Inject constructor(
    private val dataRepository: DataRepository,
) : ViewModel() {
    private val _sketchInput = MutableStateFlow<SketchInput?>(null)
    val sketchInput: StateFlow<SketchInput?> = _sketchInput.asStateFlow()

    fun setSketchInput(sketchInput: SketchInput?) {
        _sketchInput.value = sketchInput
    }

    fun insertRecentCategoryDetail(newItem: CategoryDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes one snapshot of the flow, so later changes made by the insert below
            // are not seen by this block.
            dataRepository.getAllCategoryDetails().first().let { currentList ->
                SharePreferenceExt.firstUpdateRecent = currentList.isEmpty()
                // A URL already in the list does not add an entry, so no old item is removed for
                // it.
                val isItemExist = currentList.any { it.url == newItem.url }
                dataRepository.insertCategoryDetail(newItem.copy(lastUsed = System.currentTimeMillis()))
                // Keep at most 12 recent items: drop the oldest when a new one is added
                if (isItemExist.not() && currentList.size >= 12) {
                    // The entry removed is the last one of the snapshot taken before the insert;
                    // for example, 12 stored items plus a new URL gives 13, and this brings it
                    // back to 12.
                    dataRepository.deleteCategoryDetail(currentList.last().url)
                }
            }
        }
    }
}
