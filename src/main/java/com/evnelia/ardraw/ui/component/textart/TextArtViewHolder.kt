/*
 * Binds one TextArt grid cell. It renders the cell's text in the item's font and picks the
 * selected or unselected background from isSelected. Clicks are forwarded with the item and its
 * bound position.
 */
package com.evnelia.ardraw.ui.component.textart

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.dto.db.TextArt
import com.evnelia.ardraw.databinding.ItemTextArtBinding
import com.evnelia.ardraw.ui.base.BaseViewHolder
import com.evnelia.ardraw.utils.setOnDebouncedClickListener

class TextArtViewHolder(
    binding: ItemTextArtBinding, private val context: Context,
    private val onTextClick: ((textArt: TextArt, pos: Int) -> Unit)? = null
) :
    BaseViewHolder<ItemTextArtBinding>(binding) {

    override fun loadData(data: Any, position: Int) {

        // The cast throws if the adapter passes anything other than a TextArt.
        val textArt = data as TextArt

        val font = ResourcesCompat.getFont(context, textArt.fontResId)

        binding.tvTextArt.typeface = font

        if (textArt.isSelected) {
            binding.root.background =
                context.getDrawable(R.drawable.bg_button_text_art)
        } else {
            binding.root.background =
                context.getDrawable(R.drawable.bg_button_text_art_unselect)
        }
        // The listener is set again on every bind, so it captures the current item and position
        // instead of ones from a recycled bind.
        binding.root.setOnDebouncedClickListener {
            onTextClick?.invoke(textArt, position)
        }


    }
}
