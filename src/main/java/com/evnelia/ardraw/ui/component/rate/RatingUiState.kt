/*
 * Mutable rating state, where star 0 means no star chosen yet.
 */
package com.evnelia.ardraw.ui.component.rate

data class RatingUiState(var star: Int = 0)
