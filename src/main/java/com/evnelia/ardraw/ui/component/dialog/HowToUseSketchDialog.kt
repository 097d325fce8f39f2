/*
 * Plays a looping tutorial video in a cancelable dialog and runs an optional callback at most
 * once. initView creates an ExoPlayer, attaches it to playerView, chooses a raw-resource video
 * from type and starts it on repeat. The "got it" button and onDestroyView both try the callback,
 * and hasCallback lets only the first one through. onDestroyView releases the player, so the
 * player lives only as long as the view.
 */
package com.evnelia.ardraw.ui.component.dialog

import android.content.DialogInterface
import android.net.Uri
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.DialogHowToUseSketchBinding
import com.evnelia.ardraw.ui.base.BaseDialogFragment
import com.evnelia.ardraw.utils.setGradientText
import com.evnelia.ardraw.utils.setOnDebouncedClickListener

class HowToUseSketchDialog(
    val type: String,
    private var callback: (() -> Unit)? = null
) : BaseDialogFragment<DialogHowToUseSketchBinding>(isCancelable = true) {
    /**
     * Set before the callback runs, so if the button handler fires the callback, the later
     * onDestroyView call skips it, and the other way round.
     */
    private var hasCallback = false
    /**
     * Built in initView, so onDestroyView relies on initView having run first.
     */
    private lateinit var exoPlayer: ExoPlayer

    private lateinit var uri: Uri // Store URI for video source

    override fun getDataBinding(): DialogHowToUseSketchBinding {
        return DialogHowToUseSketchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        // Initialize ExoPlayer
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = exoPlayer

        binding.tvHowToUse.setGradientText(
            colors = intArrayOf(0xFF73E9FE.toInt(), 0xFF406AFF.toInt()),
            positions = floatArrayOf(0.0f, 1.0f),
            false
        )

        // Set video source based on type
        uri = if (type == OIL_PAINTING) {
            binding.tvHowToUse.text = getString(R.string.how_to_use_oil_painting)
            "android.resource://${requireContext().packageName}/raw/oil_painting_tutorial".toUri()

        } else {
            "android.resource://${requireContext().packageName}/raw/how_to_use_sketch_camera".toUri()

        }

        // With REPEAT_MODE_ALL and a single item, the tutorial restarts when it ends, and
        // playWhenReady starts it as soon as prepare finishes.
        val mediaItem = MediaItem.fromUri(uri)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnGotIt.setOnDebouncedClickListener {
            if (type == OIL_PAINTING) {

            }
            // Dismissing here also tears down the view, so onDestroyView sees hasCallback already
            // true and does not call it again.
            dismiss()
            if (!hasCallback) {
                hasCallback = true
                callback?.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer.release() // Release player to free resources
        if (!hasCallback) {
            hasCallback = true
            callback?.invoke()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        when(type){
            OIL_PAINTING ->{

            }
        }
    }

    companion object {
        const val OIL_PAINTING = "OIL_PAINTING"
    }
}
