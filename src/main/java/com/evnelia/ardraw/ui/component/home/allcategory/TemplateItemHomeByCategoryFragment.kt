/*
 * Hosts one page that lists a category's details in a RecyclerView and passes row clicks and
 * favorite taps on to the callback given to newInstance. newInstance sets category and callback on
 * the new instance, and initView builds the adapter from them, so both must be set before the view
 * is created. A favorite tap flips the flag on the item itself and redraws its row before the
 * outer callback gets the timestamped copy.
 */
package com.evnelia.ardraw.ui.component.home.allcategory

import com.evnelia.ardraw.data.remote.Category
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.databinding.FragmentTemplateImgHomeByCategoryBinding
import com.evnelia.ardraw.ui.base.BaseFragment
import com.evnelia.ardraw.ui.component.home.allcategory.adapter.ListStyleCategoryDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplateItemHomeByCategoryFragment :
    BaseFragment<FragmentTemplateImgHomeByCategoryBinding>() {

    private var callback: ListStyleCategoryDetailsAdapter.Callback? = null

    var category: Category? = null

    companion object {
        fun newInstance(
            category: Category,
            callback: ListStyleCategoryDetailsAdapter.Callback
        ) = TemplateItemHomeByCategoryFragment().apply { this.category = category
            this.callback = callback}

    }

    private var listStyleAdapter: ListStyleCategoryDetailsAdapter? = null

    override fun getDataBinding(): FragmentTemplateImgHomeByCategoryBinding {
        return FragmentTemplateImgHomeByCategoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupRcv()
    }

    override fun addEvent() {
    }

    override fun addObservers() {
    }

    private fun setupRcv() {
        listStyleAdapter = ListStyleCategoryDetailsAdapter(object :
            ListStyleCategoryDetailsAdapter.Callback {
            override fun onItemClick(item: CategoryDetail, position: Int) {
                // With no outer callback the click is dropped.
                callback?.onItemClick(item,position)
            }

            override fun onItemFavorite(item: CategoryDetail, position: Int) {
                // Snapshot of the item with a fresh timestamp, taken before the favorite flag flips
                val entityFavorite = item.copy(lastUsed = System.currentTimeMillis())
                item.isFavorite = !item.isFavorite
                // No new list is submitted, so this forced rebind is what redraws the heart icon
                // from the changed flag.
                listStyleAdapter?.notifyItemChanged(position)

                callback?.onItemFavorite(entityFavorite,position)
            }
        })
        // A null category or null detail list leaves the list empty; toMutableList gives the
        // adapter its own list rather than the category's.
        category?.categoryDetails?.let { listStyleAdapter?.submitList(it.toMutableList()) }
        binding.rvStyle.run {
            adapter = listStyleAdapter
        }
    }
}
