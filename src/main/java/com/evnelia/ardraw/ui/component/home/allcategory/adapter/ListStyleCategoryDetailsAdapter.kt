/*
 * Binds category details to rows that show a remote image through Glide and a favorite heart, and
 * reports taps through the required callback. ListAdapter keeps the items and compares submitted
 * lists with CategoryDetailDiffCallback; onBindViewHolder hands each item and its position to
 * bind. The image click is set only in Glide's success listener, while the heart click is set at
 * once, and both send the item with the position it had when bound.
 */
package com.evnelia.ardraw.ui.component.home.allcategory.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.databinding.ItemCategoryDetailsHomeBinding
import com.evnelia.ardraw.utils.setOnDebouncedClickListener

class ListStyleCategoryDetailsAdapter(
    val callback: Callback
) :
    ListAdapter<CategoryDetail, ListStyleCategoryDetailsAdapter.ListStyleItemImgViewHolder>(
        CategoryDetailDiffCallback
    ) {

    interface Callback {
        fun onItemClick(item: CategoryDetail, position: Int
        )

        fun onItemFavorite(item: CategoryDetail, position: Int
        )
    }

    inner class ListStyleItemImgViewHolder(val binding: ItemCategoryDetailsHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryDetail, position: Int) {
            // A recycled row drops the previous item's click until this item's image loads.
            binding.ivImage.setOnClickListener(null)
            binding.ivImage.isClickable = false
            // The icon_app placeholder shows while loading, and ic_img_error replaces it if the
            // load fails.
            Glide.with(binding.ivImage.context)
                .asDrawable()
                .load(item.url)
                .placeholder(R.drawable.icon_app)
                .error(R.drawable.ic_img_error)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the error drawable into the view itself;
                        // after a failure the image stays unclickable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image only becomes clickable once it has loaded
                        binding.ivImage.isClickable = true
                        // Set again on each successful load, this replaces any listener left from
                        // an earlier item in this row.
                        binding.ivImage.setOnDebouncedClickListener {
                            callback.onItemClick(item,position)
                        }
                        // Returning false lets Glide set the loaded drawable into the image view.
                        return false
                    }
                })
                .into(binding.ivImage)
            // The heart follows the item's current flag, so a rebind after a toggle shows the new
            // state.
            binding.ivFavorite.setImageResource(
                if (item.isFavorite) R.drawable.ic_favorite else R.drawable.ic_un_favorite
            )

            binding.ivFavorite.setOnClickListener {
                callback.onItemFavorite(item,position)
            }

        }

    }

    /**
     * The row is inflated with attachToParent false because RecyclerView adds the row to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListStyleItemImgViewHolder {
        val binding = ItemCategoryDetailsHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListStyleItemImgViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ListStyleItemImgViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item,position)
    }

}
