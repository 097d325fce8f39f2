/*
 * Shows a five-star rating dialog whose state lives in RateViewModel. Star taps and the submit
 * button go to the view model. The dialog redraws from its uiState LiveData and reacts to one-off
 * sideEffect values. A ToStore effect opens the app's store page and then calls onRated. A Thank
 * effect shows a toast when a star was picked, then closes. Both observers are bound to
 * viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package com.evnelia.ardraw.ui.component.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.evnelia.ardraw.R
import com.evnelia.ardraw.databinding.DialogRateBinding
import com.evnelia.ardraw.ui.base.BaseActivity
import com.evnelia.ardraw.ui.base.BaseDialogFragment
import com.evnelia.ardraw.utils.gone
import com.evnelia.ardraw.utils.setGradientText
import com.evnelia.ardraw.utils.setOnDebouncedClickListener
import com.evnelia.ardraw.utils.visible

class RateDialog : BaseDialogFragment<DialogRateBinding>() {

    /**
     * Created with viewModels, so it is scoped to this fragment and keeps the chosen star across
     * configuration changes.
     */
    private val rateViewModel by viewModels<RateViewModel>()
    /**
     * Set by the rateIfNeed/rateAlways helpers before show. Only the ToStore branch invokes it, so
     * closing the dialog or a Thank effect never calls it.
     */
    var onRated: (() -> Unit)? = null
    override fun getDataBinding(): DialogRateBinding {
        return DialogRateBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
        super.addObservers()
        rateViewModel.uiState.observe(viewLifecycleOwner) {
            handleUiState(it)
        }
        rateViewModel.sideEffect.observe(viewLifecycleOwner) {
            handleSideEffect(it)
        }
    }

    private fun handleSideEffect(sideEffect: RatingSideEffect) {
        when (sideEffect) {
            is RatingSideEffect.Thank -> {
                // A zero rating means the button read "maybe later", so the dialog closes without
                // thanking.
                if(rateViewModel.getStar() > 0) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string._thank_for_rating),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                dismiss()
            }
            is RatingSideEffect.ToStore -> {
                toStoreAndThanks()
                // Runs after toStoreAndThanks has already launched the store and requested
                // dismiss.
                onRated?.invoke()
            }
        }
    }

    private fun handleUiState(uiState: RatingUiState) {
        // Each star lights when its index is at or below the rating; for example, 3 lights stars
        // 1–3 and outlines 4 and 5.
        binding.iv1Star.setImageResource(if (uiState.star >= 1) R.drawable.ic_star_selected else R.drawable.ic_star_outline)
        binding.iv2Star.setImageResource(if (uiState.star >= 2) R.drawable.ic_star_selected else R.drawable.ic_star_outline)
        binding.iv3Star.setImageResource(if (uiState.star >= 3) R.drawable.ic_star_selected else R.drawable.ic_star_outline)
        binding.iv4Star.setImageResource(if (uiState.star >= 4) R.drawable.ic_star_selected else R.drawable.ic_star_outline)
        binding.iv5Star.setImageResource(if (uiState.star >= 5) R.drawable.ic_star_selected else R.drawable.ic_star_outline)
        // "4 until 6" matches 4 and 5, and "1 until 4" matches 1–3. Zero matches neither branch
        // and is handled just below.
        when (uiState.star) {
            in 4 until 6 -> {
                binding.edtComment.gone()
                binding.tvHowCanWeDoBetter.text = getString(R.string.excellent)
                binding.tvHowCanWeDoBetter.setTextColor(Color.parseColor("#605DEC"))
                binding.btSubmit.gone()

            }

            in 1 until 4 -> {
                binding.edtComment.visible()
                binding.tvHowCanWeDoBetter.visible()
                binding.tvHowCanWeDoBetter.text = getString(R.string.how_can_we_do_better)
                binding.tvHowCanWeDoBetter.setTextColor(Color.parseColor("#212121"))
            }
        }
        // With no star chosen, neither the comment box nor its heading is shown.
        if (uiState.star == 0) {
            binding.edtComment.gone()
            binding.tvHowCanWeDoBetter.gone()
        }
        // The same button calls rate() in every case; only its label changes with whether a star
        // is chosen.
        binding.btSubmit.text =
            if (uiState.star > 0) getString(R.string.submit) else getString(R.string.maybe_later)

    }

    private fun toStoreAndThanks() {
        // Tries the market: scheme first. If no app handles it, the catch opens the https store
        // page instead.
        try {
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${requireContext().packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
        }
        // Reached after either launch, so the dialog closes once the store opens.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies a two-colour gradient at offsets 0 and 1 to the description once the view
        // exists.
        binding.tvDescription.setGradientText(
            intArrayOf(0xFF73E9FE.toInt(), 0xFF406AFF.toInt()),
            floatArrayOf(0f, 1f),
            false
        )
    }

    override fun addEvent() {
        super.addEvent()
        // Closing skips rate(), so no side effect fires and onRated is not called.
        binding.btClose.setOnClickListener { dismiss() }
        // Each star passes its 1-based index; the view model holds the rating and pushes it back
        // through uiState.
        binding.iv1Star.setOnDebouncedClickListener {
            rateViewModel.onClickStar(1)
        }
        binding.iv2Star.setOnDebouncedClickListener {
            rateViewModel.onClickStar(2)
        }
        binding.iv3Star.setOnDebouncedClickListener {
            rateViewModel.onClickStar(3)
        }
        binding.iv4Star.setOnDebouncedClickListener {
            rateViewModel.onClickStar(4)
        }
        binding.iv5Star.setOnDebouncedClickListener {
            rateViewModel.onClickStar(5)
        }
        // Submit only triggers rate(); the dialog reacts solely through the resulting sideEffect.
        binding.btSubmit.setOnClickListener {
            rateViewModel.rate()

        }
        // Tapping the background hides the keyboard for the comment field and clears its focus.
        binding.root.setOnClickListener {
            hideKeyboard(binding.edtComment)
        }
    }
    /**
     * With a view, hides the IME using that view's window token. Without one, it casts the host to
     * BaseActivity, which throws if the host is any other activity.
     */
    fun hideKeyboard(view: View? = null, clearFocus: Boolean = true) {
        if (view != null) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

            if (clearFocus) view.clearFocus()
        } else {
            // fallback: ẩn bàn phím cho activity
            (requireActivity() as BaseActivity<*>).hideKeyboard(clearFocus)
        }
    }
}
