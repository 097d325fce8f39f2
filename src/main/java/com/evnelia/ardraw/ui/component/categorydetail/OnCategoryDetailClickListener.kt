/*
 * Callbacks from a category detail row: one for the image, one for the favorite icon.
 */
package com.evnelia.ardraw.ui.component.categorydetail

import com.evnelia.ardraw.data.remote.CategoryDetail

interface OnCategoryDetailClickListener {
    fun onCategoryDetailClick(categoryDetail: CategoryDetail)
    fun onCategoryDetailFavoriteClick(categoryDetail: CategoryDetail)
}
