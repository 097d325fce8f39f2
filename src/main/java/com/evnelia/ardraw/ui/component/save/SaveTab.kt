/*
 * Two fixed tab choices for the save screen: favorites and saved items.
 */
package com.evnelia.ardraw.ui.component.save

sealed class SaveTab {
    object Favorite : SaveTab()
    object Saved : SaveTab()
}
