/*
 * Shows a finished drawing bitmap and lets the user redo it, go home, share it or save it to the
 * gallery. The caller passes the bitmap through start, which stores it in a companion field before
 * launching for a result. initView reads that field, so opening the screen any other way fails on
 * the null check. Sharing goes through PerfectViewModel. Saving first runs the storage permission
 * check, whose launcher callback reaches the same save step.
 */
package com.evnelia.ardraw.ui.component.result

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.ActivityPerfectBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.utils.addmore.BitmapExt
import com.evnelia.ardraw.utils.addmore.SharePreferenceExt
import com.evnelia.ardraw.utils.addmore.saveImageToGallery
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.visible

class PerfectActivity : BaseActivity<ActivityPerfectBinding>() {
    private val perfectViewModel: PerfectViewModel by viewModels()
    private lateinit var bitmapResult: Bitmap
    private var isWatermarkDownload = false
    /**
     * Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, and older versions check
     * WRITE_EXTERNAL_STORAGE.
     */
    val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires. A
     * grant leads straight to the save, and a refusal only shows a toast.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                saveImageToGallery()
            } else {
                Toast.makeText(
                    this,
                    "Permission required to save images",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Saves at once when the permission is already held. Otherwise it asks for it and leaves the
     * save to the launcher callback.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            saveImageToGallery()
        } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(permission)
        }
    }

    companion object {
        const val REQUEST_CODE_PERFECT = 1234
        /**
         * Static, so the bitmap reaches the new activity without being put in the Intent.
         */
        private var bitmapToDisplay: Bitmap? = null
        private var oilPaintingInput = false
        fun start(
            activity: Activity,
            bitmap: Bitmap,
            oilPaintingInput: Boolean = false
        ) {
            // Both fields must be set before the launch, since initView and the reset button read
            // them.
            this.oilPaintingInput = oilPaintingInput
            bitmapToDisplay = bitmap
            Intent(activity, PerfectActivity::class.java).apply {
                // The caller gets back request code 1234 together with whatever result the reset
                // button sets.
                activity.startActivityForResult(this, REQUEST_CODE_PERFECT)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun getDataBinding(): ActivityPerfectBinding {
        return ActivityPerfectBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {

    }

    override fun initView() {
        // Increments the stored openResult counter each time this screen opens.
        SharePreferenceExt.openResult++
        Log.d("AR-DRAW", "openResult: ${SharePreferenceExt.openResult}")
        bitmapResult = bitmapToDisplay!!
        binding.ivImage.setImageBitmap(bitmapResult)
    }


    override fun addEvent() {
        binding.ivReset.setOnDebouncedClickListener {
            // Oil-painting callers get RESULT_OK with goBackToSketch = true. Other callers get
            // RESULT_CANCELED and the reverse slide animation.
            if (oilPaintingInput) {
                Intent().apply {
                    putExtra("goBackToSketch", true)
                    setResult(RESULT_OK, this)
                }
                finish()
            } else {
                setResult(RESULT_CANCELED)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }

        binding.ivBack.setOnDebouncedClickListener {
            backToHome()
        }

        binding.ivShare.setOnDebouncedClickListener {
            handleShare()
        }

        binding.tvDownload.setOnClickListener {
            requestStoragePermission()
        }
    }

    private fun backToHome() {
        startActivity(
            Intent(
                this,
                HomeActivity::class.java
            ).apply {
                // NEW_TASK with CLEAR_TASK removes this and every earlier activity in the task, so
                // pressing back from Home does not return here.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    private fun handleShare() {
        // The loading animation stays up until the view model calls onDone.
        binding.lottieLoading.visible()
        val bitmap = if (isWatermarkDownload) {
            with(BitmapExt) { bitmapResult.addWatermarkToBitmap(resources) }
        } else {
            bitmapResult
        }
        // An empty package list makes the view model open the system chooser instead of targeting
        // a specific app.
        perfectViewModel.shareResult(this, bitmap,
            arrayOf()
        ) {
            binding.lottieLoading.gone()
        }
    }

    private fun saveImageToGallery() {
        // The bitmap returned by addWatermarkToBitmap is used only when isWatermarkDownload is
        // true; otherwise the result is saved as shown.
        val bitmap = if (isWatermarkDownload) {
            with(BitmapExt) { bitmapResult.addWatermarkToBitmap(resources) }
        } else {
            bitmapResult
        }
        // The millisecond timestamp keeps each saved file name distinct from earlier saves.
        val filename = "PhotoARDRaw_${System.currentTimeMillis()}"
        // This three-argument call resolves to the imported saveImageToGallery, not this
        // zero-argument method. A null Uri is treated as a failed save.
        val uri = saveImageToGallery(applicationContext, bitmap, filename)
        if (uri != null) {
            Toast.makeText(
                this,
                getString(R.string.saved),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this,
                "Something error. Please try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the bitmap can be freed once this screen is gone; a
        // recreated screen still reads it.
        if (isFinishing) bitmapToDisplay = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first, and the animation then replaces the default exit
        // transition with a slide to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


}
