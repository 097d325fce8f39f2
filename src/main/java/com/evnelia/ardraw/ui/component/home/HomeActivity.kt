/*
 * Hosts the main screen, which has a bottom bar of four tabs. Tab clicks go to HomeSideViewModel,
 * and it sends HomeSideEffect events back here. For a tab switch, the handler clears every tab's
 * selected state, then marks one tab and restyles its label, and most branches also swap the
 * fragment through a navigator bound to fragmentContainerView. The same event stream shows the
 * update dialogs and the rating prompt. The navigator is only created in initView, so it must
 * exist before any navigation event is handled.
 */
package com.evnelia.ardraw.ui.component.home

import android.graphics.Rect
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.ActivityHomeBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.ui.component.rate.PushUpdateNoRequiredDialog
import com.evnelia.ardraw.ui.component.rate.PushUpdateRequiredDialog
import com.evnelia.ardraw.ui.component.rate.rateIfNeed
import com.evnelia.ardraw.ui.component.save.SaveFragment
import com.evnelia.ardraw.ui.component.setting.SettingFragment
import com.evnelia.ardraw.ui.component.textart.TextArtFragment
import com.evnelia.ardraw.utils.ContextExt
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import com.evnelia.ardraw.utils.setGradientText
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    override fun getDataBinding(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)
    lateinit var navigator: BaseActivity.BaseFragmentNavigator
    /**
     * The fragments are built once with the activity and kept as fields, so every switch to a tab
     * hands the navigator the same instance.
     */
    val homeFragment = HomeFragment()
    private val saveFragment = SaveFragment()
    private val settingFragment = SettingFragment()
    private val textArtFragment = TextArtFragment()
    private val homeViewModel: HomeViewModel by viewModels()
    private val homeSideViewModel: HomeSideViewModel by viewModels()

    override fun observeViewModel() {
        repeatOnLifecycleStartState {

        }
        homeSideViewModel.homeSideEffect.observe(this) {
            // A null emission is skipped by the safe call, and the block runs only when
            // getValueIfNotHandle hands over an event.
            it?.getValueIfNotHandle { event ->
                when (event) {
                    is HomeSideEffect.ShowPremium -> {

                    }

                    is HomeSideEffect.ShowPushUpdate -> {
                        // The two dialog variants share the same store-link action and differ only
                        // in the `required` flag carried by the event.
                        if (event.required) {
                            PushUpdateRequiredDialog {
                                with(ContextExt) { this@HomeActivity.linkToStore() }
                            }.show(supportFragmentManager, "PushUpdateRequiredDialog")
                        } else {
                            PushUpdateNoRequiredDialog {
                                with(ContextExt) { this@HomeActivity.linkToStore() }
                            }.show(supportFragmentManager, "PushUpdateNoRequiredDialog")
                        }
                    }

                    is HomeSideEffect.GoCollection -> {
                        // updateData runs before updateCollectionUI, so pending favourite changes
                        // are written before SaveFragment is shown.
                        resetUI()
                        updateData()
                        updateCollectionUI()
                    }

                    is HomeSideEffect.GoHome -> {
                        resetUI()
                        updateHomeUI()
                        // updateHomeUI does not navigate, so the home fragment is attached here.
                        // initView only styles the home tab.
                        navigator.navigateTo(homeFragment)
                    }

                    is HomeSideEffect.GoSetting -> {
                        resetUI()
                        updateSettingUI()
                    }

                    is HomeSideEffect.GoTextArt -> {
                        resetUI()
                        updateTextArtUI()
                    }
                    is HomeSideEffect.ShowRate -> {
                        rateIfNeed {

                        }
                    }
                }
            }
        }
    }

    /**
     * When a finger lifts outside the visible rectangle of a focused EditText, this drops the
     * focus and hides the keyboard. The touch is still passed on to normal dispatch afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    fun updateData() {
        // getFavCates must already hold a list, because a null value throws here. Each entry is
        // sent to updateFavorite, and the list is cleared afterwards so the same change is not
        // applied twice.
        homeViewModel.getFavCates().value!!.forEach {
            homeViewModel.updateFavorite(it)
        }
        homeViewModel.clearFavCate()
    }
    override fun initView() {
        // Onboarding is recorded as passed as soon as this screen builds its views.
        SharePreferenceExt.isPassOnboard = true
        navigator = BaseActivity.BaseFragmentNavigator(supportFragmentManager, R.id.fragmentContainerView)
        updateHomeUI()

    }

    override fun addEvent() {
        binding.llHome.setOnDebouncedClickListener {
            homeSideViewModel.toHome()
        }
        binding.llTextArt.setOnDebouncedClickListener {
            homeSideViewModel.toTextArt()
        }
        binding.llCollection.setOnDebouncedClickListener {
            homeSideViewModel.toCollection()

        }
        binding.llSettings.setOnDebouncedClickListener {
            homeSideViewModel.toSetting()
        }
    }

    override fun onBackPressed() {
        // If any back callback is enabled, for example one registered by a fragment, the default
        // handling runs it. Otherwise the rating prompt may appear, and the activity finishes from
        // its callback.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            rateIfNeed {
                finish()
            }
        }
    }

    /**
     * Each update*UI method sets only its own tab, so without this reset the previously chosen tab
     * would stay selected as well.
     */
    fun resetUI() {
        binding.llHome.isSelected = false
        binding.llTextArt.isSelected = false
        binding.llCollection.isSelected = false
        binding.llSettings.isSelected = false
    }


    /**
     * The selected label is also in listNotSelected, so it is first reset and then overwritten.
     * All four labels get the medium font and a flat grey gradient made of two equal stops at 0
     * and 1. The chosen label then gets the bold font and a three-colour gradient with stops at 0,
     * 0.58 and 0.9.
     */
    private fun setTextSelect(textSelected: TextView) {
        val fontBold = ResourcesCompat.getFont(this, R.font.nunito_sans_bold)
        val fontMedium = ResourcesCompat.getFont(this, R.font.nunito_sans_medium)
        val listNotSelected = listOf(
            binding.tvHome,
            binding.tvTextArt,
            binding.tvSettings,
            binding.tvCollection
        )
        val colorsNotSelected = intArrayOf(0xFFAAAAAA.toInt(), 0xFFAAAAAA.toInt())
        val positions = floatArrayOf(0.0f, 1.0f)
        val colorsTextSelected =
            intArrayOf(0xFF8DDDFF.toInt(), 0xFFFE94FC.toInt(), 0xFF3D90FC.toInt())
        val positionsTextSelected = floatArrayOf(0.0f, 0.58f, 0.9f)
        listNotSelected.forEach {
            it.typeface = fontMedium
            it.setGradientText(colorsNotSelected, positions)
        }
        textSelected.typeface = fontBold
        textSelected.setGradientText(colorsTextSelected, positionsTextSelected)
    }
    fun updateHomeUI() {
        binding.llHome.isSelected = true
        setTextSelect(binding.tvHome)
    }

    /**
     * updateCollectionUI, updateSettingUI and updateTextArtUI each style their tab and also
     * navigate, unlike updateHomeUI.
     */
    fun updateCollectionUI() {
        binding.llCollection.isSelected = true
        setTextSelect(binding.tvCollection)
        navigator.navigateTo(saveFragment)
    }

    fun updateSettingUI() {
        binding.llSettings.isSelected = true
        setTextSelect(binding.tvSettings)
        navigator.navigateTo(settingFragment)
    }

    fun updateTextArtUI() {
        binding.llTextArt.isSelected = true
        setTextSelect(binding.tvTextArt)
        navigator.navigateTo(textArtFragment)
    }
}
