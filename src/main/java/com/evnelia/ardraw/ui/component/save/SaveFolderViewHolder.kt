/*
 * Renders one dated folder row whose items appear in a nested three-column grid. The nested
 * adapter is created once per holder and reused across binds. loadData swaps its list, and the
 * click listener has to be set on it separately after binding.
 */
package com.evnelia.ardraw.ui.component.save

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.evnelia.ardraw.data.dto.db.FolderResult
import com.evnelia.ardraw.databinding.ItemFolderResultBinding
import com.evnelia.ardraw.ui.base.BaseViewHolder
import com.evnelia.ardraw.utils.addmore.GridSpacingItemDecoration

class SaveFolderViewHolder(binding: ItemFolderResultBinding, context: Context) :
    BaseViewHolder<ItemFolderResultBinding>(binding) {
    private val saveResultAdapter =
        SaveResultAdapter()

    init {
        val layoutManager = GridLayoutManager(context, 3)
        binding.rcvImage.apply {
            this.layoutManager = layoutManager
            adapter = saveResultAdapter
            // Keeps up to 10 off-screen item views ready, and nested scrolling is off so the outer
            // list does the scrolling.
            setItemViewCacheSize(10)
            isNestedScrollingEnabled = false
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    10,
                    true
                )
            )
        }
    }

    override fun loadData(data: Any, position: Int) {
        val folderResult = data as FolderResult
        binding.tvDate.text = folderResult.date
        saveResultAdapter.setMediaList(folderResult.items)
    }

    fun setOnMediaResultClickListener(onMediaResultClickListener: OnMediaResultClickListener) {
        saveResultAdapter.setOnMediaResultClickListener(onMediaResultClickListener)
    }
}
