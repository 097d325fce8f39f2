/*
 * Renders one folder row: a title and a three-column grid of that folder's images, run by a
 * FolderAdapter created once per holder. Image picks travel from that adapter through the callback
 * to the owning list. loadData only swaps the grid's data, so a recycled holder keeps its adapter
 * and decoration.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.evnelia.ardraw.databinding.ItemFolderImageBinding
import com.evnelia.ardraw.ui.base.BaseViewHolder
import com.evnelia.ardraw.utils.addmore.GridSpacingItemDecoration
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage
import com.evnelia.pranksound.data.dto.localardraw.MyImage

class ChooseImageViewHolder(
    binding: ItemFolderImageBinding,
    context: Context,
    private var callback: ((MyImage) -> Unit)? = null
) : BaseViewHolder<ItemFolderImageBinding>(binding) {

    // Lưu instance FolderAdapter
    private val folderAdapter: FolderAdapter

    init {
        // Khởi tạo Adapter và truyền callback đã nhận
        folderAdapter = FolderAdapter(callback = { myImage ->
            this.callback?.invoke(myImage) // Gọi callback đã được gán
        })

        val layoutManager = GridLayoutManager(context, 3)
        binding.rcvImage.layoutManager = layoutManager
        binding.rcvImage.adapter = folderAdapter
        binding.rcvImage.setItemViewCacheSize(10)
        // Keeps the inner grid out of nested scrolling, so the outer list handles scroll.
        binding.rcvImage.isNestedScrollingEnabled = false
        binding.rcvImage.addItemDecoration(GridSpacingItemDecoration(3, 10, true))


    }


    override fun loadData(data: Any, position: Int) {
        val folderImage = data as MyFolderImage
        binding.tvDate.text = folderImage.folder.title.toString()
        folderAdapter.setImageData(folderImage.list)
    }
    fun setOnMyImageClickListener(listener: OnMyImageClickListener) {
        folderAdapter.setOnMyImageClickListener(listener)
    }
}
