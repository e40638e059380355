/*
 * Builds the list of contacts to send to, by manual entry, by importing a picked .txt, .xlsx or
 * .xls file through SmsApi.uploadContacts, or by a round trip to SelectUserActivity. Contact lists
 * move between screens through the shared UserListLiveData singleton, and each value carries a
 * type string. This screen accepts only "TransmitInput" values and publishes "TransmitSend" when
 * the user confirms. Every path that adds contacts writes into contactAdapter, whose data is the
 * one current list that all the buttons read.
 */
package com.zaldalor.message.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import app.order.pay.SmsApi
import com.z.fileselectorlib.Objects.FileInfo
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityInputUserBinding
import com.zaldalor.message.livedata.UserListLiveData
import com.zaldalor.message.ui.adapter.contact.ContactAdapter
import com.zaldalor.message.ui.dto.contact.ContactDto
import com.zaldalor.message.ui.dto.user.SelectUserDto
import app.ui.dialog.AddUserDialog
import ext.bindAdapter
import ext.addDivider
import ext.linearLayoutManager
import util.orDefault
import com.z.fileselectorlib.FileSelector
import com.z.fileselectorlib.utils.PathUtils
import java.io.File
import observer.observeValue
import permission.PermissionCallback
import permission.PermissionUtils
import toast.ToastUtils

/**
 * 添加联系人
 */
class InputUserActivity : AppBaseActivity<ActivityInputUserBinding>(R.layout.activity_input_user) {
    val contactAdapter by lazy { ContactAdapter("Delete") }
    /**
     * Created lazily, so the dialog is built on its first show. Each confirmed entry is appended
     * to contactAdapter as a single ContactDto.
     */
    private val manualInputDialog by lazy {
        AddUserDialog(
            this,
            object : AddUserDialog.AddUserListener {
                override fun onAddUser(name: String, phone: String) {
                    val contactDto = ContactDto(name, phone)
                    contactAdapter.addData(contactDto)
                }
            },
        )
    }

    companion object Launcher {
        /**
         * The list is passed through UserListLiveData, not the Intent. A null list sends nothing.
         * Otherwise the list is set on the main looper 500 ms after startActivity and tagged
         * "TransmitInput", the tag this screen's observer accepts.
         */
        fun launch(context: Context, contacts: List<ContactDto>?) {
            context.startActivity(Intent(context, InputUserActivity::class.java))
            contacts?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    postInputUsers(it)
                }, 500)
            }
        }

        private fun postInputUsers(contacts: List<ContactDto>) {
            UserListLiveData.getInstance().value = SelectUserDto("TransmitInput", contacts)
        }
    }

    override fun initView() {
        binding.activity = this

        binding.recycleView.linearLayoutManager().bindAdapter(contactAdapter).addDivider(0.5f, R.color.color_10000)
        binding.emptyHint.text = "单选"
        // A matching value replaces the adapter contents rather than appending to them, and a null
        // list becomes an empty one.
        UserListLiveData.getInstance().observeValue(this) { selectList ->
            if (selectList != null && selectList.type == "TransmitInput") {
                contactAdapter.setData(selectList.list.orDefault(arrayListOf()))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the selector's own request and result codes are handled. Each returned path is
        // imported when it is directly readable, passed to an access request when it is protected,
        // and ignored otherwise.
        if (requestCode == FileSelector.REQUEST_CODE && resultCode == FileSelector.RESULT_CODE) {
            val path: ArrayList<String> = data!!.extras!!.getStringArrayList(FileSelector.RESULT_PATHS).orDefault(arrayListOf())
            for (filePath in path) {
                when (FileInfo.getAccessType(filePath)) {
                    FileInfo.AccessType.Open -> importContacts(File(filePath))
                    FileInfo.AccessType.Protected -> PathUtils.requestAccess(this, filePath)
                    else -> {}
                }
            }
        }
    }

    /**
     * The selector opens only after the all-files storage permission is granted, and a denial does
     * nothing. With setMaxCount(1), at most one file comes back.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun openFileSelector() {
        PermissionUtils.request(this, "android.permission.MANAGE_EXTERNAL_STORAGE", object : PermissionCallback {
            override fun onDenied() {}
            override fun onGranted() {
                FileSelector()
                    .setPath(FileSelector.defaultPath())
                    .setMaxCount(1)
                    .setTitle("请选择文件")
                    .setFileTypes(FileInfo.FileType.Text, FileInfo.FileType.Unknown)
                    .setExtensions(".txt", ".xlsx", ".xls")
                    .start(this@InputUserActivity)
            }
        })
    }

    /**
     * Hands the current list to SelectUserActivity. Its confirm posts the edited list back here as
     * "TransmitInput", which replaces the adapter contents.
     */
    fun openSelectUser() {
        SelectUserActivity.launch(this, contactAdapter.getData())
    }

    private fun importContacts(file: File) {
        SmsApi.uploadContacts(this, file)
            .subscribe(
                {
                    contactAdapter.addData(it.dataDto)
                },
                {
                    ToastUtils.show(it.message)
                },
            )
    }

    override fun initData() {
    }

    /**
     * Manual entry is allowed only while the list is empty. With one contact already present, this
     * shows a toast and returns without opening the dialog.
     */
    fun onAddUserClick() {
        if (contactAdapter.getData().size > 0) {
            ToastUtils.show("已选择用户")
            return
        }
        manualInputDialog.show()
    }

    /**
     * An empty list shows a toast and keeps the screen open. Otherwise the list is published as
     * "TransmitSend" and the screen closes.
     */
    fun confirmSelection() {
        if (contactAdapter.getData().size > 0) {
            UserListLiveData.getInstance().value = SelectUserDto("TransmitSend", contactAdapter.getData())
            finish()
        } else {
            ToastUtils.show("请选择联系人")
        }
    }
}
