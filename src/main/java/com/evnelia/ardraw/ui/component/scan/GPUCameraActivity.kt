/*
 * Runs a GPUCameraRecorder preview under either a sticker image or styled text, and switches
 * between the tracing controls and the capture controls. The recorder is built in setupCamera when
 * permission is held: on resume, on grant, and after a lens switch. It is torn down on each pause.
 * CameraViewModel holds the lock and flash states, and CaptureViewModel holds the capture flash
 * and the captured result. A finished capture reaches PerfectActivity through
 * myBitmapResultFinish.
 */
package com.evnelia.ardraw.ui.component.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.ActivityGpuCameraBinding
import com.evnelia.ardraw.ui.component.capture.CaptureViewModel
import com.evnelia.ardraw.ui.component.dialog.CameraPermissionDialog
import com.evnelia.ardraw.ui.component.dialog.FinishDrawDialog
import com.evnelia.ardraw.ui.component.dialog.HowToUseSketchDialog
import com.evnelia.ardraw.ui.component.result.PerfectActivity
import com.evnelia.ardraw.ui.component.scan.overlay.BaseOverlayView
import com.evnelia.ardraw.ui.component.scan.overlay.GPUCameraArguments
import com.evnelia.ardraw.ui.component.scan.overlay.OverlayInputType
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.glideModel
import com.evnelia.ardraw.ui.component.trace.PreviewFragment
import com.evnelia.ardraw.ui.widget.CameraGLView
import com.evnelia.ardraw.utils.addmore.BitmapExt
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.visible
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.master.gpuv.camerarecorder.CameraRecordListener
import com.master.gpuv.camerarecorder.GPUCameraRecorder
import com.master.gpuv.camerarecorder.GPUCameraRecorderBuilder
import com.master.gpuv.camerarecorder.LensFacing
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Live camera with the chosen picture or text laid over it. In SKETCH mode the user traces the
 * overlay; after Done, CAPTURE mode photographs the drawing and opens the result screen.
 */
@AndroidEntryPoint
class GPUCameraActivity : Hilt_GPUCameraActivity<ActivityGpuCameraBinding>() {
    /**
     * Both view models are activity-scoped, so their lock, flash and result state survive
     * configuration changes.
     */
    private val cameraViewModel: CameraViewModel by viewModels()
    private val captureViewModel: CaptureViewModel by viewModels()

    /**
     * Null between a release and the next setupCamera; callers use safe calls or pass the null on.
     */
    private var cameraRecorder: GPUCameraRecorder? = null
    private var cameraGLView: CameraGLView? = null
    /**
     * Kept across releases, so a rebuilt recorder opens the same lens; it starts as BACK again
     * only when the activity is recreated.
     */
    private var lensFacing = LensFacing.BACK
    /**
     * Set by releaseCamera, then read and cleared in the camera-thread-finish callback to decide
     * whether to rebuild.
     */
    private var shouldReopenCamera = false
    /**
     * Lazy so the intent is read after the activity exists; at construction it is not set yet.
     */
    private val isOilPainting by lazy {
        intent.getBooleanExtra(PreviewFragment.KEY_OIL_PAINTING_INPUT, false)
    }
    private val isTextOverlay by lazy {
        intent.getStringExtra(GPUCameraArguments.KEY_OVERLAY_TYPE) == OverlayInputType.TEXT.name
    }
    /**
     * The overlay chosen by the intent; setupOverlay hides the other one, and opacity and mode
     * changes all go through this one.
     */
    private val overlayView: BaseOverlayView
        get() = if (isTextOverlay) binding.textView else binding.stickerView

    override fun getDataBinding(): ActivityGpuCameraBinding {
        return ActivityGpuCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Overlays read the lock from Hawk, so a lock left from an earlier screen is cleared.
        Hawk.put("LOCK", false)
        // setupOverlay runs first, so the overlay that setCameraMode shows is already the chosen
        // one and the other is already gone.
        setupOverlay()
        setCameraMode(CameraMode.SKETCH)
        // The flag is written before the dialog is shown, so the tutorial counts as seen however
        // the dialog is closed.
        if (!SharePreferenceExt.howToUseSketch) {
            SharePreferenceExt.howToUseSketch = true
            HowToUseSketchDialog(CameraMode.SKETCH.name).show(supportFragmentManager, "HowToUseSketch")
        }
        // Without permission no camera is built here or in onResume; the dialog either requests
        // it, building the camera on grant, or finishes the activity.
        if (!isCameraPermissionGranted()) {
            CameraPermissionDialog(
                onAllowClicked = { requestCameraPermission() },
                onCancelClicked = { onCameraDenied() }
            ).show(supportFragmentManager, "PermissionDialog")
        }
    }

