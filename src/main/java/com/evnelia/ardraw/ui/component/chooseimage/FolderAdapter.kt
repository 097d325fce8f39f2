/*
 * Feeds a RecyclerView with MyImage items, making one FolderViewHolder per row and passing it the
 * adapter's click listener and callback. The adapter owns its list and replaces it in full through
 * setImageData. Call setOnMyImageClickListener before rows are created, because viewHolder hands
 * over the listener's value at that moment and holders made earlier keep the old one, possibly
 * null.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.databinding.ItemMyImageBinding
import com.evnelia.ardraw.ui.base.BaseAdapter
import com.evnelia.pranksound.data.dto.localardraw.MyImage

class FolderAdapter(
    private val imageList: MutableList<MyImage> = mutableListOf(),
    private var callback: ((MyImage) -> Unit)? = null
) : BaseAdapter<MyImage>(imageList) {
    private var onMyImageClickListener: OnMyImageClickListener? = null

    fun setOnMyImageClickListener(listener: OnMyImageClickListener) {
        this.onMyImageClickListener = listener
    }

    override fun viewHolder(
        parent: ViewGroup?,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder =
        FolderViewHolder(
            ItemMyImageBinding.inflate(inflater, parent, false),
            onMyImageClickListener,
            callback
        )

    /**
     * The cast holds because viewHolder only ever makes FolderViewHolder.
     */
    override fun onBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        (viewHolder as FolderViewHolder).loadData(imageList[position], position)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until this is called again, then rebinds every row.
     */
    fun setImageData(list: ArrayList<MyImage>) {
        imageList.clear()
        imageList.addAll(list)
        notifyDataSetChanged()
    }
}
