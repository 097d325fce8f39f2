/*
 * Callbacks for capture, enlarge and whole-item taps on one MyImage.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import com.evnelia.pranksound.data.dto.localardraw.MyImage

interface OnMyImageClickListener {
    fun onCaptureClick(myImage: MyImage)

    fun onEnlargeClick(myImage: MyImage)

    fun onClick(myImage: MyImage)
}
