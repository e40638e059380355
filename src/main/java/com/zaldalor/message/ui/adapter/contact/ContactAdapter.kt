/*
 * Shows a contact list whose row icon and tap action depend on the mode string passed to the
 * constructor. In "Select" mode, contacts holds the current selection, with at most one entry.
 * Rows check it through indexOf, and updateContacts can replace it from outside. In "Delete" mode
 * the icon removes the row, and any other mode sends the contact to the send screen through two
 * LiveData singletons.
 */
package com.zaldalor.message.ui.adapter.contact

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterContactBinding
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.UserListLiveData
import com.zaldalor.message.ui.dto.contact.ContactDto
import com.zaldalor.message.ui.dto.user.SelectUserDto
import util.setOnClick
import util.orDefault
import util.toAvatarText
import toast.toast

class ContactAdapter(
    val type: String = "Look"
) : XRvBindingPureDataAdapter<ContactDto>(R.layout.adapter_contact) {

    /**
     * Holds the selected contacts in "Select" mode and stays untouched by the other modes; rows
     * compare against it by name and mobile rather than by identity.
     */
    val contacts = mutableListOf<ContactDto>()
    override fun onBindView(
        holder: XRvBindingHolder,
        position: Int,
        data: ContactDto
    ) {
        (holder.getBinding() as AdapterContactBinding).run {
            if (type == "Select") {
                iconView.visibility = View.VISIBLE
                if (indexOf(data) >= 0) {
                    iconView.setImageResource(R.mipmap.select)
                } else {
                    iconView.setImageResource(R.mipmap.no_select)
                }
                root.setOnClickListener {
                    // Tapping a selected row removes its match from the selection, and tapping an
                    // unselected row adds it only when nothing else is selected.
                    if (indexOf(data) >= 0) {
                        contacts.removeAt(indexOf(data))
                    } else {
                        if (contacts.size > 0) {
                            "只能选择一位联系人".toast()
                        } else {
                            contacts.add(data)
                        }
                    }
                    // Rebinding the row refreshes its select or unselect icon from the updated
                    // contacts list.
                    notifyItemChanged(position)
                }
            } else if (type == "Delete") {
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(R.mipmap.delete)
                iconView.setOnClickListener {
                    // Only the icon responds in this mode; the row itself gets no click handler
                    // here.
                    removeItem(data)
                }

            } else {
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(R.mipmap.right)
                root.setOnClick {
                    // The screen switch is posted first. The SelectUserDto carrying this single
                    // contact and type "TransmitSend" follows 500 ms later on the tapped view, so
                    // observers get the two values in that order.
                    HomeChangeLiveData.getInstance().value = "FragmentType_Send"
                    it.postDelayed({
                        UserListLiveData.getInstance().value = SelectUserDto().apply {
                            type = "TransmitSend"
                            list = mutableListOf<ContactDto>().apply {
                                add(data)
                            }
                        }
                    }, 500)
                }
            }
            qtv.text = data.name.orDefault("").toAvatarText()
            titleView.text = data.name.orDefault("")
            subtitleView.text = data.mobile.orDefault("")

        }
    }


    /**
     * Replaces the whole selection and redraws every row, since any row's icon may change.
     */
    fun updateContacts(list: List<ContactDto>) {
        contacts.clear()
        contacts.addAll(list)
        notifyDataSetChanged()
    }

    // Index of the last selected contact with the same name and mobile, or -1
    private fun indexOf(contactDto: ContactDto): Int {
        // The loop does not stop early, so with duplicates the last index wins. With two matching
        // entries at 0 and 2, it returns 2.
        var found = -1
        for ((index, dto) in contacts.withIndex()) {
            if (dto.name == contactDto.name && dto.mobile == contactDto.mobile) {
                found = index
            }
        }
        return found
    }

}
