/*
 * Lists the two camera modes, sketching and capturing.
 */
package com.evnelia.ardraw.ui.component.scan

enum class CameraMode {
    SKETCH, CAPTURE
}
