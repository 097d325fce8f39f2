package com.evnelia.ardraw.ui.component.dialog

import android.view.Gravity
import com.evnelia.ardraw.databinding.DialogDownloadFailedBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

/**
 * Full-width top banner; it calls dismiss from addEvent, during setup, so it closes straight after
 * being shown.
 */
class DownloadFailedDialog : BaseDialogFragment<DialogDownloadFailedBinding>(widthAppliedAsFull = true, gravity = Gravity.TOP) {

    override fun getDataBinding(): DialogDownloadFailedBinding {
        return DialogDownloadFailedBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()
        dismiss()
    }
}
