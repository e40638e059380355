/*
 * Reads phone contacts after asking for contact permissions, then hands the list to a
 * ContactsCallback. Both request methods pass the same two permissions to PermissionUtils with a
 * private callback object. On grant, that object calls loadContacts with the Activity or the
 * Fragment's context; on denial nothing happens. loadContacts fills a process-wide in-memory list
 * and returns that same list afterwards, so the query runs only while the list is empty.
 */
package com.zaldalor.message.utils.general

import android.content.Context
import android.provider.ContactsContract

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zaldalor.message.ui.dto.contact.ContactDto

import permission.PermissionCallback
import permission.PermissionUtils

object ContactsLoader {

    /* 联系人缓存 */
    private val contactCache = mutableListOf<ContactDto>()

    /* 回调接口 */
    interface ContactsCallback {
        fun onContactsLoaded(contacts: List<ContactDto>)
    }

    /**
     * 加载通讯录
     */
    private fun loadContacts(context: Context): List<ContactDto> {
        // The cached list object itself is returned, so every callback receives the same shared
        // list.
        if (contactCache.isNotEmpty()) return contactCache

        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            "sort_key",
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        // A null cursor skips loading and returns the empty cache; use closes the cursor even if
        // the loop throws. Rows are phone entries, so a contact with several numbers yields one
        // ContactDto per number.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            try {
                while (cursor.moveToNext()) {
                    val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    // A missing column gives an empty string; spaces are stripped from numbers, so
                    // "12 34 56" is stored as "123456".
                    val name = if (nameIndex >= 0) cursor.getString(nameIndex) else ""
                    val phone = if (phoneIndex >= 0) cursor.getString(phoneIndex) else ""
                    contactCache.add(ContactDto(name, phone.replace(" ", "")))
                }
            } catch (e: Exception) {
                // 读取失败时返回已加载的部分
            }
        }
        return contactCache
    }

    /**
     * 从 Activity 调用
     */
    fun requestContacts(
        activity: AppCompatActivity,
        callback: ContactsCallback?
    ) {
        val permissions = mutableListOf(
            android.Manifest.permission.WRITE_CONTACTS,
            android.Manifest.permission.READ_CONTACTS
        )

        PermissionUtils.request(
            activity,
            permissions,
            ActivityPermissionCallback(callback, activity)
        )
    }

    /**
     * 从 Fragment 调用
     */
    fun requestContactsFromFragment(
        fragment: Fragment,
        callback: ContactsCallback?
    ) {
        val permissions = mutableListOf(
            android.Manifest.permission.WRITE_CONTACTS,
            android.Manifest.permission.READ_CONTACTS
        )

        PermissionUtils.requestInFragment(
            fragment,
            permissions,
            FragmentPermissionCallback(fragment, callback)
        )
    }

    /**
     * Activity 权限回调
     */
    private class ActivityPermissionCallback(
        private val callback: ContactsCallback?,
        private val activity: AppCompatActivity
    ) : PermissionCallback {

        override fun onGranted() {
            callback?.onContactsLoaded(loadContacts(activity))
        }

        override fun onDenied() {}
    }

    /**
     * Fragment 权限回调
     */
    private class FragmentPermissionCallback(
        private val fragment: Fragment,
        private val callback: ContactsCallback?
    ) : PermissionCallback {

        override fun onGranted() {
            // If the fragment has no context when the grant arrives, the callback is never
            // invoked.
            fragment.context?.let { ctx ->
                callback?.onContactsLoaded(loadContacts(ctx))
            }
        }

        override fun onDenied() {}
    }
}
