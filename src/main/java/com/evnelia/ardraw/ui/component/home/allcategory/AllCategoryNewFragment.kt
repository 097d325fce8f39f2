/*
 * Shows the category groups from the activity-scoped HomeViewModel as a pager with one
 * TemplateItemHomeByCategoryFragment page per category and a matching row of custom tabs, and
 * opens on the page whose name matches collectionName. initView shows the loading HUD, asks for
 * the groups and wires the pager adapter and TabLayoutMediator. When the groups arrive,
 * bindStyleView fills listFragment, which both the adapter and the tab configurator read by index.
 * Clicks on a page's items come back through the adapter Callback: an item click opens
 * SketchFragment, and a favourite click updates favourites with a fresh lastUsed time.
 */
package com.evnelia.ardraw.ui.component.home.allcategory

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.data.remote.Category
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.databinding.FragmentAllCategoryNewBinding
import com.evnelia.ardraw.databinding.ItemTabCategoryBinding
import com.evnelia.ardraw.ui.base.BaseFragment
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.home.HomeViewModel
import com.evnelia.ardraw.ui.component.home.allcategory.adapter.CategoryImgViewPagerAdapter
import com.evnelia.ardraw.ui.component.home.allcategory.adapter.ListStyleCategoryDetailsAdapter
import com.evnelia.ardraw.ui.component.sketch.SketchFragment
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel
import com.evnelia.ardraw.utils.capitalizeFirstLetter
import com.evnelia.ardraw.utils.initHud
import com.evnelia.ardraw.utils.setOnSingleClickListener
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * collectionName starts as the requested page name; once isFirstScreen is false, each tab
 * selection overwrites it with that tab's tag.
 */
