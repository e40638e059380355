/*
 * Shows the device's contacts in a searchable list, with a button that asks for contacts access.
 * initView sets up the list, the search box and the button, then checks READ_CONTACTS. If access
 * is granted it loads the contacts at once; otherwise the button stays visible until the user
 * confirms the dialog. Loaded contacts are cached in `contacts` as the full set, and each search
 * filters that cache into the adapter without changing it.
 */
package com.zaldalor.message.ui.fragment.home

import android.Manifest
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentContactsBinding
import com.zaldalor.message.ui.adapter.contact.ContactAdapter
import com.zaldalor.message.ui.dto.contact.ContactDto
import com.zaldalor.message.utils.general.ContactsLoader
import app.ui.dialog.HintDialog
import ext.addDivider
import ext.linearLayoutManager
import util.orDefault
import util.setOnClick
import ext.bindAdapter

class ContactsFragment : XBaseBindingFragment<FragmentContactsBinding>(R.layout.fragment_contacts) {

    val adapter: ContactAdapter by lazy { ContactAdapter() }
    /**
     * Holds the unfiltered result of the last load and is the only source filterContacts reads. It
     * stays empty until the loadContacts callback runs, so typing before that shows nothing.
     */
    val contacts: MutableList<ContactDto> = ArrayList()

    override fun initView() {
        binding.setContacts(this)

        binding.recycleView
            .linearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(0.5f, R.color.black)

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit reruns the filter with the whole current text, not just the changed
            // characters.
            override fun afterTextChanged(s: Editable?) {
                filterContacts(s.toString().orDefault(""))
            }
        })

        binding.actionText.setOnClick { view ->
            HintDialog(view.context, object : HintDialog.HintListener {
                override fun ok() {
                    // Contacts load only after the user confirms. Cancel does nothing, so the
                    // button stays visible.
                    loadContacts()
                }

                override fun cancel() {}
            }).showConfirm("本软件将获取您的手机通讯录，通过手机通讯录便于您在应用中向联系人的电话号码快速的发送短信，以及使用云通讯录功能，需要您授予应用读取/修改手机通讯录的权限，不提供此授权也可以进入应用使用其他功能，您使用云通讯录功能备份通讯录时，我们会收集您手机通讯录信息。", "获取", "不获取")
        }
        // Passing true makes an already granted permission load contacts straight away, with no
        // dialog.
        refreshPermissionState(true)
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * Does a case-sensitive substring match on name or mobile; for example, text "138" keeps a
     * contact whose mobile is "13800000000". Empty text restores the full cached list. A new list
     * is built on every call, so `contacts` itself is never narrowed.
     */
    fun filterContacts(text: String) {
        val result: MutableList<ContactDto> = ArrayList()

        if (text.isNotEmpty()) {
            for (contact in contacts) {
                val name = contact.name.orDefault("")
                val mobile = contact.mobile.orDefault("")

                if (name.indexOf(text) >= 0 || mobile.indexOf(text) >= 0) {
                    result.add(contact)
                }
            }
        } else {
            result.addAll(contacts)
        }

        adapter.setData(result)
    }

    private fun refreshPermissionState(autoLoad: Boolean) {
        // Returns without changing the view while the fragment is not attached to an activity.
        val context = activity ?: return
        val hasPermission = context.packageManager.checkPermission(
            Manifest.permission.READ_CONTACTS,
            context.packageName
        ) == PackageManager.PERMISSION_GRANTED

        // The permission button is only shown while contacts access is missing
        if (hasPermission) {
            binding.actionText.visibility = View.GONE
            if (autoLoad) {
                loadContacts()
            }
        } else {
            binding.actionText.visibility = View.VISIBLE
        }
    }

    private fun loadContacts() {
        // The callback replaces the cache and then shows the whole list, which drops any search
        // text the user has already typed.
        ContactsLoader.requestContactsFromFragment(this, object : ContactsLoader.ContactsCallback {
            override fun onContactsLoaded(list: List<ContactDto>) {
                binding.actionText.visibility = View.GONE
                contacts.clear()
                contacts.addAll(list)
                adapter.setData(list)
            }
        })
    }
}
