/*
 * Checks home's bottom tabs and the collection's download-failure banner, each on a freshly set-up
 * `HomeActivity`. Each tab tap must put its fragment in the main container and leave only that tab
 * selected. A download of a missing file must show the banner and then clear it, leaving the
 * stored "DOWNLOADING" flag false.
 */
package com.evnelia.ardraw.ui

import android.os.Looper
import android.view.View
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.dto.db.MediaResult
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.databinding.ItemMyResultBinding
import com.evnelia.ardraw.ui.component.dialog.DownloadFailedDialog
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.home.HomeFragment
import com.evnelia.ardraw.ui.component.save.SaveFragment
import com.evnelia.ardraw.ui.component.setting.SettingFragment
import com.evnelia.ardraw.ui.component.textart.TextArtFragment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    @Test
    fun eachTabShowsItsFragmentWithOnlyThatTabHighlighted() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The order here matches the expected list of selected states below.
        val tabs = listOf(R.id.llHome, R.id.llTextArt, R.id.llCollection, R.id.llSettings)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) is HomeFragment)
        // Home is the start tab, and only it is selected.
        assertEquals(listOf(true, false, false, false), tabs.map { home.findViewById<View>(it).isSelected })

        val expected = mapOf(
            R.id.llTextArt to TextArtFragment::class.java,
            R.id.llCollection to SaveFragment::class.java,
            R.id.llSettings to SettingFragment::class.java,
            R.id.llHome to HomeFragment::class.java
        )
        // `mapOf` keeps insertion order, so the tabs are tapped in the order listed and the loop
        // ends back on Home.
        for ((tab, fragmentClass) in expected) {
            home.findViewById<View>(tab).performClick()
            // 1100 ms of looper time follows every tap, so each tap comes more than a second after
            // the last.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            assertEquals(fragmentClass, home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.javaClass)
            assertEquals(tabs.map { it == tab }, tabs.map { home.findViewById<View>(it).isSelected })
        }
    }

    @Test
    fun aFailedDownloadInCollectionShowsTheFailureBannerUntilItCloses() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.llCollection.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val collection = home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SaveFragment
        // The path points at a file that is never written.
        val missing = MediaResult.Photo(PhotoResult(path = File(home.cacheDir, "missing.jpg").path))
        // The row binding is inflated fresh, since the handler is called directly rather than from
        // a list row.
        collection.onDownloadClick(missing, ItemMyResultBinding.inflate(home.layoutInflater))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The banner is looked up on the parent fragment manager by its tag.
        val banner = collection.parentFragmentManager.findFragmentByTag("DownloadFailed") as DownloadFailedDialog
        assertTrue(banner.dialog!!.isShowing)
        // After 1500 ms more the banner has closed itself and left the fragment manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertNull(collection.parentFragmentManager.findFragmentByTag("DownloadFailed"))
        // Passing `true` as the default means the check only passes if "DOWNLOADING" was stored as
        // false.
        assertFalse(Hawk.get("DOWNLOADING", true))
    }
}
