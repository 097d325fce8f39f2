/*
 * Screen for one chosen picture, sharing SketchViewModel with its host activity. While the view is
 * started it follows sketchInput and shows the picture's file name and image. The camera button
 * hands the current input to GPUCameraActivity as a sticker overlay, and the oil painting button
 * adds PreviewFragment to the full-screen container. Back pops this fragment off the back stack.
 */
package com.evnelia.ardraw.ui.component.sketch

import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.FragmentSketchBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.ui.base.BaseFragment
import com.evnelia.ardraw.ui.component.scan.GPUCameraActivity
import com.evnelia.ardraw.ui.component.scan.overlay.GPUCameraArguments
import com.evnelia.ardraw.ui.component.scan.overlay.OverlayInputType
import com.evnelia.ardraw.ui.component.trace.PreviewFragment
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the chosen picture and lets the user trace it over the camera or on screen (oil painting).
 */
@AndroidEntryPoint
class SketchFragment : BaseFragment<FragmentSketchBinding>() {
    /**
     * Scoped to the activity, so an input set by another screen of the same activity is the one
     * read here.
     */
    private val sketchViewModel: SketchViewModel by activityViewModels()

    override fun getDataBinding(): FragmentSketchBinding {
        return FragmentSketchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A template opened here becomes a recent one; the view model keeps at most 12.
        (sketchViewModel.sketchInput.value as? SketchInput.FromApi)?.let {
            sketchViewModel.insertRecentCategoryDetail(it.categoryDetail)
        }
    }

    override fun addObservers() {
        repeatOnLifecycleStartState {
            // Null inputs are skipped, which leaves the last picture on screen.
            sketchViewModel.sketchInput.collect { sketchInput ->
                sketchInput?.let { showPicture(it) }
            }
        }
    }

    override fun addEvent() {
        binding.ivBack.setOnDebouncedClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.llCamera.setOnDebouncedClickListener {
            // With no input yet the tap does nothing.
            val sketchInput = sketchViewModel.sketchInput.value ?: return@setOnDebouncedClickListener
            startActivity(Intent(requireActivity(), GPUCameraActivity::class.java).apply {
                // The overlay type travels as the enum's name and the input as a Parcelable.
                putExtra(GPUCameraArguments.KEY_OVERLAY_TYPE, OverlayInputType.STICKER.name)
                putExtra(GPUCameraArguments.KEY_SKETCH_INPUT, sketchInput)
            })
        }
        binding.llOilPaiting.setOnDebouncedClickListener {
            (requireActivity() as BaseActivity<*>).navigateAddFragment(
                PreviewFragment(),
                R.id.fragmentContainerViewFull
            )
        }
    }

    private fun showPicture(sketchInput: SketchInput) {
        binding.tvNameDetail.text = when (sketchInput) {
            is SketchInput.FromApi -> sketchInput.url
            is SketchInput.FromDevice -> sketchInput.path
            is SketchInput.FromCapture -> sketchInput.path
        }.substringAfterLast('/')
        // One drawable serves as both placeholder and error image.
        Glide.with(this)
            .load(sketchInput.glideModel())
            .placeholder(R.drawable.ic_img_error)
            .error(R.drawable.ic_img_error)
            .into(binding.ivCategoryDetail)
    }
}
