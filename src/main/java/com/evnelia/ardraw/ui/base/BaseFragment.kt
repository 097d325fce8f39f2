/*
 * Base fragment whose subclass supplies the ViewBinding. The binding is assigned in onCreateView,
 * so reading it earlier throws UninitializedPropertyAccessException.
 */
package com.evnelia.ardraw.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Inflates the binding, then runs initView, addEvent and addObservers once the view exists. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun getDataBinding(): VB
    open fun initView() {}
    open fun addEvent() {}
    open fun addObservers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater and container passed in are not handed on, so the subclass alone decides
        // how its binding is inflated.
        binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addEvent()
        addObservers()
    }
}
