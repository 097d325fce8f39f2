/*
 * Shows a splash screen for two seconds, then opens home or the welcome flow depending on a stored
 * onboarding flag. initView turns on edge-to-edge drawing and starts a delayed coroutine in
 * lifecycleScope. When the delay ends, the flag is checked, the open count is raised only for
 * users who passed onboarding, and the chosen activity is started with flags that clear the task.
 * Because the job belongs to lifecycleScope, it is cancelled if the activity is destroyed before
 * the delay ends, and no navigation happens then.
 */
package com.evnelia.ardraw.ui.component.splash

import android.content.Intent
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.evnelia.ardraw.databinding.ActivitySplashBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.onboard.WelcomeActivity
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Handle to the delayed navigation job started in timeOutSplash.
     */
    private var jobTimeoutScreenSplash: Job? = null
    override fun getDataBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun observeViewModel() {}

    override fun initView() {
        enableEdgeToEdge()
        timeOutSplash()
    }

    override fun addEvent() {
    }

    private fun timeOutSplash() {
        jobTimeoutScreenSplash = lifecycleScope.launch {
            // Suspends for 2000 ms without blocking the main thread.
            delay(2000)
            checkPassOnboardingAndNavigate()
        }
    }

    private fun checkPassOnboardingAndNavigate() {
        if (SharePreferenceExt.isPassOnboard) {
            // The prefix increment reads and writes the stored preference. It runs only on the
            // home path, so a first launch that goes to welcome is not counted.
            ++SharePreferenceExt.openAppCount
            Log.d("AR-DRAW", "COUNT: ${SharePreferenceExt.openAppCount}")
            navigateToHome()
        } else {
            navigateWelcome()
        }
    }

    private fun navigateWelcome() {
        Intent(this, WelcomeActivity::class.java).apply {
            // Same flags as the home path, so welcome becomes the only activity in its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    private fun navigateToHome() {
        // NEW_TASK with CLEAR_TASK clears the current task, so back from home cannot return to the
        // splash.
        Intent(this, HomeActivity::class.java).let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

    }
}
