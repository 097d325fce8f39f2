/*
 * Lists folders of MyFolderImage, and each row holds its own image grid through
 * ChooseImageViewHolder. Selection is stored on the images themselves: picking one image clears
 * isSelected on images in every folder, then the whole list is rebound.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.databinding.ItemFolderImageBinding
import com.evnelia.ardraw.ui.base.BaseAdapter
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage

class ChooseImageAdapter(
    private val myFolderImageList: MutableList<MyFolderImage> = mutableListOf(),
    private val context: Context,
    private val onMyImageClickListener: OnMyImageClickListener? = null
) : BaseAdapter<MyFolderImage>(myFolderImageList) {
    override fun viewHolder(
        parent: ViewGroup?,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        return ChooseImageViewHolder(
            ItemFolderImageBinding.inflate(inflater, parent, false),
            context,
            { myImage ->
                // Chỉ đánh dấu ảnh được chọn, bỏ chọn các ảnh còn lại
                myFolderImageList.forEach {
                    // Compares myFile?.data, so every image whose data equals the picked one's is
                    // marked selected, in any folder, and all others are unmarked.
                    it.list.forEach { currentImage ->
                        currentImage.isSelected = currentImage.myFile?.data == myImage.myFile?.data
                    }
                }
                notifyDataSetChanged()
            }
        )

    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        val images = myFolderImageList[position]

        (holder as ChooseImageViewHolder).apply {
            loadData(images, position)
            // When no listener was given, this returns from onBindView after loadData, so no
            // listener is set on this holder's grid.
            setOnMyImageClickListener(onMyImageClickListener ?: return)
        }
    }

    fun updateData(list: List<MyFolderImage>) {
        myFolderImageList.clear()
        myFolderImageList.addAll(list)
        notifyDataSetChanged()
    }

}
