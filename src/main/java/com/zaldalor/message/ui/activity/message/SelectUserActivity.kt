/*
 * Shows contacts to pick from, seeded either from a list handed in through UserListLiveData under
 * "TransmitSelect" or from device contacts loaded through ContactsLoader. On start it checks
 * READ_CONTACTS: when the permission is granted it loads at once, and otherwise it shows a button
 * that opens a consent dialog before loading. Confirming posts the adapter's contacts back as
 * "TransmitInput", the tag InputUserActivity listens for, and closes the screen.
 */
package com.zaldalor.message.ui.activity.message

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivitySelectUserBinding
import com.zaldalor.message.livedata.UserListLiveData
import com.zaldalor.message.ui.adapter.contact.ContactAdapter
import com.zaldalor.message.ui.dto.contact.ContactDto
import com.zaldalor.message.ui.dto.user.SelectUserDto
import com.zaldalor.message.utils.general.ContactsLoader
import app.ui.dialog.HintDialog
import ext.bindAdapter
import ext.addDivider
import ext.linearLayoutManager
import util.orDefault
import util.setOnClick
import observer.observeValue

/**
 * 选择联系人
 */
class SelectUserActivity : AppBaseActivity<ActivitySelectUserBinding>(R.layout.activity_select_user) {
    val contactAdapter by lazy { ContactAdapter("Select") }
    /**
     * A mirror list fed to the adapter. The observer clears and refills it, while loadContacts
     * appends to it.
     */
    val selectedContacts = mutableListOf<ContactDto>()

    companion object Launcher {
        // Follows the same hand-off as InputUserActivity. A null list sends nothing, and any other
        // list is set 500 ms after startActivity, tagged "TransmitSelect".
        fun launch(context: Context, contacts: List<ContactDto>?) {
            context.startActivity(Intent(context, SelectUserActivity::class.java))
            contacts?.let {
                Handler(Looper.getMainLooper()).postDelayed({
                    postSelectedUsers(it)
                }, 500)
            }
        }

        private fun postSelectedUsers(contacts: List<ContactDto>) {
            UserListLiveData.getInstance().value = SelectUserDto("TransmitSelect", contacts)
        }
    }

    override fun initView() {
        binding.activity = this

        binding.recycleView.linearLayoutManager().bindAdapter(contactAdapter).addDivider(0.5f, R.color.color_10000)

        UserListLiveData.getInstance().observeValue(this) { selectList ->
            if (selectList != null && selectList.type == "TransmitSelect") {
                selectedContacts.clear()
                selectedContacts.addAll(selectList.list.orDefault(arrayListOf()))
                // The handed-in list replaces whatever selectedContacts held before it goes to the
                // adapter.
                contactAdapter.updateContacts(selectedContacts)
            }
        }

        binding.submitButton.setOnClick {
            HintDialog(it.context, object : HintDialog.HintListener {
                override fun cancel() {
                }

                override fun ok() {
                    // Loading starts only after the user accepts the consent text. Cancel leaves
                    // the button visible.
                    loadContacts()
                }
            }).showConfirm(
                "本软件将获取您的手机通讯录，通过手机通讯录便于您在应用中向联系人的电话号码快速的发送短信，以及使用云通讯录功能，需要您授予应用读取/修改手机通讯录的权限，" +
                        "不提供此授权也可以进入应用使用其他功能，您使用云通讯录功能备份通讯录时，我们会收集您手机通讯录信息。",
                "获取", "不获取"
            )
        }
        updatePermissionView(true)
    }

    /**
     * Passing false would only refresh the button's visibility. The only call passes true, so a
     * granted permission loads contacts straight away and hides the button.
     */
    private fun updatePermissionView(loadIfGranted: Boolean) {
        val permission = packageManager.checkPermission("android.permission.READ_CONTACTS", packageName)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            binding.submitButton.visibility = View.GONE
            if (loadIfGranted) {
                loadContacts()
            }
        } else {
            binding.submitButton.visibility = View.VISIBLE
        }
    }

    /**
     * Reads contactAdapter.contacts, not selectedContacts, so the result reflects the adapter's
     * state at the moment of confirming.
     */
    fun confirmSelection() {
        UserListLiveData.getInstance().value = SelectUserDto("TransmitInput", contactAdapter.contacts)
        finish()
    }

    override fun initData() {

    }

    /**
     * When the callback fires, the button is hidden because contacts are now present. The adapter
     * is then set to just the loaded list.
     */
    private fun loadContacts() {
        ContactsLoader.requestContacts(this, object : ContactsLoader.ContactsCallback {
            override fun onContactsLoaded(contacts: List<ContactDto>) {
                binding.submitButton.visibility = View.GONE
                selectedContacts.addAll(contacts)
                contactAdapter.setData(contacts)
            }
        })
    }
}
