/*
 * Shows a list of drawable resource ids as image rows and reports the tapped id through an
 * optional callback. The base adapter holds the list, calls viewHolder to build each row and
 * onBindView to fill it; each row sets its image from the id and wires a click that sends back
 * that same id.
 */
package com.evnelia.ardraw.ui.component.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.databinding.ItemCategoryHomeBinding
import com.evnelia.ardraw.ui.base.BaseAdapter
import com.evnelia.ardraw.ui.base.BaseViewHolder

class CategoryHomeAdapter(
    mlist: MutableList<Int> = ArrayList(),
    private val callback: Callback? = null
) : BaseAdapter<Int>(mlist) {

    interface Callback {
        fun onItemClicked(item: Int)
    }

    inner class CategoryHomeViewHolder(binding: ItemCategoryHomeBinding) :
        BaseViewHolder<ItemCategoryHomeBinding>(binding) {
        override fun loadData(data: Any, position: Int) {
            // The id is used as a drawable resource, and the Int cast throws if an item is
            // anything else.
            binding.ivItem.setImageResource(data as Int)
            binding.root.setOnClickListener {
                // With no callback given, taps do nothing.
                callback?.onItemClicked(data)
            }
        }
    }

    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = ItemCategoryHomeBinding.inflate(inflater, parent, false)
        return CategoryHomeViewHolder(binding)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (viewHolder) {
            is CategoryHomeViewHolder -> {
                viewHolder.loadData(getItem(position), position)
            }
        }
    }
}
