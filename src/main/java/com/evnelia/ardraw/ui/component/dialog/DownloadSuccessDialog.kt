/*
 * Full-width banner shown at the top of the screen to report a successful download. Its close icon
 * dismisses it, and nothing is returned to the caller.
 */
package com.evnelia.ardraw.ui.component.dialog

import android.view.Gravity
import com.evnelia.ardraw.databinding.DialogDownloadSuccessfullyBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

class DownloadSuccessDialog : BaseDialogFragment<DialogDownloadSuccessfullyBinding>(widthAppliedAsFull = true, gravity = Gravity.TOP) {

    override fun getDataBinding(): DialogDownloadSuccessfullyBinding {
        return DialogDownloadSuccessfullyBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()

        binding.ivClose.setOnClickListener() {
            this@DownloadSuccessDialog.dismiss()
        }
    }
}
