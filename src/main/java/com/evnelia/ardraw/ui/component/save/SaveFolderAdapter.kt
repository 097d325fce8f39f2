/*
 * Lists saved media grouped into folders: each FolderResult row is bound to a
 * SaveFolderViewHolder, which shows the folder date and a nested grid of its items. The listener
 * given here is forwarded on every bind down to that nested grid, so taps on any media item reach
 * one shared callback.
 */
package com.evnelia.ardraw.ui.component.save

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.data.dto.db.FolderResult
import com.evnelia.ardraw.databinding.ItemFolderResultBinding
import com.evnelia.ardraw.ui.base.BaseAdapter

class SaveFolderAdapter(
    private val folderList: MutableList<FolderResult> = mutableListOf(),
    private val context: Context,
    private val onMediaResultClickListener: OnMediaResultClickListener? = null
) : BaseAdapter<FolderResult>(folderList) {
    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = ItemFolderResultBinding.inflate(inflater, parent, false)
        return SaveFolderViewHolder(binding,context)
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val folderResult = folderList[position]
        (viewHolder as SaveFolderViewHolder).loadData(folderResult,position)
        // The non-null assertion means an adapter built without a listener throws when its first
        // row binds.
        viewHolder.setOnMediaResultClickListener(onMediaResultClickListener!!)
    }

    fun setFolderList(folderList: List<FolderResult>) {
        this.folderList.clear()
        this.folderList.addAll(folderList)
        notifyDataSetChanged()
    }
}
