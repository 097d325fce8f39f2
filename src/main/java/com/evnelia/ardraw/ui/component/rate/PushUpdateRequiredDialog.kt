/*
 * Shows a bottom-anchored update prompt that the user cannot cancel by back press or outside tap.
 * It is filled from SharePreferenceExt.pushUpdate with the version name and first message line,
 * and its update button calls the caller's listener.
 */
package com.evnelia.ardraw.ui.component.rate

import android.view.Gravity
import androidx.core.view.isVisible
import com.evnelia.ardraw.databinding.DialogUpdateRequiredBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt

class PushUpdateRequiredDialog(var listener: () -> Unit) :
    BaseDialogFragment<DialogUpdateRequiredBinding>(gravity = Gravity.BOTTOM) {
    override fun getDataBinding(): DialogUpdateRequiredBinding {
        return DialogUpdateRequiredBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Back presses and outside taps do not close it, so it must be dismissed in code.
        isCancelable = false
    }

    override fun addEvent() {
        super.addEvent()
        val model = SharePreferenceExt.pushUpdate
        binding.tvVersion.text = model.versionName
        // A missing or empty first message hides the text view instead of leaving a blank line.
        model.message.getOrNull(0).also {
            binding.tvMsgPushUpdate.text = it
            binding.tvMsgPushUpdate.isVisible = !it.isNullOrEmpty()
        }
        binding.btnUpdate.setOnClickListener { listener() }
    }
}
