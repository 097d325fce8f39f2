/*
 * Shows TextArt items as rows built from ItemTextArtBinding, and gives each view holder the
 * optional click callback. The same list object is given to BaseAdapter and read in onBindView.
 * updateData replaces its contents in place, then notifies the adapter so every row binds again.
 */
package com.evnelia.ardraw.ui.component.textart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.data.dto.db.TextArt
import com.evnelia.ardraw.databinding.ItemTextArtBinding
import com.evnelia.ardraw.ui.base.BaseAdapter

class TextArtAdapter(
    private val textArtList: MutableList<TextArt> = mutableListOf(),
    private val context: Context,
    private val onTextClick: ((textArt: TextArt, position: Int) -> Unit)? = null
) :
    BaseAdapter<TextArt>(textArtList) {
    override fun viewHolder(
        parent: ViewGroup?,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = ItemTextArtBinding.inflate(inflater, parent, false)
        return TextArtViewHolder(binding, context, onTextClick)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // position must be less than the list size, because it indexes the shared list directly.
        val textArt = textArtList[position]
        (viewHolder as TextArtViewHolder).loadData(textArt, position)
    }

    fun updateData(newList: List<TextArt>) {
        // Clearing and refilling keeps the list object that BaseAdapter received instead of
        // assigning a new one.
        textArtList.clear()
        textArtList.addAll(newList)
        notifyDataSetChanged()
    }
}
