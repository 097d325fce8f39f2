package com.evnelia.ardraw.ui.component.dialog

import com.evnelia.ardraw.databinding.DialogAccessCameraBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment
import com.evnelia.ardraw.utils.setOnDebouncedClickListener

/**
 * Asks before camera access; both handlers default to doing nothing, which also gives the
 * fragment manager the no-argument constructor it restores the dialog with.
 */
class CameraPermissionDialog(
    private val onAllowClicked: () -> Unit = {},
    private val onCancelClicked: () -> Unit = {}
) : BaseDialogFragment<DialogAccessCameraBinding>() {
    override fun getDataBinding(): DialogAccessCameraBinding {
        return DialogAccessCameraBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            // Dismisses first, then runs the allow action, so the action runs with the dialog
            // already closing.
            btnOk.setOnDebouncedClickListener {
               dismiss()
                onAllowClicked()
            }
            tvCancel.setOnDebouncedClickListener {
                dismiss()
                onCancelClicked()
            }

            // The close icon is treated the same as cancel and runs the cancel handler.
            ivClose.setOnDebouncedClickListener {
                this@CameraPermissionDialog.dismiss()
                onCancelClicked.invoke()
            }
        }
    }
}
