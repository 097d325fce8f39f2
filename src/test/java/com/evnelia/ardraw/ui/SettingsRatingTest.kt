/*
 * Robolectric tests that drive HomeActivity as a user would, to check the settings screen and the
 * rate prompt. The first test opens settings and checks the intents started by privacy policy,
 * share and a five-star rating. The second presets the open count, then checks the prompt at
 * launch and on back press, and that three stars ask for a comment instead of opening the store.
 * nextStartedActivity removes the intent it returns, so a check reads the intent started by the
 * click just before it.
 */
package com.evnelia.ardraw.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import com.evnelia.ardraw.R
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.rate.RateDialog
import com.evnelia.ardraw.ui.component.setting.SettingFragment
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsRatingTest {
    /**
     * Advances the paused main looper's clock by 100 ms and runs the tasks that fall due, so
     * fragment transactions and dialog shows posted by a click have happened before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    /**
     * singleOrNull gives null both when no RateDialog is added and when more than one is, so the
     * !! lookups below also fail on a doubled prompt.
     */
    private fun FragmentManager.rateDialog() = fragments.filterIsInstance<RateDialog>().singleOrNull()

    @Test
    fun settingsOpenPolicyShareAndRateWhereFiveStarsGoToTheStore() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.llSettings.performClick()
        idle()
        val settings = home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as SettingFragment

        settings.binding.btnPrivacyPolicy.performClick()
        val policy = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https", policy.data?.scheme)

        // A device app that takes shared text.
        val mail = ComponentName("mail", "mail.Send")
        shadowOf(home.packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        settings.binding.btnShareApp.performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        settings.binding.btnRateUs.performClick()
        idle()
        // Here the dialog is a child of the settings fragment, while the prompts in the second
        // test are added to the activity's own fragment manager.
        settings.childFragmentManager.rateDialog()!!.binding.iv5Star.performClick()
        idle()
        val store = shadowOf(home).nextStartedActivity
        assertEquals("market://details?id=com.evnelia.ardraw", store.dataString)
        assertTrue(SharePreferenceExt.isRating)
        assertEquals(null, settings.childFragmentManager.rateDialog())
    }

    @Test
    fun everySecondOpenAndEachExitPromptUntilRatedAndThreeStarsAskForAComment() {
        SharePreferenceExt.openAppCount = 2
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.supportFragmentManager.rateDialog()!!.binding.btClose.performClick()
        idle()

        home.onBackPressed()
        idle()
        val dialog = home.supportFragmentManager.rateDialog()!!
        assertFalse(home.isFinishing)
        dialog.binding.iv3Star.performClick()
        idle()
        assertEquals(View.VISIBLE, dialog.binding.edtComment.visibility)
        assertEquals(null, shadowOf(home).nextStartedActivity)
        dialog.binding.edtComment.setText("More colours")
        dialog.binding.btSubmit.performClick()
        idle()
        assertEquals("Thank you for rating!", ShadowToast.getTextOfLatestToast())
        assertTrue(SharePreferenceExt.isRating)
        assertEquals(null, home.supportFragmentManager.rateDialog())

        home.onBackPressed()
        idle()
        assertTrue(home.isFinishing)
        assertEquals(null, home.supportFragmentManager.rateDialog())
    }
}
