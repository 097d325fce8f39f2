/*
 * Lets the user pick a device image, grouped in folders under an All or a Favorite tab, as the
 * input for sketching. initView asks for read access to images, and once access is granted
 * chooseImageViewModel loads them. addObservers follows currentTab and renders each Resource state
 * of the matching folder list into the adapter and that tab's label. Tapping an image stores it in
 * the shared sketchViewModel, and Done only moves on when an image is set. Both view models are
 * scoped to the activity, so the tab and the selection are shared with the fragments opened from
 * here.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import com.evnelia.ardraw.ui.base.BaseFragment
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.Resource
import com.evnelia.ardraw.databinding.FragmentChooseImageBinding
import com.evnelia.ardraw.ui.component.capture.CaptureFragment
import com.evnelia.ardraw.ui.component.dialog.UploadFailedDialog
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.sketch.SketchFragment
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.visible
import com.evnelia.pranksound.data.dto.localardraw.MyFolderImage
import com.evnelia.pranksound.data.dto.localardraw.MyImage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseImageFragment : BaseFragment<FragmentChooseImageBinding>(), OnMyImageClickListener {
    private lateinit var chooseImageAdapter: ChooseImageAdapter
    private val chooseImageViewModel: ChooseImageViewModel by activityViewModels()
    private val sketchViewModel: SketchViewModel by activityViewModels()

    /**
     * Chosen once, when the fragment is built. On API 33 and above it is READ_MEDIA_IMAGES, and
     * below that it is READ_EXTERNAL_STORAGE.
     */
    val permission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    /**
     * If access is already granted, images load at once without a prompt. Otherwise both remaining
     * branches launch the same request, so no separate rationale is shown.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            chooseImageViewModel.getImageFromDevice()
        } else if (shouldShowRequestPermissionRationale(
                permission
            )
        ) {
            requestPermissionLauncher.launch(
                permission
            )
        } else {
            requestPermissionLauncher.launch(
                permission
            )
        }
    }

    /**
     * Registered in a property initializer, because registerForActivityResult must run before the
     * fragment is created. On denial nothing is loaded, so the loading animation is hidden by hand
     * and a toast explains why.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                chooseImageViewModel.getImageFromDevice()
            } else {
                binding.lottieLoading.gone()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_required_to_access_images),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    override fun getDataBinding(): FragmentChooseImageBinding {
        return FragmentChooseImageBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled below that
            // state and starts again on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // transformLatest cancels the previous tab's list flow whenever currentTab emits,
                // so a late result from the old tab never reaches the screen. Each result is
                // paired with its tab so the collector knows which label to update.
                chooseImageViewModel.currentTab
                    .transformLatest { tab ->
                        when (tab) {
                            is ChooseImageTab.All -> {
                                emitAll(
                                    chooseImageViewModel.myFolderImageList.map {
                                        it to ChooseImageTab.All
                                    }
                                )
                            }

                            is ChooseImageTab.Favorite -> {
                                emitAll(
                                    chooseImageViewModel.myFavoriteFolderImageList.map {
                                        it to ChooseImageTab.Favorite
                                    }
                                )
                            }
                        }
                    }
                    .collect { (result, tab) ->
                        when (tab) {
                            is ChooseImageTab.All -> {
                                handleImageResult(result, binding.tvAll, getString(R.string.all))
                            }

                            is ChooseImageTab.Favorite -> {
                                handleImageResult(result, binding.tvFavorite, getString(R.string.favorite_image))
                            }
                        }
                    }
            }
        }
    }

    override fun initView() {
        requestStoragePermission()
        // Clears any selection left over from an earlier visit, so Done needs a fresh pick.
        sketchViewModel.setSketchInput(null)

        // The tab is reset to All before currentTab is read back, so the styled tab matches what
        // the view model holds.
        chooseImageViewModel.switchTab(ChooseImageTab.All)
        when (chooseImageViewModel.currentTab.value) {
            is ChooseImageTab.All -> {
                switchTab(binding.tvAll, binding.tvFavorite)
            }

            is ChooseImageTab.Favorite -> {
                switchTab(binding.tvFavorite, binding.tvAll)
            }

            else -> {
            }
        }

        // This fragment is the click listener, so image taps arrive in onClick, onEnlargeClick and
        // onCaptureClick below.
        chooseImageAdapter = ChooseImageAdapter(context = requireContext(), onMyImageClickListener = this)
        binding.rcvFolderImage.adapter = chooseImageAdapter
    }

    override fun addEvent() {
        binding.tvAll.setOnDebouncedClickListener {
            // A tab switch clears the selection, because the chosen image may not appear in the
            // other tab's list.
            sketchViewModel.setSketchInput(null)
            chooseImageViewModel.switchTab(ChooseImageTab.All)
            switchTab(binding.tvAll, binding.tvFavorite)
        }

        binding.tvFavorite.setOnDebouncedClickListener {
            sketchViewModel.setSketchInput(null)
            chooseImageViewModel.switchTab(ChooseImageTab.Favorite)
            switchTab(binding.tvFavorite, binding.tvAll)
        }

        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.tvDone.setOnDebouncedClickListener {
            // Done checks the shared selection rather than the button state, and shows a toast
            // when no image is chosen.
            if (sketchViewModel.sketchInput.value == null) {
                val message = getString(R.string.please_select_image)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            } else {
                navigateTo(SketchFragment())
            }
        }
    }

    private fun navigateTo(fragment: Fragment) {
        // If the host activity is not a HomeActivity, the cast gives null and nothing happens.
        val activity = requireActivity() as? HomeActivity
        activity?.navigateAddFragment(fragment, R.id.fragmentContainerViewFull)
    }

    private fun switchTab(activeView: TextView, inactiveView: TextView) {
        // The active tab is disabled so it cannot be clicked again, and the other tab is enabled
        // with the plain background.
        activeView.isEnabled = false
        activeView.setBackgroundResource(R.drawable.bg_button_white_stroke_blue)

        inactiveView.isEnabled = true
        inactiveView.setBackgroundResource(R.drawable.bg_button_strike)
    }

    override fun onEnlargeClick(myImage: MyImage) {
        // The image is stored in the activity-scoped view model before EnlargeFragment opens, so
        // that fragment can read it from the shared view model.
        chooseImageViewModel.setImageToSketch(myImage)
        navigateTo(EnlargeFragment())
    }

    override fun onCaptureClick(myImage: MyImage) {
        // The tapped image is not passed on, and CaptureFragment opens on its own.
        navigateTo(CaptureFragment())
    }

    override fun onClick(myImage: MyImage) {
        binding.tvDone.isEnabled = true

        // Selecting an image enables Done and stores the string form of the file's data as a
        // device sketch input.
        sketchViewModel.setSketchInput(SketchInput.FromDevice(myImage.myFile?.data.toString()))
    }

    private fun handleImageResult(
        result: Resource<List<MyFolderImage>>,
        textView: TextView,
        tabTitle: String
    ) {
        when (result) {
            is Resource.Loading -> {
                binding.lottieLoading.visible()
                binding.rcvFolderImage.gone()
                // The animation keeps looping until a Success or DataError result hides it.
                binding.lottieLoading.loop(true)
            }

            is Resource.Success -> {
                // Null data is treated as an empty list. The count covers every folder, so folders
                // holding 3 and 5 images set the label to the tab title followed by 8.
                val data = result.data.orEmpty()
                val totalImages = data.sumOf { it.list.size }
                textView.text = "$tabTitle $totalImages"
                binding.lottieLoading.gone()
                binding.rcvFolderImage.visible()
                chooseImageAdapter.updateData(data)
            }

            is Resource.DataError -> {
                // On error a dialog is shown, and both the loader and the list are hidden, leaving
                // the screen blank.
                UploadFailedDialog().show(parentFragmentManager, "UploadFailed")
                binding.lottieLoading.gone()
                binding.rcvFolderImage.gone()
            }
        }
    }
}
