/*
 * Shows an intro video that plays once and then hands off to ChooseThemeActivity. initView builds
 * a paused ExoPlayer whose listener sets isVideoReady on STATE_READY and starts
 * ChooseThemeActivity on the first STATE_ENDED. Meanwhile a coroutine copies the same asset into
 * the cache directory and puts its first frame into ivThumbnail. playerView stays gone until
 * tvContinue is tapped while isVideoReady is true, which shows the view and starts playback.
 * onDestroy releases the player and cancels the frame job.
 */
package com.evnelia.ardraw.ui.component.onboard

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.ActivityWelcomeBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setOnClickShrinkEffectListener
import com.evnelia.ardraw.utils.visible
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    private var player: ExoPlayer? = null
    private var isVideoReady = false
    private var loadJob: Job? = null

    override fun getDataBinding() = ActivityWelcomeBinding.inflate(layoutInflater)

    override fun initView() {
        // Create a RenderersFactory for handling multiple codecs
        val renderersFactory = DefaultRenderersFactory(this)
            .setEnableDecoderFallback(true) // enable decoder fallback if codec fails
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER) // prefer extension renderers

        // Create ExoPlayer instance with the custom renderers
        player = ExoPlayer.Builder(this, renderersFactory).build().apply {
            val mediaItem = MediaItem.fromUri("asset:///ob_welcome.mp4")
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_OFF
            prepare()
            // prepare starts buffering so STATE_READY can arrive, but playWhenReady false keeps
            // the video paused until addEvent calls play().
            playWhenReady = false
            addListener(object : Player.Listener {
                private var hasEndedOnce = false // Biến để theo dõi xem đã kết thúc một lần chưa

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        isVideoReady = true // Video is ready to play
                    }
                    // Kiểm tra nếu video kết thúc lần đầu tiên
                    if (playbackState == Player.STATE_ENDED && !hasEndedOnce) {
                        hasEndedOnce = true // Đánh dấu là đã kết thúc
                        onVideoCompletedOneTime()
                    }
                }

                // Phương thức được gọi khi video kết thúc một lần
                private fun onVideoCompletedOneTime() {
                    val context = this@WelcomeActivity
                    // Khởi tạo ActivityOptions và Intent
                    val options = ActivityOptions.makeCustomAnimation(context, R.anim.zoom_in, R.anim.zoom_out)
                    val intent = Intent(context, ChooseThemeActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK finishes this activity as ChooseThemeActivity
                        // starts, so Back from the next screen does not replay the intro.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intent, options.toBundle())
                }
            })

        }

        // The image is cleared first, and it stays blank if frame extraction returns null.
        binding.ivThumbnail.setImageDrawable(null)
        // The job is kept in loadJob and cancelled in onDestroy.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            // This suspends while the IO work runs, then resumes on the main dispatcher, so the
            // ImageView is set on the UI thread.
            val bitmap = getFirstFrameBitmap(this@WelcomeActivity, "ob_welcome.mp4")
            binding.ivThumbnail.setImageBitmap(bitmap)
        }

        // Set the ExoPlayer to PlayerView
        binding.playerView.gone()
        // The player is attached now, but its view stays gone until a tap in addEvent makes it
        // visible.
        binding.playerView.player = player
    }

    /**
     * Copies the asset into cacheDir only when no file with that name exists yet, so later calls
     * reuse the copy, and returns it so MediaMetadataRetriever gets a plain file path; a missing
     * asset makes assets.open throw.
     */
    fun getVideoFileFromAssets(context: Context, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        if (!file.exists()) {
            context.assets.open(fileName).use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
        }
        return file
    }

    /**
     * Runs on Dispatchers.IO and returns the frame closest to time 0. It returns null if copying,
     * opening or decoding throws, or if no frame is found, and finally releases the retriever in
     * every case.
     */
    suspend fun getFirstFrameBitmap(context: Context, assetVideoName: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                val file = getVideoFileFromAssets(context, assetVideoName)
                retriever.setDataSource(file.absolutePath)
                retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                retriever.release()
            }
        }
    }

    override fun addEvent() {
        binding.tvContinue.setOnClickShrinkEffectListener {
            // A tap before STATE_READY only shows a toast. After that, each tap reveals the player
            // and plays it, which later triggers the STATE_ENDED handoff.
            if (isVideoReady) {
                binding.playerView.visible()
                player?.play()
            } else {
                Toast.makeText(this, "Try again!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun observeViewModel() {

    }

    // Release ExoPlayer when activity is destroyed
    override fun onDestroy() {
        // After release the field is nulled, so later player?. calls do nothing. Cancelling
        // loadJob stops the frame job from setting a bitmap after the activity is destroyed.
        player?.release()
        player = null
        loadJob?.cancel()
        super.onDestroy()
    }
}
