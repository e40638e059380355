/*
 * Draws one settings row per entry: an icon chosen by type, the entry title, a status line for two
 * types, and a tap that navigates by type.
 */
package com.zaldalor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSettingBinding
import com.zaldalor.message.ui.dto.my.SettingDto
import common.BitmapLoader
import route.AccountManager
import user.UserManager
import util.orDefault

class SettingAdapter : XRvBindingPureDataAdapter<SettingDto>(R.layout.adapter_setting) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SettingDto) {
        val binding = holder.getBinding<AdapterSettingBinding>()
        // BitmapLoader and AccountManager both take the type string; a null type becomes an empty
        // string for each.
        BitmapLoader.show(binding.ivImage, data.type.orDefault(""))
        binding.subtitleView.text = data.title
        // Only "RealName" and "BindPhone" show status text. All other types clear it, so a
        // recycled row never keeps the last row's status.
        when (data.type) {
            "RealName" -> {
                // Shows "已认证" ("verified") when the user has a card id, otherwise "未认证" ("not
                // verified").
                binding.titleView.text =
                    if (UserManager.getUserInfo().isHasCardId) "已认证" else "未认证"
            }

            "BindPhone" -> {
                // Shows the bound mobile number, or "未绑定" ("not bound") when there is none. User
                // info is read on every bind, so the text reflects it at bind time.
                binding.titleView.text = if (UserManager.getUserInfo().isHasMobile)
                    UserManager.getUserInfo().mobile
                else
                    "未绑定"
            }

            else -> {
                binding.titleView.text = ""
            }
        }

        binding.root.setOnClickListener {
            AccountManager.navigate(it.context, data.type.orDefault(""))
        }
    }
}
