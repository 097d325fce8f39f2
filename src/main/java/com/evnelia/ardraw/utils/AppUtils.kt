package com.evnelia.ardraw.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AppUtils {
    /** Opens the policy page in whatever handles web links. */
    fun showPolicy(activity: Activity, url: String) {
        // Throws ActivityNotFoundException when no installed app can open the link.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
