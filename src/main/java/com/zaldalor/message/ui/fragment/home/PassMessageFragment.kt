/*
 * Builds a form for sending a message to a social account. The user picks a social app and a time
 * from dialogs, types an account and content, and may attach up to three images plus one cover
 * media item. submit checks the fields and shows the load dialog, then uploads the media and then
 * the images. Each upload stores its URLs as a JSON string before calling the next step.
 * confirmSend checks the fields again and asks for confirmation before calling
 * SmsApi.addSocialMessage. A successful send, or a successful payment from PayRefreshData, clears
 * everything through resetForm.
 */
package com.zaldalor.message.ui.fragment.home

import androidx.appcompat.app.AppCompatActivity
import app.order.pay.SmsApi
import collector.ImageCollector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.garrotix.mylibrary.util.img.ChoiceImageAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentPassMessageBinding
import com.zaldalor.message.livedata.PayRefreshData
import com.zaldalor.message.livedata.UserRefreshData
import com.zaldalor.message.ui.dialog.load.LoadDialog
import com.zaldalor.message.ui.dto.tool.AppMsgConfigDto
import com.zaldalor.message.utils.general.StoragePermissionHelper
import app.ui.dialog.HintDialog
import utils.GsonUtils
import ext.gridLayoutManager
import ext.bindAdapter
import util.load
import util.orDefault
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.login.quicklogin.QuickLoginHelper
import observer.LiveDataUtils
import picture.PictureHelper
import pictureconfig.PictureConfigs
import social.SocialAppDialog
import timepicker.TimeDialog
import toast.ToastUtils
import upload.ImageUploader
import upload.MediaUploader
import user.UserManager

/**
 * The host activity is used to build the lazy dialogs and to run the permission request and the
 * pickers.
 */
class PassMessageFragment(val mActivity: AppCompatActivity) : XBaseBindingFragment<FragmentPassMessageBinding>(R.layout.fragment_pass_message) {

    /**
     * Its dataList holds the chosen image paths, and addImage limits each pick to 3 minus that
     * list's size.
     */
    val imageAdapter by lazy {
        ChoiceImageAdapter(3, 3.88f)
    }

    /**
     * Created on first use; submit shows it, and confirmSend and the send callbacks dismiss it.
     */
    val loadDialog by lazy {
        LoadDialog(mActivity)
    }

    /**
     * Null until loadConfig succeeds, then replaced on each successful load.
     */
    private var config: AppMsgConfigDto? = null

    fun setConfig(config: AppMsgConfigDto?) {
        this.config = config
    }

    /**
     * A pick writes the app name to both socialApp and nameText, so the name check and the
     * socialApp check pass together.
     */
    private val appDialog by lazy {
        SocialAppDialog(mActivity) {
            socialApp = it.name
            binding.nameText.text = it.name
        }
    }

    /**
     * A picked time is stored in time and shown in typeText, and resetForm clears both.
     */
    private val timeDialog by lazy {
        TimeDialog(mActivity) {
            time = it.timeText
            binding.typeText.text = it.timeText
        }
    }

    /**
     * Null until an app is picked; the checks treat null or empty as not chosen.
     */
    var socialApp: String? = null

    var time: String? = null

    /**
     * Holds the cover media chosen in openPicker; when it is not empty, submit uploads it before
     * the images.
     */
    val mediaList: MutableList<LocalMedia> = ArrayList()

    /**
     * JSON array of uploaded media URLs, or empty when nothing was uploaded; it is passed
     * unchanged to addSocialMessage.
     */
    var mediaUrls: String = ""

    var imageUrls: String = ""

    override fun initData() {

    }

