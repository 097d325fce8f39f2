package com.evnelia.ardraw.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the current connection state from ConnectivityManager on every call.
 */
class NetworkConnectivity(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives a null info, which counts as disconnected rather than an error.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
