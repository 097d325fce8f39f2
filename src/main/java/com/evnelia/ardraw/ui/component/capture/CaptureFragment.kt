/*
 * Shows a live camera preview through a GL view, grabs one frame from it, hands the frame to a
 * shared view model to save, then swaps the preview for the saved image and a Done action that
 * opens the sketch screen. setupCamera builds a fresh CameraGLView and recorder each time, and
 * releaseCamera tears both down. Pause and destroy release the camera, and resume rebuilds it only
 * while no frame is held and the permission is granted. A lens switch releases with a reopen flag,
 * and the recorder's thread-finish callback then rebuilds the camera on the UI thread. The view
 * model's UI state drives the loading, result and error views.
 */
package com.evnelia.ardraw.ui.component.capture

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.util.Size
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.databinding.FragmentCaptureBinding
import com.evnelia.ardraw.ui.base.BaseFragment
import com.evnelia.ardraw.ui.component.dialog.CameraPermissionDialog
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.sketch.SketchFragment
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel
import com.evnelia.ardraw.ui.widget.CameraGLView
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.visible
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.master.gpuv.camerarecorder.CameraRecordListener
import com.master.gpuv.camerarecorder.GPUCameraRecorder
import com.master.gpuv.camerarecorder.GPUCameraRecorderBuilder
import com.master.gpuv.camerarecorder.LensFacing
import kotlinx.coroutines.launch

class CaptureFragment : BaseFragment<FragmentCaptureBinding>() {
    override fun getDataBinding(): FragmentCaptureBinding =
        FragmentCaptureBinding.inflate(layoutInflater)

    /**
     * Scoped to the activity, so this state is shared with any other screen in the same activity
     * that uses the same view model.
     */
    internal val captureViewModel: CaptureViewModel by activityViewModels()
    private val sketchViewModel: SketchViewModel by activityViewModels()

