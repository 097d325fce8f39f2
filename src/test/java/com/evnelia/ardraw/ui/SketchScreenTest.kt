/*
 * Robolectric tests of the template sketch screen, the stored list of recent templates, and the
 * oil-painting preview with its tutorial. A test first sets its SketchInput on the activity-scoped
 * SketchViewModel, then opens the screen in the full-screen container with open(), so the fragment
 * finds its input when it is created. Recent templates are read back from the app's database file
 * through a second Room instance, and results that arrive later are waited for with idleUntil.
 */
package com.evnelia.ardraw.ui

import com.evnelia.ardraw.idleUntil
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.db.AppDatabase
import com.evnelia.ardraw.ui.component.dialog.FinishDrawDialog
import com.evnelia.ardraw.ui.component.dialog.HowToUseSketchDialog
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.scan.GPUCameraActivity
import com.evnelia.ardraw.ui.component.scan.overlay.GPUCameraArguments
import com.evnelia.ardraw.ui.component.sketch.SketchFragment
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel
import com.evnelia.ardraw.ui.component.trace.PreviewFragment
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Native graphics mode makes Bitmap and Canvas really encode and draw, so the PNG written in the
 * oil-painting test is a real image file.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchScreenTest {
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val fragments = home.supportFragmentManager
    private val sketchViewModel = ViewModelProvider(home)[SketchViewModel::class.java]
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    /**
     * Adds the fragment through the activity's navigation, then idles 100 ms so the transaction
     * has run and the fragment's binding exists before it is returned.
     */
    private fun <T : Fragment> open(fragment: T): T {
        home.navigateAddFragment(fragment, R.id.fragmentContainerViewFull)
        idle(100)
        return fragment
    }
    // The app's database file opened a second time, to read the recent templates.
    private val recent = Room.databaseBuilder(home, AppDatabase::class.java, "app_database").build().categoryDetailDao()
    /**
     * first() takes the list that the DAO's Flow currently emits, and runBlocking waits for it on
     * the test thread; the checks below expect the most recently used URL to come first.
     */
    private fun recentUrls() = runBlocking { recent.getAllDetails().first().map { it.url } }
    private fun sketchInputOf(camera: Intent) =
        IntentCompat.getParcelableExtra(camera, GPUCameraArguments.KEY_SKETCH_INPUT, SketchInput::class.java)

    @Test
    fun templateIsShownStoredAsRecentAndOpensCameraDrawingAndOilPainting() {
        val template = CategoryDetail(7, "https://server.example/spell/cat_07.png", "spell", "free")
        sketchViewModel.setSketchInput(SketchInput.FromApi(template.url, template)) // as the template browser does
        val sketch = open(SketchFragment()).binding
        assertEquals("cat_07.png", sketch.tvNameDetail.text.toString())
        idleUntil { recentUrls() == listOf(template.url) }

        sketch.llCamera.performClick()
        val camera = shadowOf(home).nextStartedActivity
        assertEquals(GPUCameraActivity::class.java.name, camera.component?.className)
        assertEquals("STICKER", camera.getStringExtra(GPUCameraArguments.KEY_OVERLAY_TYPE))
        assertEquals(SketchInput.FromApi(template.url, template), sketchInputOf(camera))
        sketch.llOilPaiting.performClick()
        idle(100)
        assertTrue(fragments.findFragmentById(R.id.fragmentContainerViewFull) is PreviewFragment)
    }

    @Test
    fun recentTemplatesKeepTheTwelveLastUsed() {
        // Twelve rows are written straight through the DAO with lastUsed 1 to 12, so u1 is the
        // oldest and u12 the newest.
        runBlocking { (1..12).forEach { recent.insert(CategoryDetail(it, "u$it", null, "free", lastUsed = it.toLong())) } }
        // Opening a stored one again only refreshes it; u2 becomes the oldest.
        sketchViewModel.insertRecentCategoryDetail(CategoryDetail(1, "u1", null, "free"))
        idleUntil { recentUrls().first() == "u1" }
        // Still 12 rows: refreshing id 1 updated its row and added none.
        assertEquals(12, recentUrls().size)
        sketchViewModel.insertRecentCategoryDetail(CategoryDetail(13, "u13", null, "free"))
        // Adding u13 makes 13 templates, so the oldest, u2, is dropped: (1..13) - 2 leaves u1 and
        // u3 to u13, twelve URLs, compared as a set.
        idleUntil { recentUrls().toSet() == ((1..13) - 2).map { "u$it" }.toSet() }
    }

    @Test
    fun oilPaintingShowsThePictureHalfSeeThroughAndDoneOpensTheCameraDrawing() {
        val picture = File(home.cacheDir, "pick.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        sketchViewModel.setSketchInput(SketchInput.FromDevice(picture.path))
        val preview = open(PreviewFragment()).binding
        assertTrue(fragments.findFragmentByTag("HowToUseSketch") is HowToUseSketchDialog)
        // The picture starts half see-through: opacity 127/255, about 0.498.
        idleUntil { preview.ivMyImage.getOpacity() == 127 / 255f }
        // The assertion right after expects the opacity to follow the slider at once, as
        // progress/255, here 255/255 = 1.
        preview.sbTransparent.progress = 255
        assertEquals(1f, preview.ivMyImage.getOpacity())
        preview.ivLock.performClick()
        idle(100)
        assertEquals(true, Hawk.get<Boolean>("LOCK"))

        preview.tvDone.performClick()
        idle(100)
        (fragments.findFragmentByTag("FinishDrawDialog") as FinishDrawDialog).binding.btnOk.performClick()
        val camera = shadowOf(home).nextStartedActivity
        assertEquals(GPUCameraActivity::class.java.name, camera.component?.className)
        assertTrue(camera.getBooleanExtra(PreviewFragment.KEY_OIL_PAINTING_INPUT, false))
        assertEquals("STICKER", camera.getStringExtra(GPUCameraArguments.KEY_OVERLAY_TYPE))
        assertEquals(SketchInput.FromDevice(picture.path), sketchInputOf(camera))
    }

    @Test
    fun oilPaintingTutorialOpensByItselfOnlyOnFirstUseAndAgainOnRequest() {
        open(PreviewFragment())
        (fragments.findFragmentByTag("HowToUseSketch") as HowToUseSketchDialog).binding.btnGotIt.performClick()
        // popBackStack only schedules the pop, so idle(100) runs it before the tutorial's absence
        // is checked.
        fragments.popBackStack()
        idle(100)
        assertNull(fragments.findFragmentByTag("HowToUseSketch"))
        val preview = open(PreviewFragment())
        assertNull(fragments.findFragmentByTag("HowToUseSketch"))
        preview.binding.ivTutorial.performClick()
        idle(100)
        // On request the tutorial is a child of the preview fragment, while the first-use one was
        // added to the activity's fragment manager.
        assertTrue(preview.childFragmentManager.findFragmentByTag("HowToUseSketch") is HowToUseSketchDialog)
    }
}
