/*
 * Shows the home screen's category cards and buttons, and each tap adds a full-screen fragment
 * through the host HomeActivity. The adapter gets drawable ids and reports the tapped id back to
 * onItemClicked, which turns it into a category key for AllCategoryNewFragment. Favourite
 * categories arrive from the activity-scoped HomeViewModel.
 */
package com.evnelia.ardraw.ui.component.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.databinding.FragmentHomeBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.ui.base.BaseFragment
import com.evnelia.ardraw.ui.component.chooseimage.ChooseImageFragment
import com.evnelia.ardraw.ui.component.home.adapter.CategoryHomeAdapter
import com.evnelia.ardraw.ui.component.home.allcategory.AllCategoryNewFragment
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(), CategoryHomeAdapter.Callback,
    BaseActivity.OnNetworkListener {

    private val homeViewModel: HomeViewModel by activityViewModels()
    private var favCates = listOf<CategoryDetail>()
    private lateinit var categoryHomeAdapter: CategoryHomeAdapter

    override fun getDataBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        repeatOnLifecycleStartState {
            launch {
                // collectLatest stores the newest list in favCates, and each emission replaces the
                // previous list as a whole.
                homeViewModel.getFavCates().collectLatest {
                    favCates = it
                }
            }
        }
    }

    override fun initView() {
        initRecycleCategory()
    }

    override fun addEvent() {
        binding.clUpload.setOnDebouncedClickListener {
            navigateTo(ChooseImageFragment())
        }

        binding.ivAllCategory.setOnDebouncedClickListener {
            navigateTo(AllCategoryNewFragment("All"))
        }
    }

    private fun initRecycleCategory() {
        // These drawable ids serve both as the card images and as the keys onItemClicked switches
        // on, so a card added here needs a matching branch there or it opens the "other" category.
        val list = mutableListOf(
            R.drawable.img_spell_card,
            R.drawable.img_horoscope_card,
            R.drawable.img_wizrad_card,
            R.drawable.img_others_card
        )

        categoryHomeAdapter = CategoryHomeAdapter(
            list,
            this
        )

        binding.rcvCategory.adapter = categoryHomeAdapter
    }

    override fun onNetworkAvailable() {
        // Requests category groups again each time this callback runs, such as when the connection
        // comes back.
        homeViewModel.getCategoryGroups()
    }

    override fun onNetworkDisable() {
    }

    /**
     * If the host is not a HomeActivity, the as? cast yields null and the tap does nothing;
     * otherwise the fragment is added into the full-screen container.
     */
    private fun navigateTo(fragment: Fragment) {
        (requireActivity() as? HomeActivity)?.navigateAddFragment(
            fragment,
            R.id.fragmentContainerViewFull
        )
    }

    /**
     * Maps a tapped card id to a category key, so img_wizrad_card gives "wand". Any id not listed
     * falls back to "other", the same key that img_others_card gets.
     */
    override fun onItemClicked(item: Int) {
        when (item) {
            R.drawable.img_spell_card -> {
                navigateTo(AllCategoryNewFragment("spell"))
            }

            R.drawable.img_horoscope_card -> {
                navigateTo(AllCategoryNewFragment("horoscope"))
            }

            R.drawable.img_wizrad_card -> {
                navigateTo(AllCategoryNewFragment("wand"))
            }

            R.drawable.img_others_card -> {
                navigateTo(AllCategoryNewFragment("other"))
            }

            else -> {
                navigateTo(AllCategoryNewFragment("other"))
            }
        }
    }
}
