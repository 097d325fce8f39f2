/*
 * Asks the user to confirm finishing a drawing. OK runs the optional action and then closes the
 * dialog. Cancel only closes it.
 */
package com.evnelia.ardraw.ui.component.dialog

import com.evnelia.ardraw.databinding.DialogFinishDrawingBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment
import com.evnelia.ardraw.utils.setGradientText
import com.evnelia.ardraw.utils.setOnDebouncedClickListener

class FinishDrawDialog(
    private var onClickOk: (() -> Unit)? = null
) : BaseDialogFragment<DialogFinishDrawingBinding>() {

    override fun getDataBinding(): DialogFinishDrawingBinding {
        return DialogFinishDrawingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The header gets a two-stop gradient at offsets 0 and 1. The colour literals are Long
        // values in Kotlin because they exceed Int.MAX_VALUE, and toInt turns them into ARGB ints.
        binding.tvHeader.setGradientText(intArrayOf(0xFF73E9FE.toInt(), 0xFF406AFF.toInt()), floatArrayOf(0f, 1f), false)
    }

    override fun addEvent() {
        super.addEvent()

        binding.apply {
            // The action runs before dismiss, while the dialog is still shown. With a null action,
            // OK just closes the dialog.
            btnOk.setOnDebouncedClickListener {
                onClickOk?.invoke()
                this@FinishDrawDialog.dismiss()
            }

            tvCancel.setOnDebouncedClickListener {
                this@FinishDrawDialog.dismiss()
            }
        }
    }
}
