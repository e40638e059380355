package app.ui.dialog

import toast.ToastUtils
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogCaptchaBinding
import util.PermissionChecker
import util.setOnClick
import app.order.pay.PayConfig
import base.BaseBindingDialog

/**
 * 图形验证码弹窗。
 *
 * 用户输入图形验证码后通过回调返回；点击图片可重新加载验证码。
 */
class CaptchaDialog(
    context: Context,
    val listener: CaptchaListener
) : BaseBindingDialog<DialogCaptchaBinding>(context, R.layout.dialog_captcha) {

    private var phone: String = ""

    override fun initView() {
    }

    override fun initListener() {
        binding.captchaImage.setOnClick { loadCaptcha() }
        binding.verifyButton.setOnClick {
            val code = binding.codeInput.text.toString()
            if (PermissionChecker.isValid(code)) {
                dismiss()
                listener.onCaptchaEntered(code)
            } else {
                ToastUtils.show("请输入验证码")
            }
        }
    }

    /**
     * 为指定手机号打开图形验证码。
     */
    fun showForPhone(phone: String) {
        // This must be set before loadCaptcha, because the URL is built from it. Taps on the image
        // reuse this phone.
        this.phone = phone
        loadCaptcha()
        show()
    }

    // 跳过缓存，保证每次都拉取新的验证码图片
    private fun loadCaptcha() {
        // The URL is the same for every reload of one phone. A cached image would therefore come
        // back unchanged, so both caches are off, and a load of it still under way would be taken
        // for this one, so each load is signed with its time.
        Glide.with(binding.captchaImage)
            .load(captchaUrl() + phone)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .signature(ObjectKey(System.nanoTime()))
            .into(binding.captchaImage)
    }

    private fun captchaUrl(): String {
        return PayConfig.instance.baseUrl() + "/sms/captcha?mobile="
    }

    interface CaptchaListener {
        fun onCaptchaEntered(captcha: String)
    }
}
