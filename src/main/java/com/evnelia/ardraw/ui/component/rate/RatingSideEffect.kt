/*
 * Two one-shot rating outcomes: thank the user, or go to the store.
 */
package com.evnelia.ardraw.ui.component.rate

sealed class RatingSideEffect {
    object Thank : RatingSideEffect()
    object ToStore : RatingSideEffect()
}
