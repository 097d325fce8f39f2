/*
 * Shows a full-screen preview of the image last chosen in the shared ChooseImageViewModel, loaded
 * with Glide into one ImageView. The back button pops this fragment off the host's back stack.
 */
package com.evnelia.ardraw.ui.component.chooseimage

import com.evnelia.ardraw.ui.base.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.FragmentEnlargeBinding
import com.evnelia.ardraw.ui.component.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnlargeFragment : BaseFragment<FragmentEnlargeBinding>() {

  /**
   * Scoped to the activity, so it is the same instance that received setImageToSketch from the
   * choosing screen.
   */
  private val chooseImageViewModel : ChooseImageViewModel by activityViewModels()

  override fun getDataBinding(): FragmentEnlargeBinding {
    return FragmentEnlargeBinding.inflate(layoutInflater)
  }

  override fun initView() {

  }

  override fun addEvent() {
    // Assumes the host is HomeActivity; the cast throws otherwise.
    binding.ivBack.setOnClickListener {
      (requireActivity() as HomeActivity).supportFragmentManager.popBackStack()
    }
  }

  override fun addObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and restarts later, re-reading the flow's current image.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        chooseImageViewModel.myImage.collect {
          Glide.with(binding.ivMyImage.context)
            .load(it?.myFile?.data)
            .error(R.drawable.ic_img_error)
            .into(binding.ivMyImage)
        }
      }
    }
  }

}
