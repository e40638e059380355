/*
 * Copies the two languages chosen in the language dialog into the owning TranslateActivity, whose
 * translate() later reads their codes, and shows their display texts in that activity's layout
 * binding.
 */
package com.garrotix.mylibrary.activity

import com.garrotix.mylibrary.dto.LanguageDto
import dialog.LanguageDialog

/**
 * LanguageChangeListener: Listener for language selection change.
 */
internal class LanguageChangeListener(private val activity: TranslateActivity) :
    LanguageDialog.OnLanguageSelectedListener {
    override fun onLanguagesSelected(from: LanguageDto, to: LanguageDto) {
        activity.sourceLanguage = from
        activity.targetLanguage = to
        TranslateActivity.getBinding(activity).tvFromLanguage.text = from.text
        TranslateActivity.getBinding(activity).tvToLanguage.text = to.text
    }
}
