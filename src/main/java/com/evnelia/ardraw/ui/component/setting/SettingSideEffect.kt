/*
 * Lists the one-time events the settings view model sends its screen.
 */
package com.evnelia.ardraw.ui.component.setting

sealed class SettingSideEffect {
    object Back : SettingSideEffect()
}
