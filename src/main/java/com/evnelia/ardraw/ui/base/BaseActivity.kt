package com.evnelia.ardraw.ui.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evnelia.ardraw.ui.component.dialog.NetworkDialog

/**
 * Inflates the binding, then runs initView, addEvent and observeViewModel in that order. While
 * started it watches the default network: losing it shows NetworkDialog and tells every fragment
 * that is an OnNetworkListener; getting it back dismisses the dialog and tells them again.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws.
     */
    lateinit var binding: VB
    private var networkDialog: NetworkDialog? = null

    /**
     * One instance per activity, so the same object can be registered in onStart and unregistered
     * in onStop.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The callbacks arrive on a ConnectivityManager thread, so dialog and fragment work is
            // posted to the main thread.
            runOnUiThread { onNetworkChanged(true) }
        }

        override fun onLost(network: Network) {
            runOnUiThread { onNetworkChanged(false) }
        }
    }

    abstract fun getDataBinding(): VB
    open fun initView() {}
    open fun addEvent() {}
    open fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getDataBinding()
        setContentView(binding.root)
        initView()
        addEvent()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Registering reports the current default network straight away, so each start begins with
        // an onAvailable if one exists.
        getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        // Unregistered before super.onStop(), which keeps each registration paired with one
        // unregister.
        getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
        super.onStop()
    }

    private fun onNetworkChanged(available: Boolean) {
        // Showing a DialogFragment after the state is saved throws IllegalStateException, so any
        // change arriving then is dropped.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        if (available) {
            networkDialog?.dismiss()
            networkDialog = null
        } else if (networkDialog == null) {
            networkDialog = NetworkDialog().also { it.show(supportFragmentManager, "NetworkDialog") }
        }
        // Listeners are told on every change, including repeated onAvailable calls.
        networkListeners(supportFragmentManager).forEach {
            if (available) it.onNetworkAvailable() else it.onNetworkDisable()
        }
    }

    /**
     * Walks the child fragment managers recursively. A fragment comes before its own children.
     */
    private fun networkListeners(fm: FragmentManager): List<OnNetworkListener> =
        fm.fragments.flatMap { fragment ->
            listOfNotNull(fragment as? OnNetworkListener) + networkListeners(fragment.childFragmentManager)
        }

    /**
     * Does nothing when no view has focus.
     */
    fun hideKeyboard(clearFocus: Boolean = true) {
        val view = currentFocus ?: return
        getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) view.clearFocus()
    }

    /** Adds the fragment over the container and puts it on the back stack, so back removes it. */
    fun navigateAddFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /** Shows one fragment at a time in a container, without back stack (the bottom tabs). */
    class BaseFragmentNavigator(private val fragmentManager: FragmentManager, private val containerId: Int) {
        fun navigateTo(fragment: Fragment) {
            // No back stack is added, so back does not return to the previous tab. commit() runs
            // asynchronously.
            fragmentManager.beginTransaction().replace(containerId, fragment).commit()
        }
    }

    interface OnNetworkListener {
        fun onNetworkAvailable()
        fun onNetworkDisable()
    }
}
