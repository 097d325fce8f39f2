/*
 * Shows a chosen sketch as a sticker with adjustable opacity and passes it on to the camera
 * screen. Emissions from the shared sketchViewModel load the image through setupSticker and also
 * write the overlay type and input into a pending intent. The Done button opens a confirm dialog,
 * and confirming launches that intent. The intent is created in initView, so initView must run
 * before any collector or Done click touches it. The lock icon follows cameraViewModel.lockState,
 * which the lock button toggles.
 */
package com.evnelia.ardraw.ui.component.trace

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.FragmentPreviewBinding
import com.evnelia.ardraw.ui.component.dialog.FinishDrawDialog
import com.evnelia.ardraw.ui.component.dialog.HowToUseSketchDialog
import com.evnelia.ardraw.ui.component.scan.CameraViewModel
import com.evnelia.ardraw.ui.component.scan.GPUCameraActivity
import com.evnelia.ardraw.ui.component.scan.overlay.GPUCameraArguments
import com.evnelia.ardraw.ui.component.scan.overlay.OverlayInputType
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment<FragmentPreviewBinding>() {
    companion object {
        const val KEY_OIL_PAINTING_INPUT = "KEY_OIL_PAINTING_INPUT"
    }

    /**
     * Scoped to this fragment, while sketchViewModel is scoped to the activity and shared with its
     * other fragments.
     */
    private val cameraViewModel: CameraViewModel by viewModels()
    private val sketchViewModel: SketchViewModel by activityViewModels()

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var intent: Intent

    override fun getDataBinding(): FragmentPreviewBinding {
        return FragmentPreviewBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so a flow
            // that replays its latest value reloads the sticker each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    sketchViewModel.sketchInput.collect { sketchInput ->
                        when (sketchInput) {
                            is SketchInput.FromDevice -> setupSticker(sketchInput.path, false)
                            is SketchInput.FromApi -> setupSticker(sketchInput.url, true) // Sử dụng URL
                            is SketchInput.FromCapture -> setupSticker(sketchInput.path, false)
                            // A null input loads nothing, but the extras below are still written,
                            // with a null sketch input.
                            null -> {}
                        }
                        // Writing an existing key replaces its value, so the intent always holds
                        // the most recent input.
                        intent.putExtra(GPUCameraArguments.KEY_OVERLAY_TYPE, OverlayInputType.STICKER.name)
                        intent.putExtra(GPUCameraArguments.KEY_SKETCH_INPUT, sketchInput)
                    }
                }
                launch {
                    cameraViewModel.lockState.collect { isLocked ->
                        val resLock = if (isLocked) R.drawable.ic_lock else R.drawable.ic_unlock
                        binding.ivLock.setImageResource(resLock)
                    }
                }
            }
        }
    }

    override fun initView() {
        // The flag is set before the dialog is shown, so the dialog appears only once, even if it
        // is dismissed at once.
        if(!SharePreferenceExt.howToUseOilPainting) {
            SharePreferenceExt.howToUseOilPainting = true
            val dialog = HowToUseSketchDialog("OIL_PAINTING")
            dialog.show(parentFragmentManager, "HowToUseSketch")
        }
        intent = Intent(requireActivity(), GPUCameraActivity::class.java)
    }

    override fun addEvent() {
        // This runs each time events are bound, so "LOCK" is stored as false before any toggle.
        Hawk.put("LOCK", false)
        binding.ivTutorial.setOnClickListener {
            val dialog = HowToUseSketchDialog("OIL_PAINTING")
            dialog.show(childFragmentManager, "HowToUseSketch")
        }
        binding.ivLock.setOnClickListener {
            cameraViewModel.toggleLockMode()
        }
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.tvDone.setOnClickListener {
            val finishDrawDialog = FinishDrawDialog {
                // The overlay extras were already written by the sketchInput collector, so
                // confirming adds only this flag before launching.
                intent.putExtra(KEY_OIL_PAINTING_INPUT, true)
                startActivity(intent)
            }
            finishDrawDialog.show(parentFragmentManager, "FinishDrawDialog")
        }

        binding.sbTransparent.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Divides progress by 255 to get a fraction, so a progress of 128 gives an opacity
                // of about 0.50.
                binding.ivMyImage.setOpacity(progress / 255f)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Remote paths are loaded as a GlideUrl with an Authorization header. Local paths are loaded
     * as a File.
     */
    fun setupSticker(path: String, isFromApi: Boolean = false) {
        val imageView = binding.ivMyImage
        Glide.with(this)
            .asBitmap()
            .load(
                if (isFromApi) {
                    val auth = "YOUR_ACCESS_TOKEN"
                    GlideUrl(path, LazyHeaders.Builder()
                        .addHeader(
                            "Authorization",
                            "token $auth"
                        )
                        .build())
                } else {
                    File(path)
                }
            )
            .placeholder(R.drawable.ic_img_error)
            .error(R.drawable.ic_img_error)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Each newly loaded bitmap sets the opacity to 0.5, whatever the seek bar
                    // currently shows.
                    imageView.setOpacity(0.5f)
                    imageView.post { // Đảm bảo chạy trên UI thread
                        imageView.setSticker(resource, 1f)
                        imageView.invalidate()
                        imageView.requestLayout() // Cập nhật layout nếu cần
                    }
                }
                // Nothing is removed from the view when Glide clears this request.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
