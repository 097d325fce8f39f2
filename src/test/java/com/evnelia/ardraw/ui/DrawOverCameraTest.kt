/*
 * Runs the draw-over-camera screen, `GPUCameraActivity`, under native graphics so that drawn
 * pixels can be read back. The camera frame comes from the PNG file named by the `FRAME_PROPERTY`
 * system property, which `clearFrame` removes after every test. One test puts a red sticker over a
 * blue frame, sets its opacity, and enters capture mode. It then captures twice, with the
 * watermark kept and then removed, checking the result screen and the stored photo rows each time.
 * The other test checks that locking a text overlay stops drags from moving it.
 */
package com.evnelia.ardraw.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.room.Room
import com.evnelia.ardraw.db.AppDatabase
import com.evnelia.ardraw.ui.component.dialog.FinishDrawDialog
import com.evnelia.ardraw.ui.component.dialog.HowToUseSketchDialog
import com.evnelia.ardraw.ui.component.result.PerfectActivity
import com.evnelia.ardraw.ui.component.scan.GPUCameraActivity
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.widget.CameraGLView
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.master.gpuv.camerarecorder.GPUCameraRecorderBuilder.FRAME_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawOverCameraTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Defaults to 100 ms of main-looper time.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    /**
     * Polls up to 300 times, each round advancing the looper 50 ms and sleeping 10 ms of wall time
     * (about 15 s and 3 s in all). The `return` inside the inline `repeat` leaves `waitFor`
     * itself. After the last round, one more call is made and `!!` fails the test if it is still
     * null.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(300) { get()?.let { return it }; idle(50); Thread.sleep(10) }
        return get()!!
    }

    /**
     * Writes a 90×160 PNG filled with `color` into the cache dir and returns its path. The file is
     * named after the colour int, so a second call with the same colour overwrites the same file.
     */
    private fun picture(color: Int) = File(app.cacheDir, "$color.png").apply {
        outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    private fun open(intent: Intent): GPUCameraActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(GPUCameraActivity::class.java, intent.setClass(app, GPUCameraActivity::class.java)).setup().get()
    }

    /**
     * Draws the view at its current size; a view not yet laid out has zero width or height, and
     * `createBitmap` rejects that.
     */
    private fun View.snapshot() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    /**
     * Row-major with stride `width`, so pixel (x, y) is at index y * width + x.
     */
    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }

    @After
    fun clearFrame() {
        System.clearProperty(FRAME_PROPERTY)
    }

    @Test
    fun stickerOverCameraThenCapturesStoreThePhotoWatermarkedUnlessRemovedAndOpenResult() {
        // Every camera frame is this solid blue picture.
        System.setProperty(FRAME_PROPERTY, picture(Color.BLUE))
        val camera = open(Intent().putExtra("KEY_OVERLAY_TYPE", "STICKER").putExtra("KEY_SKETCH_INPUT", SketchInput.FromDevice(picture(Color.RED))))
        val b = camera.binding
        // The how-to dialog is expected as soon as the screen opens.
        assertTrue(camera.supportFragmentManager.findFragmentByTag("HowToUseSketch") is HowToUseSketchDialog)
        assertTrue(b.previewView.getChildAt(0) is CameraGLView)
        // The sticker is loaded once its centre pixel is red.
        waitFor { b.stickerView.snapshot().run { getPixel(width / 2, height / 2) }.takeIf { it == Color.RED } }
        b.sbTransparent.progress = 51
        assertEquals(0.2f, b.stickerView.getOpacity(), 0.01f)

        // Done, then OK on the finish dialog, switches the screen to capture mode.
        b.tvDone.performClick()
        idle()
        (camera.supportFragmentManager.findFragmentByTag("FinishDrawDialog") as FinishDrawDialog).binding.btnOk.performClick()
        idle()
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(b.clTop, b.clBottom, b.clBottomCapture).map { it.visibility })

        // Opens the database file by the same name the app uses, so the rows written by captures
        // can be read here.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
        // `isRemoveWatermark` is changed before each capture, so the first photo keeps the
        // watermark and the second does not.
        for (removed in listOf(false, true)) {
            SharePreferenceExt.isRemoveWatermark = removed
            b.ivCaptureExtra.performClick()
            val toResult = waitFor { shadowOf(camera).nextStartedActivityForResult }
            assertEquals(PerfectActivity.REQUEST_CODE_PERFECT, toResult.requestCode)
            val result = Robolectric.buildActivity(PerfectActivity::class.java, toResult.intent).setup().get()
            val shown = (result.binding.ivImage.drawable as BitmapDrawable).bitmap
            // Rows accumulate across the loop: one after the first capture, two after the second.
            val rows = waitFor { runBlocking { db.photoResultDao().getPhotoResults() }.takeIf { it.size == if (removed) 2 else 1 } }
            // Both the bitmap shown on the result screen and the file of the first stored row are
            // checked.
            for (picture in listOf(shown, BitmapFactory.decodeFile(rows.first().path))) {
                // An all-blue picture means no watermark pixels, so this holds exactly when the
                // watermark was removed. A blue centre means the red sticker is not part of the
                // captured photo.
                assertEquals(removed, picture.pixels().all { it == Color.BLUE })
                assertEquals(Color.BLUE, picture.getPixel(picture.width / 2, picture.height / 2))
            }
            Thread.sleep(1000) // the capture button ignores a second tap within 1 s (wall clock)
        }

        // Back leaves capture mode and restores both bars.
        b.ivBackCapture.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(b.clTop, b.clBottom, b.clBottomCapture).map { it.visibility })
    }

    @Test
    fun lockedTextOverlayIgnoresDrags() {
        // A text overlay shows the text view and hides the sticker.
        val camera = open(Intent().putExtra("KEY_OVERLAY_TYPE", "TEXT").putExtra("KEY_TEXT_CONTENT", "Hello"))
        val text = camera.binding.textView
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(text.visibility, camera.binding.stickerView.visibility))
        idle()
        val start = text.snapshot()
        // Sends down, move and up at the centre, shifted right by `dx`, and reports whether the
        // drawing now differs from `start`. `start` is taken once, so each drag is compared with
        // the undragged text.
        val dragged = { dx: Float ->
            listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (action, x) ->
                text.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, text.width / 2f + x, text.height / 2f, 0))
            }
            !start.sameAs(text.snapshot())
        }
        // The first lock tap locks the overlay, so the drag leaves it unchanged. The second tap
        // unlocks it, and the same drag then moves it.
        camera.binding.ivLock.performClick()
        idle()
        assertFalse(dragged(80f))
        camera.binding.ivLock.performClick()
        idle()
        assertTrue(dragged(80f))
    }
}
