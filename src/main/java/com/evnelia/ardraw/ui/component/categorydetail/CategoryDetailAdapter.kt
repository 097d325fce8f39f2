/*
 * Shows CategoryDetail items in a RecyclerView through CategoryDetailViewHolder. Whole lists come
 * in through setCategoryDetail, which diffs the old list against the new one by url. Single items
 * come in through updateItem, which replaces one row in place. Both keep categoryDetailsList,
 * which onBindView reads by position, in step with the notifications they send.
 */
package com.evnelia.ardraw.ui.component.categorydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.databinding.ItemCategoryDetailsBinding
import com.evnelia.ardraw.ui.base.BaseAdapter

class CategoryDetailAdapter(private val categoryDetailsList: MutableList<CategoryDetail> = mutableListOf()) :
    BaseAdapter<CategoryDetail>(categoryDetailsList) {
    /**
     * Each holder gets this value when it is created, so set it before the first layout; holders
     * made earlier keep the null.
     */
    private var onCategoryDetailClick: OnCategoryDetailClickListener? = null

    fun setOnCategoryDetailClick(listener: OnCategoryDetailClickListener) {
        onCategoryDetailClick = listener
    }

    override fun viewHolder(
        parent: ViewGroup?,
        viewType: Int,
        inflater: LayoutInflater
    ): RecyclerView.ViewHolder {
        return CategoryDetailViewHolder(
            ItemCategoryDetailsBinding.inflate(
                inflater,
                parent,
                false
            ), onCategoryDetailClick
        )
    }

    override fun onBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        (viewHolder as CategoryDetailViewHolder).loadData(categoryDetailsList[position], position)
    }

    fun setCategoryDetail(newList: List<CategoryDetail>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = categoryDetailsList.size
            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Dùng url làm định danh
                return categoryDetailsList[oldItemPosition].url == newList[newItemPosition].url
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // So sánh bằng == và thêm trạng thái isFavorite
                return categoryDetailsList[oldItemPosition] == newList[newItemPosition]
                        && categoryDetailsList[oldItemPosition].isFavorite == newList[newItemPosition].isFavorite
            }
        }

        // The diff must run before the clear below, because the callback reads categoryDetailsList
        // as the old list; clearing first would make the old size zero. For old urls [a, b] and
        // new [b, c], this gives one removal and one insertion, and b is rebound only if its
        // contents differ.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Cập nhật danh sách nội bộ
        categoryDetailsList.clear()
        categoryDetailsList.addAll(newList)

        // Gọi cập nhật chính xác
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateItem(updatedItem: CategoryDetail) {
        // Finds the first row with the same url; if none matches, nothing changes and no
        // notification is sent.
        val index = categoryDetailsList.indexOfFirst {  it.url == updatedItem.url }
        if (index != -1) {
            categoryDetailsList[index] = updatedItem
            notifyItemChanged(index)
        }
    }
}
