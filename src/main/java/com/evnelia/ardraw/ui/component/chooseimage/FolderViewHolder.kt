/*
 * Binds one MyImage to a list item. Glide loads the image's file data into the thumbnail, three
 * debounced clicks are wired to the listener and callback, and a tick with a grey overlay marks
 * the selected state.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import com.bumptech.glide.Glide
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.ItemMyImageBinding
import com.evnelia.ardraw.ui.base.BaseViewHolder
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.visible
import com.evnelia.pranksound.data.dto.localardraw.MyImage

class FolderViewHolder(
    binding: ItemMyImageBinding,
    private val onMyImageClickListener: OnMyImageClickListener? = null,
    private val callback: ((MyImage) -> Unit)? = null
) : BaseViewHolder<ItemMyImageBinding>(binding) {
    override fun loadData(data: Any, position: Int) {
        binding.apply {
            val image = data as MyImage
            // The same drawable serves as placeholder while loading and as the image shown when
            // loading fails.
            Glide.with(this.ivImage.context).load(image.myFile?.data)
                .placeholder(R.drawable.ic_img_error)
                .error(R.drawable.ic_img_error).into(ivImage)

            ivCapture.setOnDebouncedClickListener { onMyImageClickListener?.onCaptureClick(image) }
            ivPreview.setOnDebouncedClickListener { onMyImageClickListener?.onEnlargeClick(image) }
            // A tap on the whole item runs the callback first, then the listener's onClick. Either
            // may be null, and a null one is skipped.
            binding.root.setOnDebouncedClickListener { callback?.invoke(image)
                onMyImageClickListener?.onClick(image)
            }

            // Both branches set visibility because holders are recycled. Without the else, a
            // reused view could keep the tick from an earlier selected item.
            if (image.isSelected) {
                ivTick.visible()
                ivImageGrey.visible()
            } else {
                ivTick.gone()
                ivImageGrey.gone()
            }
        }
    }
}
