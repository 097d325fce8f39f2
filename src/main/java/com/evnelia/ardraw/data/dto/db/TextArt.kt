/*
 * Pairs a font resource with the name shown for it and a mutable selection flag; the companion
 * supplies a fixed list of ten fonts, each starting unselected, for one to be marked as
 * isSelected.
 */
package com.evnelia.ardraw.data.dto.db

import com.evnelia.ardraw.R

data class TextArt(
    val fontResId: Int = 0,
    val displayName: String,
    var isSelected: Boolean = false,
) {
    companion object {
        /**
         * Builds new instances on every call, so isSelected flags set on one returned list never
         * carry over to a later call.
         */
        fun getTextArtFontFamilyList(): List<TextArt> {
            return listOf(
                TextArt(R.font.nunito_sans, "Nunito Sans"),
                TextArt(R.font.nuosu_sil_regular, "Nuosu SIL"),
                TextArt(R.font.oleoscript_regular, "Oblescript Regular"),
                TextArt(R.font.oregano_regular, "Oregano Regular"),
                TextArt(R.font.ooohbaby_regular, "Ooohbaby Regular"),
                TextArt(R.font.orbitron_variable_font_wght, "Orbitron"),
                TextArt(R.font.overthe_rainbow_regular, "Overthe Rainbow"),
                TextArt(R.font.pacifico_regular, "Pacifico Regular"),
                TextArt(R.font.palette_mosaic_regular, "Palette Mosaic"),
                TextArt(R.font.akaya_kanadaka_regular, "Akaya Kanadaka")
            )
        }
    }
}
