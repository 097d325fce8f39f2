/*
 * Shows a bottom-anchored, dismissible update prompt filled from SharePreferenceExt.pushUpdate,
 * with the version name and only the first message line. The update button hands control to the
 * caller's listener, and the close icon dismisses the dialog.
 */
package com.evnelia.ardraw.ui.component.rate

import android.view.Gravity
import androidx.core.view.isVisible
import com.evnelia.ardraw.databinding.DialogUpdateNorequiredBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt

class PushUpdateNoRequiredDialog(var listener: () -> Unit) :
    BaseDialogFragment<DialogUpdateNorequiredBinding>(gravity = Gravity.BOTTOM) {
    override fun getDataBinding(): DialogUpdateNorequiredBinding {
        return DialogUpdateNorequiredBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        val model = SharePreferenceExt.pushUpdate
        binding.tvVersion.text = model.versionName
        // getOrNull(0) yields null on an empty message list instead of throwing, and the text view
        // is then hidden.
        model.message.getOrNull(0).also {
            binding.tvDesUpdate1.text = it
            binding.tvDesUpdate1.isVisible = !it.isNullOrEmpty()
        }
    }

    override fun addEvent() {
        // Calling listener does not dismiss the dialog.
        binding.btnUpdate.setOnClickListener { listener() }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
