/*
 * Drives the category browser that a home card opens, in Robolectric, with a categories server
 * process that a test may start and that `stopServer` ends after every test. A card tap on
 * `HomeFragment` puts `AllCategoryNewFragment` in the full-screen container. Each tab there hosts
 * a `TemplateItemHomeByCategoryFragment`, whose grid the helpers find by category name through the
 * fragment manager. The favourites the grids mark are then read back from the `SaveFragment` list,
 * both before and after the activity is destroyed and rebuilt. The browser is also checked with no
 * server running.
 */
package com.evnelia.ardraw.ui

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.idleUntil
import com.evnelia.ardraw.startCategoriesServer
import com.evnelia.ardraw.ui.component.categorydetail.CategoryDetailAdapter
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.home.HomeFragment
import com.evnelia.ardraw.ui.component.home.HomeViewModel
import com.evnelia.ardraw.ui.component.home.allcategory.AllCategoryNewFragment
import com.evnelia.ardraw.ui.component.home.allcategory.TemplateItemHomeByCategoryFragment
import com.evnelia.ardraw.ui.component.home.allcategory.adapter.ListStyleCategoryDetailsAdapter
import com.evnelia.ardraw.ui.component.save.SaveFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * Stays null in tests that start no server, so `stopServer` then does nothing.
     */
    private var server: Process? = null

    @After
    fun stopServer() {
        // `waitFor` after `destroy` lets the process exit before the next test can start another
        // one.
        server?.run { destroy(); waitFor() }
    }

    /**
     * Advances the main looper's clock by `millis` and runs every task that falls due in that
     * time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * `findViewHolderForAdapterPosition` is null until the row is laid out, hence the wait before
     * the tap. After the tap, 100 ms of looper time lets the fragment transaction run. The final
     * cast fails if the full-screen container holds anything else.
     */
    private fun openCard(home: HomeActivity, position: Int): AllCategoryNewFragment {
        val cards = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as HomeFragment).binding.rcvCategory
        idleUntil { cards.findViewHolderForAdapterPosition(position) != null }
        cards.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(100)
        return home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewFull) as AllCategoryNewFragment
    }

    /**
     * Returns null while no tab fragment with that category name exists or its view is not created
     * yet, so callers can poll it inside `idleUntil`.
     */
    private fun grid(home: HomeActivity, name: String) = home.supportFragmentManager.fragments
        .filterIsInstance<TemplateItemHomeByCategoryFragment>().firstOrNull { it.category?.name == name }
        ?.view?.findViewById<RecyclerView>(R.id.rv_style)

    /**
     * The safe cast yields null whenever another tab's fragment fills the container.
     */
    private fun collection(home: HomeActivity) = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? SaveFragment)
        ?.view?.findViewById<RecyclerView>(R.id.rcv_category_detail)

    /**
     * Gives item URLs in adapter order, or null while the list or a `CategoryDetailAdapter` is
     * missing, so a comparison against it stays false until the list loads.
     */
    private fun collectionUrls(home: HomeActivity) =
        (collection(home)?.adapter as? CategoryDetailAdapter)?.run { List(itemCount) { getItem(it).url } }

    /**
     * The favourite icon sits inside the row, so the click goes to `iv_favorite` rather than to
     * the row itself.
     */
    private fun clickHeart(list: RecyclerView, position: Int) {
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_favorite).performClick()
    }

    @Test
    fun spellCardOpensTheSpellTabWithTheServersTemplatesAndCloseClosesIt() {
        server = startCategoriesServer()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val browser = openCard(home, 0)
        // `list()` returns null for a missing directory, and `!!` then fails the test. The names
        // are sorted because the grid is expected to show templates in file-name order.
        val spellFiles = File("stubs/server/data/spell").list()!!.sorted()
        // The grid is complete once it has one child per stub file.
        idleUntil { grid(home, "Spell")?.childCount == spellFiles.size }

        val tabs = browser.binding.tlCategory
        // Only directories count: each subdirectory of the stub data is one category, and so one
        // tab.
        assertEquals(File("stubs/server/data").listFiles()!!.count { it.isDirectory }, tabs.tabCount)
        // Card 0 must open with the Spell tab selected; the tab's tag holds the category name.
        assertEquals("Spell", tabs.getTabAt(tabs.selectedTabPosition)!!.tag)
        assertEquals(tabs.selectedTabPosition, browser.binding.vpTemplate.currentItem)
        val templates = (grid(home, "Spell")!!.adapter as ListStyleCategoryDetailsAdapter).currentList
        // Only the last path segment of each URL is compared with the stub file names.
        assertEquals(spellFiles, templates.map { it.url.substringAfterLast('/') })

        // A row rebound to a template whose image fails keeps no click of the earlier template.
        val row = grid(home, "Spell")!!.findViewHolderForAdapterPosition(0) as ListStyleCategoryDetailsAdapter.ListStyleItemImgViewHolder
        // Waits until the first template's image is clickable, so the rebind below replaces a row
        // that already has a click attached.
        idleUntil { row.binding.ivImage.isClickable }
        // Appending ".missing" gives a URL with nothing behind it, so the image load for this bind
        // fails.
        row.bind(templates[0].copy(url = templates[0].url + ".missing"), 0)
        idle(500)
        row.binding.ivImage.performClick()
        idle(100)
        // The browser is still on top, so the tap on the failed row opened nothing.
        assertSame(browser, home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewFull))

        idle(500) // ibClose ignores clicks while SystemClock.elapsedRealtime() < 500 (Robolectric starts near 0)
        browser.binding.ibClose.performClick()
        idle(100)
        assertNull(home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewFull))
    }

    @Test
    fun withTheServerStoppedTheHudClosesAndTheScreenStays() {
        // No server is started, so loading categories has nothing to reach.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val browser = openCard(home, 0)
        val homeViewModel = ViewModelProvider(home)[HomeViewModel::class.java]
        // The HUD is the latest dialog; `!= true` also holds when no dialog was ever created.
        idleUntil { homeViewModel.categoryGroupList.value is Resource.Success && ShadowDialog.getLatestDialog()?.isShowing != true }
        idle(500) // see ibClose above
        // With nothing loaded, the browser shows no tabs but stays open.
        assertEquals(0, browser.binding.tlCategory.tabCount)
        assertSame(browser, home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewFull))
        browser.binding.ibClose.performClick()
        idle(100)
        assertNull(home.supportFragmentManager.findFragmentById(R.id.fragmentContainerViewFull))
    }

    @Test
    fun favouritesShowInCollectionNewestFirstAndSurviveARestart() {
        server = startCategoriesServer()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val browser = openCard(home, 0)
        // At least three children are needed so that positions 0 and 2 both have view holders.
        idleUntil { (grid(home, "Spell")?.childCount ?: 0) >= 3 }
        val spell = grid(home, "Spell")!!
        // The URLs are taken before any heart tap, so the expected collection order can be built
        // from them.
        val urls = (spell.adapter as ListStyleCategoryDetailsAdapter).currentList.map { it.url }
        clickHeart(spell, 0)
        // The looper clock (1100 ms) and the wall clock (10 ms) both move on between the two taps,
        // so the favourites do not share a time in either clock.
        idle(1100)
        Thread.sleep(10)
        clickHeart(spell, 2)
        browser.binding.ibClose.performClick()
        idle(100)

        home.binding.llCollection.performClick()
        // Newest first: template 2 was favourited last, so it leads the list.
        idleUntil { collectionUrls(home) == listOf(urls[2], urls[0]) }
        // Un-hearting row 0 of the collection (template 2) removes it and leaves only template 0.
        clickHeart(collection(home)!!, 0)
        idleUntil { collectionUrls(home) == listOf(urls[0]) }

        // The first activity is fully destroyed before a new one is built, so the collection below
        // must come from stored favourites.
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        again.binding.llCollection.performClick()
        idleUntil { collectionUrls(again) == listOf(urls[0]) }
    }
}