    override fun observeViewModel() {
        repeatOnLifecycleStartState {
            launch {
                // collect suspends until its flow ends, so each collector needs its own launch for
                // all three to run side by side.
                cameraViewModel.lockState.collect { isLocked ->
                    binding.ivLock.setImageResource(if (isLocked) R.drawable.ic_lock else R.drawable.ic_unlock)
                }
            }
            launch {
                cameraViewModel.flashState.collect {
                    binding.ivFlash.setImageResource(if (it) R.drawable.ic_flash_blue else R.drawable.ic_flash_blue_off)
                }
            }
            launch {
                captureViewModel.flashCaptureState.collect {
                    binding.ivFlashCapture.setImageResource(if (it) R.drawable.ic_flash_blue else R.drawable.ic_flash_blue_off)
                }
            }
        }
        // LiveData delivers only while the activity is at least started, so a result set while it
        // is in the background opens the result screen once it returns.
        captureViewModel.myBitmapResultFinish.observe(this) { bitmap ->
            PerfectActivity.start(this, bitmap, isOilPainting)
        }
    }

    override fun addEvent() {
        binding.ivBack.setOnDebouncedClickListener { finish() }
        binding.ivTutorial.setOnDebouncedClickListener {
            HowToUseSketchDialog(CameraMode.SKETCH.name).show(supportFragmentManager, "HowToUseSketch")
        }
        // Lock and flash taps are not debounced; each tap toggles the view model's state, and the
        // icon follows from the collectors above.
        binding.ivLock.setOnClickListener { cameraViewModel.toggleLockMode() }
        binding.ivFlash.setOnClickListener { cameraViewModel.toggleFlashMode(cameraRecorder) }
        binding.sbTransparent.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // e.g. progress 128 sets opacity 128/255 ≈ 0.502, and progress 255 sets 1.
                overlayView.setOpacity(progress / 255f)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.tvDone.setOnDebouncedClickListener {
            // Capture mode is entered only after the user confirms in FinishDrawDialog.
            FinishDrawDialog { setCameraMode(CameraMode.CAPTURE) }
                .show(supportFragmentManager, "FinishDrawDialog")
        }

        binding.ivBackCapture.setOnClickListener { setCameraMode(CameraMode.SKETCH) }
        binding.ivCaptureExtra.setOnDebouncedClickListener {
            // The frame arrives through a callback; a null bitmap means nothing was read and the
            // tap does nothing.
            cameraRecorder?.getBitmapFromPreview { bitmap ->
                bitmap?.let {
                    captureViewModel.savePhotoResult(it, resources)
                    // The result screen shows what was stored: watermarked unless removed.
                    val result = if (SharePreferenceExt.isRemoveWatermark) it
                    else with(BitmapExt) { it.addWatermarkToBitmap(resources) }
                    captureViewModel.setPhotoResultToPerfect(result)
                }
            }
        }
        binding.ivFlashCapture.setOnClickListener {
            // With no recorder the safe call yields null, which is not true, so the toast shows.
            if (cameraRecorder?.isFlashSupport() == true) {
                captureViewModel.toggleFlashMode(cameraRecorder)
            } else {
                Toast.makeText(this, "Don't support flash", Toast.LENGTH_SHORT).show()
            }
        }
        binding.ivLensCapture.setOnClickListener {
            lensFacing = if (lensFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
            binding.ivFlashCapture.isEnabled = lensFacing == LensFacing.BACK
            // The recorder is rebuilt with the new lens once the old camera thread has finished.
            releaseCamera(reopen = true)
        }
    }

    private fun setCameraMode(mode: CameraMode) {
        if (mode == CameraMode.SKETCH) {
            binding.clTop.visible()
            binding.clBottom.visible()
            binding.clBottomCapture.gone()
            overlayView.visible()
        } else {
            binding.clTop.gone()
            binding.clBottom.gone()
            binding.clBottomCapture.visible()
            // The drawing is photographed without the picture over it.
            overlayView.gone()
        }
    }

    private fun setupOverlay() {
        if (isTextOverlay) {
            binding.stickerView.gone()
            val fontRes = intent.getIntExtra(GPUCameraArguments.KEY_TEXT_FONT_RES, 0)
            binding.textView.setText(
                intent.getStringExtra(GPUCameraArguments.KEY_TEXT_CONTENT).orEmpty(),
                if (fontRes != 0) ResourcesCompat.getFont(this, fontRes) else null
            )
            return
        }
        binding.textView.gone()
        val sketchInput = IntentCompat.getParcelableExtra(
            intent, GPUCameraArguments.KEY_SKETCH_INPUT, SketchInput::class.java
        )
        // With no sketch input, or no model from it, nothing loads and the sticker stays empty.
        val model = sketchInput?.glideModel() ?: return
        // Glide.with(this) ties the load to the activity's lifecycle, so it is cancelled when the
        // activity is destroyed.
        Glide.with(this)
            .asBitmap()
            .load(model)
            .error(R.drawable.ic_img_error)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // setSticker is queued with post, so it runs after any layout already pending
                    // for the view.
                    binding.stickerView.post { binding.stickerView.setSticker(resource, 1f) }
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        // onGranted builds the camera only when every requested permission was granted, which here
        // is just CAMERA.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) setupCamera()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    onCameraDenied()
                }
            })
    }

    private fun onCameraDenied() {
        Toast.makeText(this, "Camera access denied. Please allow to take a photo.", Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun setupCamera() {
        // The guard matters because a grant builds the camera from onGranted, and the following
        // onResume calls this again.
        if (cameraRecorder != null) return
        binding.previewView.removeAllViews()
        val glView = CameraGLView(this)
        binding.previewView.addView(glView)
        cameraGLView = glView
        // The preview is requested at 720 by 1280 with the current lensFacing, which is how a lens
        // switch takes effect.
        cameraRecorder = GPUCameraRecorderBuilder(this, glView)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onGetFlashSupport(flashSupport: Boolean) {}
                override fun onRecordComplete() {}
                override fun onRecordStart() {}
                override fun onError(exception: Exception?) {}
                // This may run off the UI thread, hence runOnUiThread. Only a release asked with
                // reopen sets the flag, so the release from onPause does not rebuild.
                override fun onCameraThreadFinish() {
                    if (shouldReopenCamera) {
                        shouldReopenCamera = false
                        runOnUiThread { setupCamera() }
                    }
                }
                override fun onCameraPreviewStart(size: Size?) {}
                override fun onVideoFileReady() {}
                override fun onLenFacingTaken(facing: String?) {}
            })
            .cameraSize(720, 1280)
            .lensFacing(lensFacing)
            .build()
        cameraRecorder?.changeAutoFocus()
    }

    private fun releaseCamera(reopen: Boolean = false) {
        // Set first, so it is already in place whenever onCameraThreadFinish fires for this
        // recorder.
        shouldReopenCamera = reopen
        // Both references are dropped after the teardown, so setupCamera's null guard lets a new
        // recorder be built.
        cameraGLView?.onPause()
        cameraRecorder?.stop()
        cameraRecorder?.release()
        cameraRecorder = null
        cameraGLView?.let { binding.previewView.removeView(it) }
        cameraGLView = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the camera that onPause released, but only with permission; without it,
        // initView's dialog handles the request.
        if (isCameraPermissionGranted()) setupCamera()
    }

    override fun onPause() {
        super.onPause()
        // reopen defaults to false here, so no rebuild follows until the next onResume.
        releaseCamera()
    }

    /**
     * Fires only for a launch made for result with REQUEST_CODE_PERFECT.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Redo on the result screen asks to draw again.
        if (requestCode == PerfectActivity.REQUEST_CODE_PERFECT && resultCode == RESULT_OK &&
            data?.getBooleanExtra("goBackToSketch", false) == true
        ) {
            // Only the visible controls change; the overlay reappears, and the camera, rebuilt on
            // resume, keeps its lens.
            setCameraMode(CameraMode.SKETCH)
        }
    }
}
