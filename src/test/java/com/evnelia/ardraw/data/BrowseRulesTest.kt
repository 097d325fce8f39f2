/*
 * Robolectric tests of three rules. Favourites are matched by URL and take the favourite's time.
 * Saved media groups run newest day first with labels like "Oct 10 2023". RemoteData tells an
 * unreachable server from having no network. View models come from a real HomeActivity through its
 * default factory.
 */
package com.evnelia.ardraw.data

import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import com.evnelia.ardraw.data.dto.db.FavoriteCategoryDetail
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.error.NETWORK_ERROR
import com.evnelia.ardraw.data.error.NO_INTERNET_CONNECTION
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.data.remote.RemoteData
import com.evnelia.ardraw.data.remote.service.CategoryService
import com.evnelia.ardraw.data.remote.service.ImageService
import com.evnelia.ardraw.di.AuthTokenManager
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.home.HomeViewModel
import com.evnelia.ardraw.ui.component.save.SaveViewModel
import com.evnelia.ardraw.utils.NetworkConnectivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BrowseRulesTest {
    @Test
    fun favouritesAreMarkedByUrlAndTakeTheFavouritesTime() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeViewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        val details = listOf(
            CategoryDetail(1, "http://host/a.png", "png", "free", lastUsed = 5),
            CategoryDetail(2, "http://host/b.png", "png", "free", isFavorite = true, lastUsed = 6)
        )
        // Detail a matches a favourite URL, so it becomes favourite with lastUsed 99; b is in no
        // favourite, so its true flag is cleared while lastUsed stays 6.
        val marked = homeViewModel.markFavorites(details, listOf(FavoriteCategoryDetail("http://host/a.png", 99)))
        assertEquals(listOf(true to 99L, false to 6L), marked.map { it.isFavorite to it.lastUsed })
    }

    @Test
    fun savedMediaFoldersRunNewestDayFirst() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val saveViewModel = ViewModelProvider(home)[SaveViewModel::class.java]
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Photos are passed oldest first, and the groups must come back newest first.
        val photos = listOf("2022-09-10", "2023-10-10").map { PhotoResult(createAt = day.parse(it)!!, path = it) }
        assertEquals(listOf("Oct 10 2023", "Sep 10 2022"), saveViewModel.mergeAndGroup(photos, emptyList()).map { it.date })
    }

    @Test
    fun serverDownIsNetworkErrorAndOfflineIsNoConnection() {
        val app = RuntimeEnvironment.getApplication()
        // The port is freed on close, so nothing listens there while the network still reads as
        // connected, which gives NETWORK_ERROR.
        val freePort = ServerSocket(0).use { it.localPort }
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:$freePort/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(CategoryService::class.java)
        val remote = RemoteData(service, object : ImageService {}, NetworkConnectivity(app), AuthTokenManager())
        assertEquals(NETWORK_ERROR, runBlocking { remote.getCategories() }.errorCode)

        // With no active network, NetworkConnectivity reports offline and getCategories answers
        // NO_INTERNET_CONNECTION.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(NO_INTERNET_CONNECTION, runBlocking { remote.getCategories() }.errorCode)
    }
}
