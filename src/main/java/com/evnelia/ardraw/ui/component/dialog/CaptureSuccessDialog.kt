/*
 * Full-width banner shown at the top of the screen to confirm a capture. Its close icon dismisses
 * it.
 */
package com.evnelia.ardraw.ui.component.dialog

import android.view.Gravity
import com.evnelia.ardraw.databinding.DialogCaptureSuccessfullyBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

class CaptureSuccessDialog : BaseDialogFragment<DialogCaptureSuccessfullyBinding>(widthAppliedAsFull = true, gravity = Gravity.TOP) {

    override fun getDataBinding(): DialogCaptureSuccessfullyBinding {
        return DialogCaptureSuccessfullyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
    }

    override fun addEvent() {
        super.addEvent()
        // A plain, non-debounced listener. The qualified this names the dialog being dismissed.
        binding.ivClose.setOnClickListener() {
            this@CaptureSuccessDialog.dismiss()
        }
    }
}
