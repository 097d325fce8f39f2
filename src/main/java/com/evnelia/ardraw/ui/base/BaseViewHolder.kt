/*
 * Holder that keeps its ViewBinding; subclasses fill it from an untyped item and its position.
 */
package com.evnelia.ardraw.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    abstract fun loadData(data: Any, position: Int)
}
