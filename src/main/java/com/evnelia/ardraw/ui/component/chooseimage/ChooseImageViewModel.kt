/*
 * Holds the choose-image screen's state as flows: the selected tab, device folder image lists for
 * all and favourite images, and the one image picked to sketch. Switching tabs records the tab and
 * reloads the matching list from DataRepository on the IO dispatcher. Each reload first resets its
 * list to Loading, so observers see a loading state before the result arrives.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.ardraw.data.DataRepository
import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.utils.asStateFlow
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage
import com.evnelia.pranksound.data.dto.localardraw.MyImage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChooseImageViewModel @Inject constructor(
  private val dataRepository: DataRepository
) : ViewModel() {

  private val _currentTab = MutableStateFlow<ChooseImageTab>(ChooseImageTab.All)
  val currentTab = _currentTab.asStateFlow()

  private val _myFolderImageList = MutableStateFlow<Resource<List<MyFolderImage>>>(Resource.Loading())
  val myFolderImageList = _myFolderImageList.asStateFlow()

  private val _myFavoriteFolderImageList = MutableStateFlow<Resource<List<MyFolderImage>>>(Resource.Loading())
  val myFavoriteFolderImageList = _myFavoriteFolderImageList.asStateFlow()

  private val _myImage = MutableStateFlow<MyImage?>(null)
  val myImage = _myImage.asStateFlow()

  /**
   * Only All and Favorite trigger a reload; any other tab just updates currentTab.
   */
  fun switchTab(tab: ChooseImageTab) {
    _currentTab.value = tab
    when (tab) {
      is ChooseImageTab.All -> {
        getImageFromDevice()
      }

      is ChooseImageTab.Favorite -> {
        getFavoriteImageFromDevice()
      }

      else -> {}
    }
  }

  fun getImageFromDevice() {
    // Set synchronously before the launch, so a collector sees Loading at once, even when an
    // earlier result was showing.
    _myFolderImageList.value = Resource.Loading()
    // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
    viewModelScope.launch(Dispatchers.IO) {
      val result = dataRepository.getImageFromDevice()
      Log.d("AR-DRAW", result.toString())
      _myFolderImageList.emit(dataRepository.getImageFromDevice())
    }
  }

  private fun getFavoriteImageFromDevice() {
    _myFavoriteFolderImageList.value = Resource.Loading()
    viewModelScope.launch(Dispatchers.IO) {
      val result = dataRepository.getFavoriteImageFromDevice()
      Log.d("AR-DRAW", result.toString())
      _myFavoriteFolderImageList.emit(dataRepository.getFavoriteImageFromDevice())
    }
  }

  /**
   * Replaces any earlier choice; EnlargeFragment reads it through the activity-scoped ViewModel.
   */
  fun setImageToSketch(myImage: MyImage) {
    _myImage.value = myImage
  }

}
