package app.order.pay

import com.zaldalor.message.ui.dto.ConfigDto
import com.zaldalor.message.utils.general.SPUtil
import utils.GsonUtils

class PayConfig private constructor() {

    companion object {
        val instance by lazy { PayConfig() }
    }

    /**
     * The app server's address, from the system property app.server.url, without a trailing slash.
     */
    fun baseUrl(): String = System.getProperty("app.server.url", "https://api.backend.example/").trimEnd('/')

    /**
     * The pay settings of the app config last saved from the server.
     */
    fun get(): ConfigDto = GsonUtils.fromJson(SPUtil.getInstance().getString("ConfigDto", "{}"), ConfigDto::class.java)
}
