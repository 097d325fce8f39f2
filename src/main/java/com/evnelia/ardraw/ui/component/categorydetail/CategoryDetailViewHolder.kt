package com.evnelia.ardraw.ui.component.categorydetail

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.databinding.ItemCategoryDetailsBinding
import com.evnelia.ardraw.ui.base.BaseViewHolder
import com.evnelia.ardraw.utils.setOnDebouncedClickListener

class CategoryDetailViewHolder(
    binding: ItemCategoryDetailsBinding, private val onCategoryDetailClick: OnCategoryDetailClickListener? = null
) :
    BaseViewHolder<ItemCategoryDetailsBinding>(binding) {


    /**
     * Rows are recycled, so every view state set here (icon, clickability, listeners) is set again
     * for each item.
     */
    override fun loadData(data: Any, position: Int) {
        val item = data as CategoryDetail
        // Cập nhật UI theo trạng thái yêu thích
        if(item.isFavorite){
            binding.ivFavorite.setImageResource(R.drawable.ic_favorite) // icon trái tim đầy
        } else {
            binding.ivFavorite.setImageResource(R.drawable.ic_un_favorite)
        }

        // Load ảnh chính
        binding.ivImage.isClickable = false
        // The listener is typed on Drawable, so the request must be built as a Drawable request to
        // match it.
        Glide.with(binding.ivImage.context).asDrawable() // Luôn yêu cầu Drawable
            .load(item.url)
            .placeholder(R.drawable.icon_app)
            .error(R.drawable.ic_img_error)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Chỉ cho phép click khi ảnh đã tải xong
                    binding.ivImage.isClickable = true
                    // Set only after a successful load, so a failed image never opens the detail
                    // click.
                    binding.ivImage.setOnDebouncedClickListener {
                        onCategoryDetailClick?.onCategoryDetailClick(item)
                    }
                    // Returning false lets Glide still place the drawable into the view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's error drawable in place.
                    return false // Để Glide tự hiển thị ảnh thay thế hoặc hiển thị trống
                }

            })
            .into(binding.ivImage)

        // Sự kiện click nút yêu thích (trả về callback để xử lý logic)
        binding.ivFavorite.setOnClickListener {
            onCategoryDetailClick?.onCategoryDetailFavoriteClick(item)
        }
    }
}