    override fun initListener() {
        binding.setFragment(this)
        // Three-column grid for the chosen images.
        binding.recyclerView.gridLayoutManager(3).bindAdapter(imageAdapter)

        imageAdapter.onItemChildEvent = object : ChoiceImageAdapter.OnItemChildEvent {
            override fun deleteImage() {

            }

            override fun addImage() {
                StoragePermissionHelper.requestStoragePermission(mActivity, object : StoragePermissionHelper.PermissionGrantedListener {
                    override fun ok() {
                        // Only the remaining slots can be picked: with 1 image chosen, 3 - 1 = 2
                        // more are allowed.
                        PictureHelper.open(mActivity, ArrayList(), 3 - imageAdapter.dataList.size, object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // Stores real file paths; a null result adds nothing.
                                imageAdapter.dataList.addAll(result.orDefault(ArrayList()).map { it.realPath })
                                imageAdapter.notifyDataSetChanged()
                            }

                            override fun onCancel() {}
                        }, SelectMimeType.ofImage(), isCompress = false)
                    }
                })
            }
        }

        // Only a result whose isSuccess is true shows the toast and clears the form; null or false
        // is ignored.
        LiveDataUtils.observe(PayRefreshData.getInstance(), this) {
            if (it?.isSuccess.orDefault(false)) {
                ToastUtils.show("\u652f\u4ed8\u6210\u529f")
                resetForm()
            }
        }
    }

    override fun loadConfig() {
        // Errors are ignored, so a failed load leaves config and the app list as they were.
        val request = SmsApi.loadAppMsgConfig(this)

        request.subscribe({
            setConfig(it.dataDto)

            // A null list becomes empty, so the dialog always receives a list.
            appDialog.setSocialApps(it.dataDto.social_app_list.orDefault(ArrayList()))
        }, {})
    }

    fun uploadImages() {
        // With no image paths the upload is skipped, and confirmSend runs with imageUrls
        // unchanged.
        if (ImageCollector.collectPaths(imageAdapter).isNotEmpty()) {
            ImageUploader.upload(this, ImageCollector.collectPaths(imageAdapter), object : ImageUploader.UploadListener {
                override fun onUploaded(urls: List<String>) {
                    // confirmSend runs only after the upload answers, so the send carries these
                    // URLs.
                    imageUrls = GsonUtils.toJson(urls)
                    confirmSend()
                }
            })
        } else {
            confirmSend()
        }
    }

    fun confirmSend() {
        // The account is read from contentEditText and the content from titleEditText; resetForm
        // clears the same views.
        val name = binding.nameText.text.toString()
        val account = binding.contentEditText.text.toString()
        val content = binding.titleEditText.text.toString()

        // The checks run in order and only the first one that fails shows its toast. For example,
        // with an empty name and an empty account, only the name toast appears.
        when {
            name.isEmpty() -> {
                ToastUtils.show("\u8bf7\u9009\u62e9\u793e\u4ea4\u8f6f\u4ef6")
            }

            account.isEmpty() -> {
                ToastUtils.show("\u8bf7\u8f93\u5165\u793e\u4ea4\u8d26\u53f7")
            }

            content.isEmpty() -> {
                ToastUtils.show("\u8bf7\u8f93\u5165\u4f20\u8fbe\u5185\u5bb9")
            }

            socialApp?.isEmpty().orDefault(true) -> {
                ToastUtils.show("\u8bf7\u9009\u62e9\u793e\u4ea4\u8f6f\u4ef6")
            }

            time?.isEmpty().orDefault(true) -> {
                ToastUtils.show("\u8bf7\u9009\u62e9\u65f6\u95f4")
            }

            else -> {
                val context = binding.root.context
                // Ask for confirmation before the message is sent
                HintDialog(context, object : HintDialog.HintListener {
                    override fun ok() {
                        // A null socialApp or time would become an empty string here, though the
                        // checks above already require both.
                        val request = SmsApi.addSocialMessage(this@PassMessageFragment,
                            name,
                            account,
                            content,
                            socialApp.orDefault(""),
                            time.orDefault(""),
                            imageUrls,
                            mediaUrls)
                        request.subscribe({
                            loadDialog.dismiss()
                            ToastUtils.show("\u4f20\u8bdd\u6210\u529f")
                            resetForm()
                            UserRefreshData.getCurrent().postValue(true)
                        }, {
                            loadDialog.dismiss()
                            ToastUtils.show(it.message)
                        })
                    }

                    override fun cancel() {
                        loadDialog.dismiss()
                    }
                }).showMessage("\u786e\u5b9a\u4f20\u8bdd\u5417\uff1f")
                return
            }
        }

        // A failed check closes it here; once the confirm opens it stays until the send answers.
        loadDialog.dismiss()
    }

    /**
     * Clears both the stored values and the views, so no old URLs or picks reach the next send.
     */
    fun resetForm() {
        imageAdapter.clearData()
        mediaList.clear()
        mediaUrls = ""
        imageUrls = ""
        socialApp = null
        time = null

        binding.nameText.setText("")
        binding.typeText.setText("")
        binding.contentEditText.setText("")
        binding.titleEditText.setText("")
        // Resource 0 clears the cover image.
        binding.coverImage.setImageResource(0)
    }

    fun openPicker() {
        StoragePermissionHelper.requestStoragePermission(mActivity, object : StoragePermissionHelper.PermissionGrantedListener {
            override fun ok() {
                // Passes mediaList as the current selection and allows a single item.
                PictureHelper.open(mActivity, mediaList, 1, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result keeps the previous cover and mediaList.
                        if (result?.size.orDefault(0) > 0) {
                            mediaList.clear()
                            mediaList.addAll(result.orDefault(ArrayList()))

                            // The first item's path is shown as the cover.
                            binding.coverImage.load(result?.get(0)?.path)
                        }
                    }

                    override fun onCancel() {}
                }, PictureConfigs.defaultConfig(), isCompress = false)
            }
        })
    }

    fun submit() {
        // When not logged in, the form is not checked and QuickLoginHelper.prefetchMobile is
        // called instead.
        if (UserManager.isLoggedIn()) {
            val name = binding.nameText.text.toString()
            val account = binding.contentEditText.text.toString()
            val content = binding.titleEditText.text.toString()

            // Same checks as confirmSend, but each one returns before the load dialog is shown.
            when {
                name.isEmpty() -> {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u793e\u4ea4\u8f6f\u4ef6")
                    return
                }

                account.isEmpty() -> {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u793e\u4ea4\u8d26\u53f7")
                    return
                }

                content.isEmpty() -> {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u4f20\u8fbe\u5185\u5bb9")
                    return
                }

                socialApp?.isEmpty().orDefault(true) -> {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u793e\u4ea4\u8f6f\u4ef6")
                    return
                }

                time?.isEmpty().orDefault(true) -> {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u65f6\u95f4")
                    return
                }
            }

            // Shown before any upload starts, and stays open through the uploads until confirmSend
            // or the send callbacks dismiss it.
            loadDialog.show()

            // Media is uploaded first, then the images, then the send is confirmed
            if (mediaList.isNotEmpty()) {
                // The media URLs are reported through ImageUploader.UploadListener, and the image
                // upload starts only after that.
                MediaUploader.upload(this, mediaList.orDefault(ArrayList()), object : ImageUploader.UploadListener {
                    override fun onUploaded(urls: List<String>) {
                        mediaUrls = GsonUtils.toJson(urls)
                        uploadImages()
                    }
                })
            } else {
                uploadImages()
            }
        } else {
            QuickLoginHelper.prefetchMobile(mActivity)
        }
    }

    /**
     * Opens the social app dialog; a pick fills socialApp and nameText.
     */
    fun showAppDialog() {
        appDialog.show()
    }

    /**
     * Opens the time dialog; a pick fills time and typeText.
     */
    fun showTimeDialog() {
        timeDialog.show()
    }
}
