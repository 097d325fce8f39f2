/*
 * Hosts the settings screen by inflating its view binding for BaseActivity, and applies slide
 * transitions when it finishes.
 */
package com.evnelia.ardraw.ui.component.setting

import com.evnelia.ardraw.ui.base.BaseActivity
import androidx.activity.viewModels
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Created with viewModels(), this instance is scoped to the activity, and a hosted fragment
     * reaches the same one through activityViewModels().
     */
    private val settingViewModel: SettingViewModel by viewModels()

    override fun getDataBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
    }

    override fun initView() {
    }

    override fun addEvent() {
    }

    override fun finish() {
        super.finish()
        // Slide back out to the right when leaving the settings screen
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
