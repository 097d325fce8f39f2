/*
 * Two fixed tabs for choosing images: all images or favorites.
 */
package com.evnelia.ardraw.ui.component.chooseimage

sealed class ChooseImageTab {
    data object All : ChooseImageTab()
    data object Favorite : ChooseImageTab()
}
