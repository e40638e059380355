/*
 * Exercises PayHttpClient and FUPayManager against AppServer for orders and PayServer for payment
 * calls. Each test creates an order for package 1 through OrderPayRequests and copies its merchant
 * code, order id, amount and token into an FUPayParamModel. It then either lets FUPayManager pay
 * that order or sends signed, encrypted RequestParams itself.
 */
package com.talvatia.pay.http

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.order.pay.OrderPayRequests
import com.talvatia.pay.sdk.FUPayManager
import com.talvatia.pay.sdk.FUPayParamModel
import com.talvatia.pay.sdk.FUPayType
import com.zaldalor.message.TestKit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AppServer
import standin.PayServer
import talvatia.pay.http.BaseHttpCallback
import talvatia.pay.http.HttpMethod
import talvatia.pay.http.HttpResponse
import talvatia.pay.http.PayHttpClient
import talvatia.pay.http.RequestParams

/** The payment SDK's HTTP client against the payment server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayHttpClientTest {
    private val server = AppServer.start()
    private val pay = PayServer.start()
    /**
     * setup brings the activity to resumed; the controller is kept so a test can pause and resume
     * it later.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val client = PayHttpClient.getInstance().apply { init(activity) }

    /** A Fuyou order of package 1 on the app server, paid for by the Fuyou SDK stand-in (which answers unpaid). */
    private fun startFuyouOrder(): FUPayParamModel {
        TestKit.login()
        var model: FUPayParamModel? = null
        OrderPayRequests.requestFuyouPaySms(activity, "1").subscribe({ dto ->
            model = FUPayParamModel().apply { mchnt_cd = dto.dataDto.mchnt_cd; order_id = dto.dataDto.order_id; order_amt = dto.dataDto.order_amt; order_token = dto.dataDto.order_token }
        }, {})
        // Order errors are ignored, so a failed order leaves model null and model!! throws.
        TestKit.idleUntil { model != null }
        return model!!
    }

    private fun send(url: String, method: HttpMethod, params: RequestParams?, longConnect: Boolean = true): HttpResponse<*> {
        var result: HttpResponse<*>? = null
        val callback = object : BaseHttpCallback() {
            override fun onComplete(response: HttpResponse<*>) { result = response }
        }
        // With longConnect false, execute is called with false and a null fourth argument, the
        // path shortClientTimesOut uses to make the client time out.
        if (longConnect) client.sendRequest(url, method, params, callback) else client.execute(url, false, method, null, params, callback)
        TestKit.idleUntil(8000) { result != null }
        return result!!
    }

    /**
     * Puts order_id in, encrypts with the model, copies every key into signFields and signs with
     * key. The default key is the order token, so any other key gives a bad sign.
     */
    private fun signed(model: FUPayParamModel, key: String = model.order_token) = RequestParams().apply {
        putContent("order_id", model.order_id)
        encryptWithModel(model, model.mchnt_cd, model.order_id)
        keys.forEach { signFields[it] = get(it).toString() }
        sign(key)
    }

    @Test
    fun sdkSendsTheOrderAndTheServerAnswersUnpaidUntilMarkedPaid() {
        val model = startFuyouOrder()
        val answers = mutableListOf<Pair<Boolean, String>>()
        FUPayManager.getInstance().startPay(activity, model, FUPayType.ALIPAYJL) { paid, code, _ -> answers += paid to code }
        TestKit.idleUntil { answers.size == 1 }
        // The first answer is unpaid with code 0000, because the server has not yet marked the
        // order paid.
        assertEquals(false to "0000", answers[0])
        server.markPaid(model.order_id)
        // Pausing and resuming the activity brings a second answer, which after markPaid is paid.
        controller.pause().resume()
        TestKit.idleUntil { answers.size == 2 }
        assertEquals(true to "0000", answers[1])
    }

    @Test
    fun formJsonAndGetRequestsCarryTheParamsAndTheAnswerIsDecrypted() {
        val model = startFuyouOrder()
        FUPayManager.getInstance().startPay(activity, model, FUPayType.ALIPAYJL) { _, _, _ -> }
        // Each HttpMethod sends the same signed params, must get 0000 back, and must find the
        // order id in the decrypted message.
        for (method in HttpMethod.values()) {
            val response = send(pay.url + "order/pay", method, signed(model))
            assertEquals(method.name, "0000", response.respCode)
            assertEquals(method.name, model.order_id, JSONObject(response.decryptedMessage).getString("order_id"))
        }
    }

    @Test
    fun failedRespCodeAndHttpErrorsAreNoSuccess() {
        val model = startFuyouOrder()
        // A sign made with the wrong key gets code 1001 with its description, and success is
        // false.
        val badSign = send(pay.url + "order/pay", HttpMethod.POST, signed(model, "wrongkey"))
        assertEquals("1001" to "签名错误", badSign.respCode to badSign.respDesc)
        assertFalse(badSign.success)
        // An unknown path gives HTTP 404, which respDesc reports as [-1]HTTP 404.
        val missing = send(pay.url + "nowhere", HttpMethod.POST, null)
        assertEquals(404 to "[-1]HTTP 404", missing.httpCode to missing.respDesc)
        assertFalse(missing.success)
    }

    @Test
    fun shortClientTimesOut() {
        // The server waits 4000 ms before it answers, so the short client fails with the network
        // failure description; finally restores a delay of 0 even when the assertion fails.
        pay.delayMs = 4000
        try {
            val response = send(pay.url + "order/pay", HttpMethod.GET, RequestParams(), longConnect = false)
            assertEquals(false to "网络请求失败,请检查网络", response.success to response.respDesc)
        } finally {
            pay.delayMs = 0
        }
    }
}
