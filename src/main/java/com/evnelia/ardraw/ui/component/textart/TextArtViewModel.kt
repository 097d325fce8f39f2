/*
 * Holds the text-art screen state as StateFlows: the input text, the chosen font resource id and
 * the font list with per-item selection flags. The font list is loaded once at construction from
 * TextArt.getTextArtFontFamilyList. onTextClick rebuilds that list on the IO dispatcher so that
 * only the clicked entry is selected, and it records the clicked font id. isReadyToDraw combines
 * the text and the font id, so drawing becomes possible only after both have been set.
 */
package com.evnelia.ardraw.ui.component.textart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.ardraw.data.dto.db.TextArt
import com.evnelia.ardraw.utils.asStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TextArtViewModel @Inject constructor() : ViewModel() {

    private val _inputText = MutableStateFlow("")
    val inputText: StateFlow<String> = _inputText.asStateFlow()

    private val _selectedFontResId = MutableStateFlow<Int?>(null)
    val selectedFontResId = _selectedFontResId.asStateFlow()

    private val _textArtFontFamilyList = MutableStateFlow<List<TextArt>>(emptyList())
    val textArtFontFamilyList: StateFlow<List<TextArt>> = _textArtFontFamilyList.asStateFlow()

    // テキストが空白以外を含み、フォントが選択されていれば描画可能
    val isReadyToDraw: StateFlow<Boolean> = combine(inputText, selectedFontResId) { text, fontId ->
        text.trim().isNotEmpty() && fontId != null
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    init {
        loadTextArtFontFamilyList()
    }


    /**
     * Whitespace-only text is stored as given; isReadyToDraw still reports false because it trims
     * the text first.
     */
    fun updateText(text: String) {
        _inputText.value = text
    }

    private fun loadTextArtFontFamilyList() {
        val fontFamilyList = TextArt.getTextArtFontFamilyList()
        // This runs from init, while the id is still null, so every entry starts unselected.
        val currentFontId = _selectedFontResId.value

        val updatedList = fontFamilyList.map { textArt ->
            textArt.copy(isSelected = shouldBeSelectedInList(textArt, currentFontId))
        }

        _textArtFontFamilyList.value = updatedList
    }

    /**
     * position must be a valid index in the current list, or set throws inside the coroutine. The
     * passed textArt replaces the stored item at that slot. For example, a click at position 1 in
     * a three-item list gives flags false, true, false.
     */
    fun onTextClick(textArt: TextArt, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val updatedList = _textArtFontFamilyList.value.toMutableList().apply {
                // クリックされたアイテムを選択
                set(position, textArt.copy(isSelected = true))

                // 他のアイテムの選択解除
                forEachIndexed { index, item ->
                    if (index != position) {
                        set(index, item.copy(isSelected = false))
                    }
                }
            }

            _selectedFontResId.value = textArt.fontResId
            _textArtFontFamilyList.value = updatedList
        }
    }


    // 現在のフォントIDがnullでなく、アイテムのフォントIDと一致する場合のみtrue
    private fun shouldBeSelectedInList(item: TextArt, currentFontId: Int?): Boolean {
        return currentFontId != null && item.fontResId == currentFontId
    }
}
