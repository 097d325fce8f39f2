/*
 * One Robolectric test of the text-art screen. The Done controls stay disabled until the text is
 * not blank and a font is picked from the list. Done then starts the camera with the TEXT overlay,
 * the text and the font's resource id.
 */
package com.evnelia.ardraw.ui

import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.dto.db.TextArt
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.scan.GPUCameraActivity
import com.evnelia.ardraw.ui.component.textart.TextArtFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TextArtTest {
    /**
     * Twenty rounds of 50 ms of looper time, one second simulated in all, each with a 10 ms real
     * sleep that gives work on other threads time to post its result before the next round runs
     * it.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    @Test
    fun doneNeedsNonBlankTextAndAFontThenOpensTheCameraWithThem() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.llTextArt.performClick()
        idle()
        val b = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as TextArtFragment).binding
        // single() throws if the three Done views disagree, so done() also checks that they are
        // enabled together.
        val done = { listOf(b.llDone, b.tvDone, b.ivDone).map { it.isEnabled }.distinct().single() }

        b.etEnterTextArt.setText("Hello")
        assertEquals(false, done())
        val pacifico = TextArt.getTextArtFontFamilyList().indexOfFirst { it.fontResId == R.font.pacifico_regular }
        // The view holder exists only once its position is laid out, hence the scroll and idle
        // before it is looked up.
        b.rcvTextArt.scrollToPosition(pacifico)
        idle()
        b.rcvTextArt.findViewHolderForAdapterPosition(pacifico)!!.itemView.performClick()
        idle()
        assertEquals(ResourcesCompat.getFont(home, R.font.pacifico_regular), b.etEnterTextArt.typeface)
        assertEquals(true, done())
        b.etEnterTextArt.setText("   ")
        assertEquals(false, done())
        b.llDone.performClick()
        assertEquals(null, shadowOf(home).nextStartedActivity)

        b.etEnterTextArt.setText("Hello")
        assertEquals(true, done())
        b.llDone.performClick()
        val camera = shadowOf(home).nextStartedActivity
        assertEquals(GPUCameraActivity::class.java.name, camera.component?.className)
        assertEquals(listOf("TEXT", "Hello"), listOf("KEY_OVERLAY_TYPE", "KEY_TEXT_CONTENT").map { camera.getStringExtra(it) })
        assertEquals(R.font.pacifico_regular, camera.getIntExtra("KEY_TEXT_FONT_RES", 0))
    }
}
