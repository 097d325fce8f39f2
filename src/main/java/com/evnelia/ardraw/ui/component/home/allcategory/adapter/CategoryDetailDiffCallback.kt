package com.evnelia.ardraw.ui.component.home.allcategory.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evnelia.ardraw.data.remote.CategoryDetail

/** Rows are the same template when their urls match; a changed favourite flag rebinds the row. */
object CategoryDetailDiffCallback : DiffUtil.ItemCallback<CategoryDetail>() {
    /**
     * The url is the row's identity; a row whose url changes counts as one row removed and another
     * inserted.
     */
    override fun areItemsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail) = oldItem.url == newItem.url

    /**
     * Rows with the same url that differ in any field compared by equals are rebound in place, not
     * moved.
     */
    override fun areContentsTheSame(oldItem: CategoryDetail, newItem: CategoryDetail) = oldItem == newItem
}
