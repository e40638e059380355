/*
 * Translation screen whose layout binding receives the activity so its views can call translate()
 * and showDialog(). The language dialog is created on first use and, through
 * LanguageChangeListener, overwrites sourceLanguage and targetLanguage. translate() sends the
 * entered text with those language codes to TranslateRepository. It then shows the first returned
 * result, or the error message in a toast.
 */
package com.garrotix.mylibrary.activity

import android.widget.Toast
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.databinding.ActivityTranslateBinding
import com.garrotix.mylibrary.dto.LanguageDto
import dialog.LanguageDialog
import network.TranslateRepository
import util.orDefault

class TranslateActivity : XBaseBindingActivity<ActivityTranslateBinding>(R.layout.activity_translate) {

    private val dialogLazy = lazy { LanguageDialog(this, LanguageChangeListener(this)) }
    private val dialog by dialogLazy
    var sourceLanguage = LanguageDto("中文", "zh")
    var targetLanguage = LanguageDto("英语", "en")
    override fun onPageClose() {}
    override fun initData() {}

    override fun initView() {
        binding.setActivity(this)
    }

    companion object {
        /**
         * Lets LanguageChangeListener reach this activity's binding from outside the class.
         */
        fun getBinding(activity: TranslateActivity): ActivityTranslateBinding {
            return activity.binding
        }
    }

    fun translate() {
        val text = binding.etContent.text.toString()
        if (text.isEmpty()) {
            Toast.makeText(
                this,
                "请输入要翻译的内容",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val from =  sourceLanguage.code.orDefault("zh")
        val to =  targetLanguage.code.orDefault("en")

        TranslateRepository.translate(this, text, from, to).subscribe({ res ->
            if (res.dataDto.size > 0) {
                val firstItem = res.dataDto[0]
                val result = firstItem.dst
                getBinding(this).tvResult.text = result
            }
        }) { e ->
            Toast.makeText(
                this,
                e.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun showDialog() {
        dialog.show()
    }

}
