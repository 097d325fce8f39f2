/*
 * Runs the settings screen inside a fragment. It reloads the language held by the shared view
 * model, and it pops itself from the parent back stack whenever that view model emits Back. Its
 * debounced buttons open the privacy policy, share the app's store link through a chooser, and
 * start the rating flow.
 */
package com.evnelia.ardraw.ui.component.setting

import com.evnelia.ardraw.ui.base.BaseFragment
import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.FragmentSettingBinding
import com.evnelia.ardraw.ui.component.rate.rateAlways
import com.evnelia.ardraw.utils.AppUtils
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    // Shared with the host activity
    private val settingViewModel: SettingViewModel by activityViewModels()

    override fun getDataBinding(): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        repeatOnLifecycleStartState {
            launch {
                // Back is the only SettingSideEffect subtype so far, so every new subtype needs
                // its own branch in this when.
                settingViewModel.sideEffect.collect {
                    when (it) {
                        is SettingSideEffect.Back -> {
                            // popBackStack is asynchronous, and it does nothing when the parent
                            // manager's back stack is empty.
                            parentFragmentManager.popBackStack()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // The view model read the stored code only once, when it was created, so this reads it
        // again and the StateFlow shows a language changed elsewhere.
        settingViewModel.setCurrentLanguage()
    }

    override fun addEvent() {
        binding.btnPrivacyPolicy.setOnDebouncedClickListener {
            AppUtils.showPolicy(
                requireActivity(), "https://app-maker.example/privacy.html"
            )
        }
        binding.btnShareApp.setOnDebouncedClickListener {
            requireContext().let { context ->
                val appName = resources.getString(R.string.app_name)
                // The link is built from the running app's package name, so it always points at
                // the listing for whatever application id is installed.
                val sendText =
                    "https://play.google.com/store/apps/details?id=${requireActivity().applicationContext.packageName}"
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, appName)
                    putExtra(Intent.EXTRA_TEXT, sendText)
                }
                sendIntent.let {

                    // resolveActivity returns null when no installed app accepts a plain-text
                    // ACTION_SEND, and in that case the tap does nothing instead of throwing
                    // ActivityNotFoundException.
                    if (it.resolveActivity(context.packageManager) != null) {
                        context.startActivity(Intent.createChooser(it, null))

                    }
                }

            }
        }
        binding.btnRateUs.setOnDebouncedClickListener {
            // An empty callback is passed, so nothing follows the rating flow here.
            rateAlways {}
        }
    }
}
