/*
 * Robolectric tests of the required-update dialog and of the no-connection dialog on HomeActivity.
 * The first test stores a PushUpdate config before launch. It expects no dialog when the build is
 * missing from the required version codes, as with [101], and the dialog when the build is listed,
 * as with [101, 102]. The dialog's Update button must then open the store page for the app's
 * package. The second test plays network loss and return by calling the registered
 * ConnectivityManager callbacks, and starts the categories server in between; @After stops that
 * server.
 */
package com.evnelia.ardraw.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.evnelia.ardraw.data.dto.config.PushUpdate
import com.evnelia.ardraw.idleUntil
import com.evnelia.ardraw.startCategoriesServer
import com.evnelia.ardraw.ui.component.dialog.NetworkDialog
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.home.HomeViewModel
import com.evnelia.ardraw.ui.component.rate.PushUpdateRequiredDialog
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateAndNetworkTest {
    /**
     * Kept in a field so stopServer can end the process even when an assertion fails first.
     */
    private var server: Process? = null

    @After
    fun stopServer() {
        // waitFor makes sure the process has exited before the next test.
        server?.run { destroy(); waitFor() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun aStoredConfigRequiringThisVersionShowsTheRequiredDialogWhoseUpdateOpensTheStore() {
        SharePreferenceExt.pushUpdate = PushUpdate(status = true, required = true, versionCodeRequired = listOf(101))
        val older = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        assertNull(older.supportFragmentManager.findFragmentByTag("PushUpdateRequiredDialog"))

        SharePreferenceExt.pushUpdate = PushUpdate(status = true, required = true, versionCodeRequired = listOf(101, 102))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("PushUpdateRequiredDialog") as PushUpdateRequiredDialog
        dialog.binding.btnUpdate.performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${home.packageName}", store.dataString)
    }

    @Test
    fun offlineShowsTheNoConnectionDialogAndOnlineHidesItAndReloadsCategories() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val categories = ViewModelProvider(home)[HomeViewModel::class.java].categoryGroupList
        // No server runs yet, so the first load is expected to give an empty list.
        idleUntil { categories.value.data?.isEmpty() == true }
        val connectivity = shadowOf(home.getSystemService(ConnectivityManager::class.java))
        val network = home.getSystemService(ConnectivityManager::class.java).activeNetwork!!

        // Calling onLost on every registered callback plays the loss of the active network for
        // whatever the activity registered during setup.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        idle()
        assertTrue((home.supportFragmentManager.findFragmentByTag("NetworkDialog") as NetworkDialog).dialog!!.isShowing)

        // The server starts before onAvailable so that the reload it triggers finds categories.
        server = startCategoriesServer()
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("NetworkDialog"))
        idleUntil { categories.value.data?.isNotEmpty() == true }
    }
}
