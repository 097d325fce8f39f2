/*
 * Walks the launch path in Robolectric by building each next activity from the intent the previous
 * one started. A first run goes from splash through welcome and theme to home and marks onboarding
 * as passed. A later run goes straight from splash to home after the splash delay, clears the
 * task, and counts one app open.
 */
package com.evnelia.ardraw.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.media3.common.Player
import com.evnelia.ardraw.idleUntil
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.onboard.ChooseThemeActivity
import com.evnelia.ardraw.ui.component.onboard.WelcomeActivity
import com.evnelia.ardraw.ui.component.splash.SplashActivity
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun firstRunGoesFromSplashThroughWelcomeAndThemeToHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Two seconds of looper time lets the splash delay run out before the next activity is
        // read.
        idle(2000)
        val toWelcome = shadowOf(splash).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, toWelcome.component?.className)

        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, toWelcome).setup().get()
        val player = welcome.binding.playerView.player!!
        // If the welcome video is not ready yet, Continue must refuse with a toast. When the
        // player is already ready, that check is skipped.
        if (player.playbackState != Player.STATE_READY) {
            welcome.binding.tvContinue.performClick()
            assertEquals("Try again!", ShadowToast.getTextOfLatestToast())
        }
        idleUntil { player.playbackState == Player.STATE_READY }
        welcome.binding.tvContinue.performClick()
        // The player view stays visible after Continue, while the theme screen starts later.
        assertEquals(View.VISIBLE, welcome.binding.playerView.visibility)
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        val toTheme = shadowOf(welcome).nextStartedActivity
        assertEquals(ChooseThemeActivity::class.java.name, toTheme.component?.className)

        val theme = Robolectric.buildActivity(ChooseThemeActivity::class.java, toTheme).setup().get()
        theme.binding.tvLetStart.performClick()
        val toHome = shadowOf(theme).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        idle(100)
        // Reaching home sets the onboarding flag.
        assertTrue(SharePreferenceExt.isPassOnboard)
        assertTrue(home.binding.llHome.isSelected)
    }

    @Test
    fun laterRunCountsTheOpenAndGoesStraightHome() {
        // Marks onboarding as done so splash skips welcome and theme.
        SharePreferenceExt.isPassOnboard = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing has started at 1900 ms but something has by 2100 ms, so the jump to home falls
        // in that window.
        idle(1900)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        idle(200)
        val toHome = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component?.className)
        // Home replaces the splash, so Back from Home cannot land on the spent splash.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, toHome.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // One splash run counts exactly one open.
        assertEquals(1, SharePreferenceExt.openAppCount)
    }
}
