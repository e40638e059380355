/*
 * Offers translation directions to choose from. pairs holds each language matched with every other
 * one, and the dialog's list index maps back to the same pair.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garrotix.mylibrary.dto.LanguageDto

/**
 * Lists every ordered pair of the supported languages; picking one hands both to the listener.
 */
class LanguageDialog(private val context: Context, private val listener: OnLanguageSelectedListener) {
    interface OnLanguageSelectedListener {
        fun onLanguagesSelected(from: LanguageDto, to: LanguageDto)
    }

    private val languages = listOf(
        LanguageDto("中文", "zh"), LanguageDto("英语", "en"), LanguageDto("日语", "jp"), LanguageDto("韩语", "kor")
    )
    /**
     * Four languages give 4 × 3 = 12 pairs, grouped by source in list order: index 0 is 中文 → 英语,
     * and index 3 is 英语 → 中文.
     */
    private val pairs = languages.flatMap { from -> languages.filter { it != from }.map { from to it } }

    fun show() {
        AlertDialog.Builder(context)
            .setTitle("选择语言")
            .setItems(pairs.map { "${it.first.text} → ${it.second.text}" }.toTypedArray()) { _, which ->
                listener.onLanguagesSelected(pairs[which].first, pairs[which].second)
            }
            .show()
    }
}
