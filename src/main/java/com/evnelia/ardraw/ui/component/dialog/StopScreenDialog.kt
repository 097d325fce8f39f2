/*
 * Confirms stopping a screen recording. Stop runs the optional onStopClick and then dismisses.
 * Cancel only dismisses.
 */
package com.evnelia.ardraw.ui.component.dialog

import com.evnelia.ardraw.databinding.DialogStopScreenRecordingBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

class StopScreenDialog(private var onStopClick: (() -> Unit)? = null) :
    BaseDialogFragment<DialogStopScreenRecordingBinding>() {
    override fun getDataBinding(): DialogStopScreenRecordingBinding {
        return DialogStopScreenRecordingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

    }

    override fun addEvent() {
        super.addEvent()
        binding.btnStop.setOnClickListener {
            // Runs before dismiss, the reverse of RecordPermissionDialog; a null callback leaves
            // only the dismiss.
            onStopClick?.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
