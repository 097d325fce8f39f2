/*
 * Backs the home screen with category groups, favorites and a store link. At construction it
 * starts a collector that combines the repository's categories, favorites and category details,
 * marks each detail as favorite or not, publishes the groups into categoryGroupList and derives a
 * sorted favorites list from them. categoryGroup then picks one group from that list by the id set
 * through setCategoryGroup. updateFavorite only writes to the repository; the screen sees the
 * change once the combined favorites flow emits again. A separate in-memory list edited by
 * setFavCate and clearFavCate is kept apart from the repository data.
 */
package com.evnelia.ardraw.ui.component.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.ardraw.data.DataRepository
import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.data.dto.db.FavoriteCategoryDetail
import com.evnelia.ardraw.data.remote.Category
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.utils.asStateFlow
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel
@Inject constructor(private val dataRepository: DataRepository) : ViewModel() {
    // Stays Loading until the first combined emission; after that only Success values are written
    // here.
    private val _categoryGroupList =
        MutableStateFlow<Resource<List<Category>>>(Resource.Loading())
    val categoryGroupList = _categoryGroupList.asStateFlow()

    // Filled only by updateFavoriteList, so it always mirrors the latest combined category data.
    private val _favCateDetails = MutableStateFlow<List<CategoryDetail>>(emptyList())
    private val favCateDetails = _favCateDetails.asStateFlow()
    // Held only in memory and changed only through setFavCate and clearFavCate; the repository
    // never writes to it.
    private val _favCates = MutableStateFlow<List<CategoryDetail>>(emptyList())
    private val favCates = _favCates.asStateFlow()

    fun getFavCateDetails() = favCateDetails
    fun getFavCates() = favCates

    // Upserts by url: with [a, b] in the list, passing a new b replaces b in place, while passing
    // c appends it to give [a, b, c].
    fun setFavCate(categoryDetail: CategoryDetail) {
        val currentList = _favCates.value.toMutableList()
        val index = currentList.indexOfFirst { it.url == categoryDetail.url }
        if (index != -1) {
            currentList[index] = categoryDetail // Update item
        } else {
            currentList.add(categoryDetail) // Append new item
        }
        _favCates.value = currentList
    }

    fun clearFavCate() {
        _favCates.value = emptyList()
    }

    private val _selectedCategoryId = MutableStateFlow<Int?>(null)
    // Emits null while the list is loading or no id is chosen, and also when the chosen id is not
    // in the list; WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last
    // subscriber leaves.
    val categoryGroup = combine(_categoryGroupList, _selectedCategoryId) { list, id ->
        if (list is Resource.Success && id != null) {
            val category = list.data?.firstOrNull { it.id == id }
            Log.d("AR-DRAW", "categoryGroup updated: $category")
            return@combine category
        }
        return@combine null
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    fun setCategoryGroup(category: Category) {
        _selectedCategoryId.value = category.id
    }

    init {
        getCategoryGroups()
        // The update config is fetched once per start and stored; HomeSideViewModel checks the
        // stored one, so a failed fetch keeps the last config.
        viewModelScope.launch(Dispatchers.IO) {
            dataRepository.getPushUpdate().data?.let { SharePreferenceExt.pushUpdate = it }
        }
    }

    fun getCategoryGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            val updatedList = combine(
                dataRepository.getCategories(),
                dataRepository.getAllFavoriteCategoryDetail(),
                dataRepository.getAllCategoryDetails()
            ) { groupList, favorites, recents ->
                processCategoryGroups(
                    groupList,
                    favorites,
                    recents
                )
            }

            // collectLatest cancels an unfinished block when a newer combined result arrives, so
            // only the latest result is published.
            updatedList.collectLatest { result ->
                Log.d("AR-DRAW", "updatedList: $result")
                _categoryGroupList.emit(Resource.Success(result))
                updateFavoriteList(
                    result.flatMap { it.categoryDetails }
                )
            }
        }
    }

    private fun processCategoryGroups(
        groupList: List<Category>,
        favorites: List<FavoriteCategoryDetail>,
        recents: List<CategoryDetail>
    ): List<Category> {
        return groupList.map { categoryGroup ->
            categoryGroup.copy(
                categoryDetails = markFavorites(categoryGroup.categoryDetails, favorites)
            )
        }
    }

    fun markFavorites(
        details: List<CategoryDetail>,
        favoriteDetails: List<FavoriteCategoryDetail>
    ): List<CategoryDetail> {
        // Keys match detail.url because updateFavorite stores the url as uniqueId; if two
        // favorites share a uniqueId, associateBy keeps the last one.
        val favoriteMap = favoriteDetails.associateBy { it.uniqueId }
        return details.map { detail ->
            favoriteMap[detail.url]?.let {
                // Favorites take their stored timestamp as lastUsed, while non-favorites keep
                // their own lastUsed; for example, a favorite stored with lastUser 200 gets
                // lastUsed 200.
                detail.copy(isFavorite = true, lastUsed = it.lastUser)
            } ?: detail.copy(isFavorite = false)
        }
    }

    private fun updateFavoriteList(categoryDetails: List<CategoryDetail>) {
        // The same detail can appear in several groups, so distinctBy keeps the first one per url,
        // and the list is then ordered with the most recent lastUsed first.
        val favoriteDetails = categoryDetails.filter { it.isFavorite }
            .distinctBy { it.url }
            .sortedByDescending { it.lastUsed }
        Log.d("AR-DRAW", "favoriteDetails: $favoriteDetails")
        // On a MutableStateFlow tryEmit never suspends and always sets the value.
        _favCateDetails.tryEmit(favoriteDetails)
    }


    fun updateFavorite(
        categoryDetail: CategoryDetail
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Acts as a toggle on the flag the caller passes in: a current favorite is deleted by
            // url, otherwise it is inserted with its current lastUsed.
            if (categoryDetail.isFavorite) {
                dataRepository.deleteFavoriteCategoryDetail(categoryDetail.url)
            } else {
                dataRepository.insertFavoriteCategoryDetail(
                    FavoriteCategoryDetail(
                        uniqueId = categoryDetail.url,
                        lastUser = categoryDetail.lastUsed
                    )
                )
            }

        }

    }

    fun linkToStore(context: Context) {
        // An empty newPackage from the stored update config falls back to this app's own package
        // name.
        val packageName = SharePreferenceExt.pushUpdate.newPackage.run {
            if (isNotEmpty()) {
                this
            } else null
        } ?: context.packageName
        // Tries the store app's market scheme first and opens the web store page only when no
        // activity can handle that intent.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
        }
    }


}
