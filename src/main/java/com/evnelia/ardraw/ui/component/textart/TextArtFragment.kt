/*
 * Lets the user type text, pick a font from a two-column grid and then open the camera overlay
 * screen with that text and font. The grid adapter is filled from the font list in the
 * activity-scoped view model. A tap on an item sets the edit text's typeface and reports the
 * selection to the view model. The Done row is enabled only when the text is not blank and a font
 * is selected. Both the text watcher and the selected-font collector apply this rule, because
 * either one can change first.
 */
package com.evnelia.ardraw.ui.component.textart

import android.content.Intent
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evnelia.ardraw.data.dto.db.TextArt
import com.evnelia.ardraw.databinding.FragmentTextArtBinding
import com.evnelia.ardraw.ui.base.BaseFragment
import com.evnelia.ardraw.ui.component.scan.GPUCameraActivity
import com.evnelia.ardraw.ui.component.scan.overlay.GPUCameraArguments
import com.evnelia.ardraw.ui.component.scan.overlay.OverlayInputType
import com.evnelia.ardraw.utils.addmore.repeatOnLifecycleStartState
import com.evnelia.ardraw.utils.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TextArtFragment : BaseFragment<FragmentTextArtBinding>() {


    /**
     * Scoped to the host activity, so the text and font selection are shared with anything else in
     * that activity that uses this view model.
     */
    private val textArtViewModel: TextArtViewModel by activityViewModels()
    /**
     * This must be assigned in initView before the font list collector delivers a value, or the
     * lateinit access throws.
     */
    lateinit var textArtAdapter: TextArtAdapter
    /**
     * Stays -1 until the first item is clicked.
     */
    private var selectedFontResId = -1

    override fun getDataBinding(): FragmentTextArtBinding {
        return FragmentTextArtBinding.inflate(layoutInflater)
    }

    override fun addObservers() {

        repeatOnLifecycleStartState {
            launch {
                textArtViewModel.textArtFontFamilyList.collect { list ->
                    textArtAdapter.updateData(list)
                }
            }
            launch {
                textArtViewModel.selectedFontResId.collect { fontId ->
                    if (binding.etEnterTextArt.text.isNullOrBlank()) {
                        setEnable(false)
                    } else {
                        // A null font leaves the Done state as it is, so text alone never enables
                        // it.
                        fontId?.let {

                            setEnable(true)
                        }
                    }
                }
            }
        }
    }

    fun setEnable(isEnable: Boolean) {
        binding.llDone.isEnabled = isEnable
        binding.tvDone.isEnabled = isEnable
        binding.ivDone.isEnabled = isEnable
    }

    override fun initView() {

        textArtAdapter = TextArtAdapter(context = requireContext()) { textArt, pos ->
           handleTextArtClick(textArt, pos)
        }
        binding.rcvTextArt.adapter = textArtAdapter
        binding.rcvTextArt.layoutManager = GridLayoutManager(requireContext(), 2)


        // listen typing
        binding.etEnterTextArt.afterTextChanged { txt ->
            textArtViewModel.updateText(text = txt)
            if (txt.isBlank()) {
                setEnable(false)
            } else if (textArtViewModel.selectedFontResId.value != null) {
                setEnable(true)
            }
        }
    }

    override fun addEvent() {

    binding.llDone.setOnClickListener {
    // Whitespace-only input such as "  " trims to "", becomes null and ends the click without
    // launching.
    val text = textArtViewModel.inputText.value.trim().let {  if (it.isNullOrEmpty()) null else it } ?: return@setOnClickListener
    // With no font chosen yet, the click does nothing.
    val fontRes = textArtViewModel.selectedFontResId.value ?: return@setOnClickListener
    val intent = Intent(requireActivity(), GPUCameraActivity::class.java).apply {
        // The overlay type is sent as the enum's name string, not as the enum itself.
        putExtra(GPUCameraArguments.KEY_OVERLAY_TYPE, OverlayInputType.TEXT.name)
        putExtra(GPUCameraArguments.KEY_TEXT_CONTENT, text)
        putExtra(GPUCameraArguments.KEY_TEXT_FONT_RES, fontRes)
    }
    startActivity(intent)
   }

    }

    private fun handleTextArtClick(textArt: TextArt, pos: Int) {
        selectedFontResId = textArt.fontResId

        val font = ResourcesCompat.getFont(requireContext(), selectedFontResId)
        // update preview font
        binding.etEnterTextArt.typeface = font

        // The view model updates the selected id, which the selectedFontResId collector above uses
        // to re-evaluate the Done state.
        textArtViewModel.onTextClick(textArt, pos)
    }



}