    private var cameraRecorder: GPUCameraRecorder? = null
    private var sampleGLView: CameraGLView? = null
    /**
     * Assigned only in the Success branch, which is also where tvDone becomes visible, so the Done
     * click reads it after it has been set.
     */
    lateinit var photoResult: PhotoResult
    /**
     * Written by each releaseCamera call and read in onCameraThreadFinish to decide whether to
     * rebuild the camera.
     */
    private var shouldReopenCamera = false
    /**
     * Only used in the release log message.
     */
    private var countRelease = 0
    /**
     * Non-null once a preview frame has been handed off for saving. It is cleared only on Error,
     * and onResume does not reopen the camera while it is set.
     */
    private var capturedBitmap: Bitmap? = null
    override fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so the UI state is applied again after a stop.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    captureViewModel.captureUiState.collect {
                        when (it) {
                            is CaptureUiState.Idle -> {}

                            is CaptureUiState.Loading -> {
                                binding.lottieLoading.visible()
                            }

                            is CaptureUiState.Success -> {
                                // The view model is reset before the result is shown. The rest of
                                // this branch uses only `it`, the value already received.
                                captureViewModel.resetState()
                                // The file is decoded at full size on the main thread. If decoding
                                // fails, decodeFile returns null and the image view is left empty.
                                binding.previewImageView.setImageBitmap(
                                    BitmapFactory.decodeFile(it.photo.path)
                                )
                                photoResult = it.photo

                                binding.lottieLoading.gone()
                                binding.previewImageView.visible()
                                binding.previewView.gone()
                                binding.tvDone.visible()
                                binding.root.setBackgroundResource(R.color.background_color)
                                binding.clBottom.gone()
                                // Released with reopen false, so the thread-finish callback does
                                // not rebuild the preview behind the still image.
                                releaseCamera()
                            }

                            is CaptureUiState.Error -> {
                                // Nothing was kept, so resuming reopens the camera.
                                capturedBitmap = null
                                binding.lottieLoading.gone()
                                Toast.makeText(
                                    requireContext(),
                                    "Capture failed",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
                launch {
                    captureViewModel.flashCaptureState.collect {
                        binding.ivFlash.setBackgroundResource(if (it) R.drawable.ic_flash_blue else R.drawable.ic_flash_blue_off)
                    }
                }
            }
        }
    }

    override fun initView() {
        // With permission already granted the camera starts at once. Otherwise the dialog either
        // starts the system request or leaves the screen.
        if (isCameraPermissionGranted()) {
            Log.d("AR-DRAW", "initView: Permission granted")
            setupCamera()
        } else {
            CameraPermissionDialog(
                onAllowClicked = { requestCameraPermission() },
                onCancelClicked = {
                    Toast.makeText(
                        requireActivity(),
                        "Camera access denied. Please allow to take a photo.",
                        Toast.LENGTH_SHORT
                    ).show()
                    parentFragmentManager.popBackStack()
                }
            ).show(parentFragmentManager, "PermissionDialog")
        }
    }

    private fun requestCameraPermission() {
        XXPermissions.with(requireActivity())
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Only the camera permission is requested, so a partial grant cannot happen in
                    // practice, and nothing runs unless allGranted is true.
                    if (allGranted) {
                        Log.d("AR-DRAW", "onGranted: $permissions")
                        setupCamera()

                    }
                }

                // The screen is left on any denial, whether or not the user chose not to be asked
                // again.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    Toast.makeText(
                        requireActivity(),
                        "Camera access denied. Please allow to take a photo.",
                        Toast.LENGTH_SHORT
                    ).show()
                    parentFragmentManager.popBackStack()
                }
            })
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Kept across rebuilds. The lens button flips it before releasing, so the next setupCamera
     * uses the new side.
     */
    private var lensFacing = LensFacing.BACK
    private fun setupCamera() {
        // The view is created first because the recorder builder needs the new GL view as its
        // target.
        setupCameraView()
        cameraRecorder = GPUCameraRecorderBuilder(requireActivity(), sampleGLView)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onGetFlashSupport(flashSupport: Boolean) {
                }

                override fun onRecordComplete() {
                }

                override fun onRecordStart() {
                }

                override fun onError(exception: Exception?) {
                }

                // Runs once the recorder's camera thread has ended after a release. The rebuild is
                // posted to the UI thread because setupCamera touches views.
                override fun onCameraThreadFinish() {
                    if (shouldReopenCamera) {
                        requireActivity().runOnUiThread {
                            setupCamera()
                        }
                    }
                }

                override fun onCameraPreviewStart(size: Size?) {
                }

                override fun onVideoFileReady() {
                }

                override fun onLenFacingTaken(facing: String?) {
                }
            })
            .cameraSize(720, 1280)
            .lensFacing(lensFacing)
            .build()

        // The recorder is switched to autofocus only when it was created.
        if (cameraRecorder == null) {
            Toast.makeText(requireActivity(), "Failed to initialize camera", Toast.LENGTH_SHORT)
                .show()
        } else {
            cameraRecorder?.changeAutoFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("AR-DRAW", "onPause called, releasing camera")
        releaseCamera()
    }

    override fun onResume() {
        super.onResume()
        Log.d("AR-DRAW", "onResume called, checking reopen camera")
        // No frame held means the preview should be live. With a saved photo on screen, the camera
        // stays closed.
        if (capturedBitmap == null && isCameraPermissionGranted()) setupCamera()

    }

    private fun setupCameraView() {
        // Clears any GL view left from an earlier setup, so only one preview surface is attached.
        binding.previewView.removeAllViews()
        sampleGLView = CameraGLView(requireContext())
        binding.previewView.addView(sampleGLView)
    }

    override fun addEvent() {
        binding.ivCapture.setOnDebouncedClickListener {
            // The frame arrives through a callback, and a null bitmap is ignored. capturedBitmap
            // is set before saving, so a pause during saving does not reopen the camera on resume.
            cameraRecorder?.getBitmapFromPreview { bitmap ->
                bitmap?.let {
                    // bitmap chính là ảnh preview
                    capturedBitmap = it
                    captureViewModel.captureAndSavePhoto(it)
                }
            }
        }

        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.tvDone.setOnDebouncedClickListener {
            // Passes the saved file path to the sketch view model before adding SketchFragment
            // into the full-screen container.
            sketchViewModel.setSketchInput(SketchInput.FromCapture(photoResult.path))
            (requireActivity() as HomeActivity).navigateAddFragment(
                SketchFragment(),
                R.id.fragmentContainerViewFull
            )
        }

        binding.ivLens.setOnClickListener {
            // Going back to the rear lens re-enables flash. Switching to front disables it after
            // the release below.
            lensFacing = if (lensFacing == LensFacing.BACK) {
                LensFacing.FRONT
            } else {
                binding.ivFlash.isEnabled = true
                LensFacing.BACK
            }
            // Releasing with reopen true makes onCameraThreadFinish call setupCamera, which picks
            // up the flipped lensFacing.
            releaseCamera(true)
            if (lensFacing == LensFacing.FRONT) {
                binding.ivFlash.isEnabled = false
            }
        }

        binding.ivFlash.setOnClickListener {
            // cameraRecorder is null between a release and the next setup; a tap in that window is
            // ignored.
            val isFlashSupport = cameraRecorder?.isFlashSupport() ?: return@setOnClickListener
            if (isFlashSupport) {
                Log.d("AR-DRAW", "Allow")
                captureViewModel.toggleFlashMode(cameraRecorder)
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Don't support flash",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera has usually been released already in onPause. This second call finds both
        // references null, so it only increments the counter and clears the reopen flag.
        releaseCamera()
    }

    /**
     * Order matters. The reopen flag is stored before stop so the thread-finish callback sees it,
     * then the GL view is paused and the recorder stopped, released and dropped. The view is
     * detached last, so setupCameraView can attach a new one.
     */
    private fun releaseCamera(reopen: Boolean = false) {
        countRelease++
        shouldReopenCamera = reopen
        sampleGLView?.onPause()
        cameraRecorder?.stop()
        cameraRecorder?.release()
        cameraRecorder = null
        if (sampleGLView != null) {
            binding.previewView.removeView(sampleGLView)
            sampleGLView = null
        }
        Log.d("AR-DRAW", "releaseCamera: $countRelease")
    }
}