class AllCategoryNewFragment(private var collectionName: String = "All") :
    BaseFragment<FragmentAllCategoryNewBinding>(),
    ListStyleCategoryDetailsAdapter.Callback {

    private var categoryAdapter: CategoryImgViewPagerAdapter? = null
    private var hudLoading: KProgressHUD? = null
    /**
     * Set true after the first bindStyleView call, so later Success emissions never rebuild the
     * pages.
     */
    var isLoadData = false
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Shared with the adapter through setList and read by the TabLayoutMediator, so the tab at
     * position i describes listFragment[i].
     */
    private val listFragment = mutableListOf<Fragment>()
    /**
     * Stays true until pages are first bound, so tab selections fired while the tabs are being
     * built don't replace collectionName.
     */
    var isFirstScreen = true
    private val sketchViewModel: SketchViewModel by activityViewModels()

    override fun getDataBinding(): FragmentAllCategoryNewBinding {
        return FragmentAllCategoryNewBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        repeatOnLifecycleStartState {
            launch {
                // collectLatest drops work on an older emission when a newer one arrives; Loading
                // shows the HUD, while Success and DataError hide it.
                homeViewModel.categoryGroupList.collectLatest {
                    when (it) {
                        is Resource.Success -> {
                            // The not-null assertion throws if a Success arrives with null data.
                            bindStyleView(it.data!!)
                            hudLoading?.dismiss()
                        }

                        is Resource.Loading -> {
                            hudLoading?.show()
                        }

                        is Resource.DataError -> {
                            hudLoading?.dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun bindStyleView(data: List<Category>) {
        hudLoading?.dismiss()
        if (isLoadData) return
        if (data.isNotEmpty()) {
            listFragment.clear()
            for (category in data) {
                listFragment.add(
                    TemplateItemHomeByCategoryFragment.newInstance(
                        category,
                        this
                    )
                )
            }
            categoryAdapter?.setList(listFragment)

            // Open the page of the requested collection, or the first page if it is not found
            val i = listFragment.indexOfFirst {
                (it as? TemplateItemHomeByCategoryFragment)?.category?.name.equals(collectionName, ignoreCase = true)
            }.takeIf { it != -1 } ?: 0

            // Cleared before the jump, so the tab selection it triggers stores that tab's name in
            // collectionName. With pages [Animals, Cars] and collectionName "cars", i is 1; with
            // "All" and no match, i is 0.
            isFirstScreen = false
            binding.vpTemplate.setCurrentItem(i, false)
        }
        hudLoading?.dismiss()
        // Set even when data is empty, so an empty first result also stops later results from
        // being bound.
        isLoadData = true
    }


    override fun initView() {
        hudLoading = requireContext().initHud(getString(R.string.loading_please_wait))
        homeViewModel.getCategoryGroups()
        setUpViewPager()

    }

    private fun setUpViewPager() {
        categoryAdapter = CategoryImgViewPagerAdapter(requireActivity())
        binding.vpTemplate.apply {
            adapter = categoryAdapter
            // Keeps one neighbouring page on each side alive.
            offscreenPageLimit = 1
        }
        binding.tlCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    binding.vpTemplate.setCurrentItem(this.position, false)
                    if (!isFirstScreen) {
                        // The tag holds the category name set by the mediator; a null tag becomes
                        // the text "null" through the string template.
                        collectionName = "${this.tag}"
                    }
                    // A selected tab gets the select background and 16dp side padding, and an
                    // unselected tab gets the unselect background and no side padding.
                    setTabTextStyle(
                        this,
                        R.color.white,
                        Typeface.NORMAL,
                        R.drawable.bg_test_select,
                        R.font.nunito_sans,
                        paddingHorizontalDp = 16
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabTextStyle(
                    tab,
                    R.color.white,
                    Typeface.NORMAL,
                    R.drawable.bg_test_unselect,
                    R.font.nunito_sans,
                    paddingHorizontalDp = 0
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        TabLayoutMediator(
            binding.tlCategory,
            binding.vpTemplate
        ) { tab, i ->
            val tabBinding =
                ItemTabCategoryBinding.inflate(LayoutInflater.from(binding.tlCategory.context))
            // Each position must exist in listFragment. Pages that aren't
            // TemplateItemHomeByCategoryFragment keep a default tab with no custom view, which
            // setTabTextStyle then leaves unstyled.
            val tabFragment = listFragment[i]
            if (tabFragment is TemplateItemHomeByCategoryFragment) {
                tabBinding.tvTabitemFeatured.text = tabFragment.category?.name?.capitalizeFirstLetter()
                tab.tag = tabFragment.category?.name
                tab.customView = tabBinding.root
            }
        }.attach()
    }

    private fun setTabTextStyle(
        tab: TabLayout.Tab?,
        textColor: Int,
        typefaceStyle: Int,
        background: Int? = null,
        fontRes: Int? = null,
        theme: Resources.Theme? = null,
        paddingHorizontalDp: Int? = null
    ) {
        // A tab without a custom view is left unchanged.
        tab?.customView?.let { customView ->
            val tabCategoryBinding = ItemTabCategoryBinding.bind(customView)
            // This resets to the given style first. A non-null fontRes then replaces the whole
            // typeface, including that style.
            tabCategoryBinding.tvTabitemFeatured.setTypeface(null, typefaceStyle)
            fontRes?.let {
                ResourcesCompat.getFont(customView.context, it)?.let { typeface ->
                    tabCategoryBinding.tvTabitemFeatured.typeface = typeface
                }
            }
            background?.let {
                tabCategoryBinding.tvTabitemFeatured.setBackgroundResource(it)
            }
            // With a theme, textColor is treated as an attribute and resolved to a colour
            // resource. No call here passes a theme, so textColor is used directly as a colour
            // resource.
            val resolvedTextColor = if (theme != null) {
                val typedValue = TypedValue()
                theme.resolveAttribute(textColor, typedValue, true)
                typedValue.resourceId
            } else {
                textColor
            }
            tabCategoryBinding.tvTabitemFeatured.setTextColor(
                ContextCompat.getColor(
                    customView.context,
                    resolvedTextColor
                )
            )
            paddingHorizontalDp?.let {
                // dp to px: 16dp at density 2.75 gives 44px. The vertical padding of 16 is in raw
                // pixels.
                val paddingPx = (it * customView.context.resources.displayMetrics.density).toInt()
                tabCategoryBinding.tvTabitemFeatured.setPadding(
                    paddingPx,
                    16,
                    paddingPx,
                    16
                )
            }
        }
    }

    private fun navigateTo(fragment: Fragment) {
        val activity = requireActivity()
        // Outside HomeActivity, the click does nothing.
        if (activity is HomeActivity) {
            activity.navigateAddFragment(fragment, R.id.fragmentContainerViewFull)
        }
    }



    override fun addEvent() {
        // Closing pops the activity's fragment back stack rather than this fragment's child stack.
        binding.ibClose.setOnSingleClickListener {
            (requireActivity() as HomeActivity).supportFragmentManager.popBackStack()
        }
    }

    override fun onItemClick(item: CategoryDetail, position: Int) {
        // The input is placed in the activity-scoped SketchViewModel before SketchFragment is
        // added.
        sketchViewModel.setSketchInput(SketchInput.FromApi(item.url, item))
        navigateTo(SketchFragment())
    }

    override fun onItemFavorite(item: CategoryDetail, position: Int) {
        // Each copy is stamped by its own currentTimeMillis call, so the two lastUsed values can
        // differ by a few milliseconds.
        homeViewModel.setFavCate(item.copy(lastUsed = System.currentTimeMillis()))
        homeViewModel.updateFavorite(item.copy(lastUsed = System.currentTimeMillis()))
    }

}
