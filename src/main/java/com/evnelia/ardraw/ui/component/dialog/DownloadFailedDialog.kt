package com.evnelia.ardraw.ui.component.dialog

import android.view.Gravity
import com.evnelia.ardraw.databinding.DialogDownloadFailedBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

/**
 * Full-width top banner telling that a download failed; the caller closes it.
 */
class DownloadFailedDialog : BaseDialogFragment<DialogDownloadFailedBinding>(widthAppliedAsFull = true, gravity = Gravity.TOP) {

    override fun getDataBinding(): DialogDownloadFailedBinding {
        return DialogDownloadFailedBinding.inflate(layoutInflater)
    }
}
