/*
 * Asks the user to allow recording. OK runs onAllowClicked, while the cancel text and the close
 * icon both run onCancelClicked. Every button dismisses the dialog before its callback, and both
 * callbacks default to no-ops.
 */
package com.evnelia.ardraw.ui.component.dialog

import com.evnelia.ardraw.databinding.DialogAccessRecordBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment
import com.evnelia.ardraw.utils.setOnDebouncedClickListener

class RecordPermissionDialog(
    private val onAllowClicked: () -> Unit = {},
    private val onCancelClicked: () -> Unit = {}
) : BaseDialogFragment<DialogAccessRecordBinding>() {

    override fun getDataBinding(): DialogAccessRecordBinding {
        return DialogAccessRecordBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        super.addEvent()

        binding.btnOk.setOnDebouncedClickListener {
            dismiss()
            onAllowClicked.invoke()
        }
        binding.tvCancel.setOnDebouncedClickListener {
            dismiss()
            onCancelClicked()
        }
        // The close icon counts as a cancel, so callers cannot tell it apart from the cancel text.
        binding.ivClose.setOnDebouncedClickListener {
            dismiss()
            onCancelClicked()
        }
    }
}
