/*
 * Drives SmsApi, OrderPayRequests and TranslateRepository against one AppServer. Each call writes
 * either its data or its error into result, and waitForResult polls that field. login stores the
 * server's token through UserManager, and later calls carry that token.
 */
package app.order.pay

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import api.ErrorCodes
import com.zaldalor.message.livedata.ErrorLiveData
import network.TranslateRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.AppServer
import user.UserManager
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsApiTest {

    companion object {
        /**
         * The server is started in the companion, so all tests in the class share one server and
         * its state.
         */
        val server = AppServer.start()
    }

    private class Owner : LifecycleOwner {
        /**
         * The owner is held at RESUMED, so answers tied to it are delivered until a test destroys
         * it.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val owner = Owner()
    private var result: Any? = null

    /**
     * Polls every 10 ms for up to 5000 ms, running queued main-looper work each time; a null
     * return means nothing arrived.
     */
    private fun waitForResult(): Any? {
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return result
    }

    private fun login(mobile: String) {
        // A random UUID makes each YToken unique for the mobile number; the answer's token goes
        // into result.
        SmsApi.loginWithYToken(owner, "qltoken:$mobile:${UUID.randomUUID()}", "code").subscribe({ result = it.dataDto.token }, { result = it })
        UserManager.saveToken(waitForResult() as String)
        // result is cleared so that the next wait starts empty.
        result = null
    }

    @Test
    fun requestsCarryTheSavedToken() {
        login("13800000001")
        SmsApi.loadMessageOverview(owner).subscribe({ result = it.dataDto.mobile }, { result = it })
        assertEquals("13800000001", waitForResult())
    }

    @Test
    fun routedCodeReachesErrorLiveDataAndOnError() {
        ErrorLiveData.getInstance().value = null
        SmsApi.loadTrySendInfo(owner).subscribe({ result = it }, { result = it.message })
        // Without a login, the need-login answer reaches both ErrorLiveData and onError.
        assertEquals("请先登录", waitForResult())
        assertEquals(ErrorCodes.needLogin(), ErrorLiveData.getInstance().value)
    }

    @Test
    fun failedAnswerReachesOnErrorOnly() {
        ErrorLiveData.getInstance().value = null
        SmsApi.loginWithPassword(owner, "13800000009", "secret").subscribe({ result = it }, { result = it.message })
        assertEquals("用户不存在", waitForResult())
        assertNull(ErrorLiveData.getInstance().value)
    }

    @Test
    fun noCallbackAfterOwnerDestroyed() {
        SmsApi.loadAppConfig(owner).subscribe({ result = it }, { result = it })
        // The owner is destroyed right after subscribing, so the answer must be dropped and the
        // wait must run out with null.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertNull(waitForResult())
    }

    @Test
    fun paidOrderCreditsThePackage() {
        login("13800000002")
        OrderPayRequests.requestFuyouPaySms(owner, "1").subscribe({ result = it.dataDto.order_id }, { result = it })
        // Marking the order paid on the server should credit package 1, which the overview then
        // shows as 500.
        server.markPaid(waitForResult() as String)
        result = null
        SmsApi.loadMessageOverview(owner).subscribe({ result = it.dataDto.num }, { result = it })
        assertEquals("500", waitForResult())
    }

    @Test
    fun translatesThroughThePipeline() {
        TranslateRepository.translate(owner, "你好世界", "zh", "en").subscribe({ result = it.dataDto[0].dst }, { result = it })
        assertEquals("hello world", waitForResult())
    }
}
