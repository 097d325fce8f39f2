/*
 * A dialog for a lost connection that the user cannot dismiss; its button opens the system Wi-Fi
 * settings and leaves the dialog open.
 */
package com.evnelia.ardraw.ui.component.dialog

import android.content.Intent
import android.provider.Settings
import com.evnelia.ardraw.databinding.DialogNoConnectionBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment

class NetworkDialog :
    BaseDialogFragment<DialogNoConnectionBinding>() {


    override fun getDataBinding(): DialogNoConnectionBinding {
        return DialogNoConnectionBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Set here rather than through the constructor, so back presses and outside taps do not
        // close the dialog.
        isCancelable = false

    }

    override fun addEvent() {
        super.addEvent()
        binding.btnTryAgain.setOnClickListener {
            // If the fragment is detached, context is null and the tap does nothing.
            context?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}
