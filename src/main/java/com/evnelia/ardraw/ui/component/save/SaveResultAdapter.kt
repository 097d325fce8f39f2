/*
 * Adapter for the flat grid of photos and videos inside one folder. setMediaList replaces the
 * contents of the backing list in place and refreshes every row. The listener is stored here and
 * copied into each holder as that holder is created.
 */
package com.evnelia.ardraw.ui.component.save

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.data.dto.db.MediaResult
import com.evnelia.ardraw.databinding.ItemMyResultBinding
import com.evnelia.ardraw.ui.base.BaseAdapter

class SaveResultAdapter(
    private val mediaResultList: MutableList<MediaResult> = mutableListOf()
) : BaseAdapter<MediaResult>(mediaResultList) {

    private var onMediaResultClickListener:OnMediaResultClickListener?=null
    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        val binding = ItemMyResultBinding.inflate(inflater, parent, false)
        // The listener is captured at creation, so holders made before
        // setOnMediaResultClickListener keep a null one and ignore taps.
        return SaveResultViewHolder(binding, onMediaResultClickListener)
    }
    override fun onBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val result = mediaResultList[position]
        (viewHolder as SaveResultViewHolder).loadData(result, position)
    }
    fun setOnMediaResultClickListener(listener: OnMediaResultClickListener) {
        this.onMediaResultClickListener = listener
    }
    fun setMediaList(mediaList: List<MediaResult>) {
        this.mediaResultList.clear()
        this.mediaResultList.addAll(mediaList)
        notifyDataSetChanged()
    }

}
