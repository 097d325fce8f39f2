/*
 * Inflates its layout binding and, when tvLetStart is tapped, opens HomeActivity with the zoom_in
 * and zoom_out animations; initView and observeViewModel are empty.
 */
package com.evnelia.ardraw.ui.component.onboard

import android.app.ActivityOptions
import android.content.Intent
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.ActivityChooseThemeBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.utils.setOnClickShrinkEffectListener

class ChooseThemeActivity: BaseActivity<ActivityChooseThemeBinding>() {
    override fun getDataBinding() = ActivityChooseThemeBinding.inflate(layoutInflater)
    override fun initView() {

    }

    override fun addEvent() {
        binding.tvLetStart.setOnClickShrinkEffectListener {
            // Tạo animation zoom-in
            val options = ActivityOptions.makeCustomAnimation(this, R.anim.zoom_in, R.anim.zoom_out)

            val intent = Intent(this, HomeActivity::class.java).apply {
                // NEW_TASK combined with CLEAR_TASK empties the current task before HomeActivity
                // starts, so this screen and any earlier screens in the task are gone and Back
                // cannot return to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent, options.toBundle())
        }
    }

    override fun observeViewModel() {

    }
}
