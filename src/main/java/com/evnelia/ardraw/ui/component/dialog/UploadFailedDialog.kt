package com.evnelia.ardraw.ui.component.dialog

import com.evnelia.ardraw.databinding.DialogImageUploadFailBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

/**
 * Shows that an image upload failed, and the close icon dismisses it.
 */
class UploadFailedDialog : BaseDialogFragment<DialogImageUploadFailBinding>() {
    override fun getDataBinding(): DialogImageUploadFailBinding {
        return DialogImageUploadFailBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()
        // Dismisses with no callback, so the caller gets no signal when it closes.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
