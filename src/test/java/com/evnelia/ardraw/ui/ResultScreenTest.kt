/*
 * Opens the result screen, `PerfectActivity`, with a magenta drawing through its `start` helper
 * and rotates it once. It then checks share, save and back in that order. Share must send a
 * content URI from the app's provider in a chooser. Save must insert a ".png" media row and write
 * bytes that decode to the same drawing. Back must go home in a fresh task.
 */
package com.evnelia.ardraw.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.IntentCompat
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.result.PerfectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultScreenTest {
    @Test
    fun resultShowsTheDrawingSharesItSavesItAndGoesHome() {
        // A plain activity serves as the caller, so its shadow records the intent that `start`
        // launches.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val drawing = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
        PerfectActivity.start(caller, drawing)
        val screen = Robolectric.buildActivity(PerfectActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        // A rotation rebuilds the screen with the same drawing.
        val result = screen.recreate().get()
        // After recreation, the shown bitmap still matches the drawing pixel for pixel.
        assertTrue((result.binding.ivImage.drawable as BitmapDrawable).bitmap.sameAs(drawing))

        result.binding.ivShare.performClick()
        // Share starts a chooser that wraps the real send intent.
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = IntentCompat.getParcelableExtra(shared, Intent.EXTRA_STREAM, Uri::class.java)!!
        // Only the scheme and authority are checked: the shared URI comes from the app's own
        // provider.
        assertEquals("content://com.evnelia.ardraw.provider", "${uri.scheme}://${uri.authority}")
        // The loading animation is hidden once sharing has started.
        assertEquals(View.GONE, result.binding.lottieLoading.visibility)

        // Robolectric has no media provider: the inserted row's stream is given here.
        shadowOf(result.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Writes to row 1 are captured in `saved`; the test expects the insert to return id 1.
        val resolver = shadowOf(result.contentResolver)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        result.binding.tvDownload.performClick()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // Exactly one insert is made, and its display name ends in ".png".
        assertTrue(resolver.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"))
        // PNG is lossless, so the saved bytes decode to exactly the drawing.
        assertTrue(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).sameAs(drawing))

        result.binding.ivBack.performClick()
        val home = shadowOf(result).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The flags must equal NEW_TASK with CLEAR_TASK and nothing else, so home starts in a
        // fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }
}
