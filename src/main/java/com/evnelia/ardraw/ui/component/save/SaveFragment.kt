/*
 * Shows the user's favorite category details in a three-column grid and handles download and
 * favorite actions on saved photo and video results. Favorites come from the activity-scoped
 * HomeViewModel flow, sorted newest-used first, while media results are reloaded from
 * SaveViewModel on every resume. Downloads go through a "DOWNLOADING" flag persisted with Hawk.
 * onDownloadClick sets it, a gallery helper copies the file, and checkUri shows a loader and then
 * a success or failure dialog. The flag is cleared only after that dialog closes. Tapping a
 * category detail hands it to SketchViewModel and opens SketchFragment when the host is
 * HomeActivity.
 */
package com.evnelia.ardraw.ui.component.save

import com.evnelia.ardraw.ui.base.BaseFragment
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evnelia.ardraw.R
import com.evnelia.ardraw.data.dto.db.MediaResult
import com.evnelia.ardraw.data.dto.db.PhotoResult
import com.evnelia.ardraw.data.dto.db.VideoResult
import com.evnelia.ardraw.data.remote.CategoryDetail
import com.evnelia.ardraw.databinding.FragmentSaveBinding
import com.evnelia.ardraw.databinding.ItemMyResultBinding
import com.evnelia.ardraw.ui.component.categorydetail.CategoryDetailAdapter
import com.evnelia.ardraw.ui.component.categorydetail.OnCategoryDetailClickListener
import com.evnelia.ardraw.ui.component.dialog.DownloadFailedDialog
import com.evnelia.ardraw.ui.component.dialog.DownloadSuccessDialog
import com.evnelia.ardraw.ui.component.home.HomeActivity
import com.evnelia.ardraw.ui.component.home.HomeViewModel
import com.evnelia.ardraw.ui.component.sketch.SketchFragment
import com.evnelia.ardraw.ui.component.sketch.SketchInput
import com.evnelia.ardraw.ui.component.sketch.SketchViewModel
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.visible
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import com.evnelia.ardraw.utils.addmore.saveImageToGallery
import com.evnelia.ardraw.utils.addmore.saveVideoToGallery
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SaveFragment : BaseFragment<FragmentSaveBinding>(), OnMediaResultClickListener, OnCategoryDetailClickListener {

    /**
     * Scoped to the activity, so state set here is shared with other fragments of the same
     * activity.
     */
    private val saveViewModel: SaveViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    private val categoryDetailAdapter: CategoryDetailAdapter by lazy {
        CategoryDetailAdapter()
    }

    private val sketchViewModel: SketchViewModel by activityViewModels()
    override fun getDataBinding(): FragmentSaveBinding {
        return FragmentSaveBinding.inflate(layoutInflater)
    }

    override fun addEvent() {}
    override fun addObservers() {
        repeatOnLifecycleStartState {
            launch {
                homeViewModel.getFavCateDetails().collectLatest {
                    // Example: items with lastUsed 300, 100 and 200 are shown in the order 300,
                    // 200, 100.
                    categoryDetailAdapter.setCategoryDetail(it.sortedByDescending { it.lastUsed })
                }
            }
        }
    }

    override fun initView() {
        // Clears a flag that may have been left true by an earlier session, which would otherwise
        // block every download here.
        Hawk.put("DOWNLOADING", false)
        initFavoriteRcv()
    }

    private fun initFavoriteRcv() {
        binding.rcvCategoryDetail.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = categoryDetailAdapter
        }

        categoryDetailAdapter.setOnCategoryDetailClick(this)

        saveViewModel.chooseTab(SaveTab.Favorite)
    }

    override fun onDownloadClick(mediaResult: MediaResult?, itemMyResultBinding: ItemMyResultBinding) {
        // Ignore new download requests while one is still in progress
        if (Hawk.get("DOWNLOADING", false)) {
            return
        }
        // Set before saving starts, and cleared only by the delayed coroutines in checkUri. Taps
        // arriving during the loader and dialog, about two seconds in all, are dropped.
        Hawk.put("DOWNLOADING", true)
        if (mediaResult is MediaResult.Photo) {
            saveImageToGallery(mediaResult.photo, itemMyResultBinding)
        } else if (mediaResult is MediaResult.Video) {
            saveVideoToGallery(mediaResult.video, itemMyResultBinding)
        }
    }

    override fun onMediaFavoriteClick(mediaResult: MediaResult?) {
        if (mediaResult is MediaResult.Photo) {
            // Flips the current state: a favorited photo is stored with isFavorite = false, and an
            // unfavorited one with true.
            val newValue = mediaResult.photo.copy(isFavorite = !mediaResult.isFavorite)
            saveViewModel.updatePhotoResult(newValue)
        } else if (mediaResult is MediaResult.Video) {
            val newValue = mediaResult.video.copy(isFavorite = !mediaResult.isFavorite)
            saveViewModel.updateVideoResult(newValue)
        }
    }

    private fun saveVideoToGallery(videoResult: VideoResult, itemMyResultBinding: ItemMyResultBinding) {
        val file = File(videoResult.path)
        // The call resolves to the imported top-level helper, because it takes a File and a
        // Context, not this private overload.
        val newUri = saveVideoToGallery(file, requireActivity().applicationContext)
        // Only a non-null Uri marks the record as downloaded and switches the row icon to the blue
        // download drawable.
        checkUri(newUri) {
            val newValue = videoResult.copy(isDownloaded = true)
            saveViewModel.updateVideoResult(newValue)
            itemMyResultBinding.ivDownload.setImageResource(R.drawable.ic_download_blue)
        }
    }

    private fun saveImageToGallery(photoResult: PhotoResult, itemMyResultBinding: ItemMyResultBinding) {
        val file = File(photoResult.path)
        val newUri = saveImageToGallery(file, requireActivity().applicationContext)
        checkUri(newUri) {
            val newValue = photoResult.copy(isDownloaded = true)
            saveViewModel.updatePhotoResult(newValue)
            itemMyResultBinding.ivDownload.setImageResource(R.drawable.ic_download_blue)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so results created or changed on other screens are reloaded when
        // the user returns.
        saveViewModel.getMediaResults()
    }

    private fun checkUri(uri: Uri?, onSuccess: () -> Unit = {}) {
        lifecycleScope.launch {
            binding.lottieLoading.visible()
            // The loader stays visible for a fixed 500 ms, whatever the save actually took.
            delay(500L)
            binding.lottieLoading.gone()
            if (uri != null) {
                val downloadSuccessDialog = DownloadSuccessDialog()
                downloadSuccessDialog.show(parentFragmentManager, "DownloadSuccess")
                lifecycleScope.launch {
                    delay(1500L)
                    downloadSuccessDialog.dismiss()
                    // Re-enables downloads only after the success dialog is dismissed, 1500 ms
                    // after it appears.
                    Hawk.put("DOWNLOADING", false)
                }
                // Runs right after the dialog is shown, without waiting for its delayed dismissal.
                onSuccess()
            } else {
                val downloadFailedDialog = DownloadFailedDialog()
                downloadFailedDialog.show(parentFragmentManager, "DownloadFailed")
                lifecycleScope.launch {
                    delay(1500L)
                    downloadFailedDialog.dismiss()
                    // A failed save also clears the flag after 1500 ms, so the user can try again.
                    Hawk.put("DOWNLOADING", false)
                }

            }
        }
    }

    override fun onCategoryDetailClick(categoryDetail: CategoryDetail) {
        // The sketch input is set before navigating, so SketchFragment can read it from the shared
        // view model.
        sketchViewModel.setSketchInput(SketchInput.FromApi(categoryDetail.url, categoryDetail))
        val activity = requireActivity()
        if (activity is HomeActivity) {
            activity.navigateAddFragment(SketchFragment(), R.id.fragmentContainerViewFull)
        }
    }

    override fun onCategoryDetailFavoriteClick(categoryDetail: CategoryDetail) {
        homeViewModel.updateFavorite(categoryDetail)
        // Updates the adapter at once with the toggled flag and a fresh lastUsed, without waiting
        // for the favorites flow to emit.
        val newValue = categoryDetail.copy(isFavorite = !categoryDetail.isFavorite, lastUsed = System.currentTimeMillis())
        categoryDetailAdapter.updateItem(newValue)
    }
}
