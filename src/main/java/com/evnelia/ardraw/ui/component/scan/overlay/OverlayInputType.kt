/*
 * Names the two overlay kinds in this package: sticker and text.
 */
package com.evnelia.ardraw.ui.component.scan.overlay

enum class OverlayInputType{
    STICKER, TEXT
}
