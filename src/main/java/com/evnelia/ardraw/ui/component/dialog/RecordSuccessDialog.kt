/*
 * A cancelable success notice placed at the top of the screen; the close icon, a back press or an
 * outside tap dismisses it.
 */
package com.evnelia.ardraw.ui.component.dialog

import android.view.Gravity
import com.evnelia.ardraw.databinding.DialogRecordingSuccessfullyBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

class RecordSuccessDialog : BaseDialogFragment<DialogRecordingSuccessfullyBinding>(isCancelable = true, gravity = Gravity.TOP) {
    override fun getDataBinding(): DialogRecordingSuccessfullyBinding {
        return DialogRecordingSuccessfullyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        
    }

    override fun addEvent() {
        super.addEvent()
        // Plain click listener with no callback, so closing it tells the caller nothing.
        binding.ivClose.setOnClickListener {
            dismiss()
        }


    }
}
