/*
 * Base for dialogs built on a ViewBinding. onCreateView creates the binding, then onViewCreated
 * runs initView, addEvent and addObservers in that order. onStart styles the window.
 */
package com.evnelia.ardraw.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose window is full width when widthAppliedAsFull, placed by gravity, and cancelable
 * only when asked. dismiss() may be called more than once.
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    private val widthAppliedAsFull: Boolean = false,
    private val gravity: Int = Gravity.CENTER,
    isCancelable: Boolean = false
) : DialogFragment() {
    lateinit var binding: VB

    /**
     * The constructor parameter shadows the DialogFragment property of the same name, so this is
     * needed to pass the value on.
     */
    init {
        this.isCancelable = isCancelable
    }

    abstract fun getDataBinding(): VB
    open fun initView() {}
    open fun addEvent() {}
    open fun addObservers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addEvent()
        addObservers()
    }

    override fun onStart() {
        super.onStart()
        // Styled in onStart because the dialog's window exists only by then. The transparent
        // background means only the layout's own background is drawn.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                if (widthAppliedAsFull) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(gravity)
        }
    }

    override fun dismiss() {
        // A plain dismiss after state is saved would throw, so the state-loss variant is used
        // then; when the fragment is not added, nothing happens.
        if (isAdded && !parentFragmentManager.isStateSaved) super.dismiss() else if (isAdded) dismissAllowingStateLoss()
    }
}
