/*
 * Builds and sends twelve order payment requests: unlock, VIP, SMS and open, each in three
 * variants that differ only in the pay_type value (3, 8 or 2) and in the response body type (Any,
 * FYPayDto or WechatPayDto). Every function resolves one shared OrderPlayInterface instance, held
 * in ServiceRegistry's services map under the interface's class name. It then fills an ArrayMap
 * with the caller's id and its pay_type, calls the matching interface method, and hands that
 * result and the LifecycleOwner to RequestLauncher.launch. A base URL and a Retrofit must be
 * registered in ServiceRegistry before the first call that finds no cached service, or that call
 * throws.
 */
package app.order.pay

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.zaldalor.message.ui.dto.BaseResDto
import com.zaldalor.message.wxapi.WechatPayDto
import com.zaldalor.mylibrary.util.fuyou.FYPayDto
import retrofit2.Retrofit
import n5.ApiSingle

// Each request first looks up the cached OrderPlayInterface service, creating it
// from the Retrofit instance bound to its base URL if it is not cached yet.
object OrderPayRequests {
    /**
     * Kotlin runs this block once, when OrderPayRequests is first accessed, so the register call
     * always happens before the body of whichever request function runs first.
     */
    init {
        ServiceRegistry.register(OrderPlayInterface::class.java)
    }

    /**
     * Sends the pay_type 3 unlock request for the given id; the body is typed Any, so the caller
     * gets no typed payload from this response.
     */
    fun requestOrderPlayUnlock(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<Any>> {
        // Only a call that finds no entry builds the service; later calls reuse the stored
        // instance, so a base URL or Retrofit changed in the registry after that is not picked up
        // while the entry exists.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            // The base URL is looked up by the interface's class name, and a missing entry throws;
            // a non-null value that is not a String fails the as String? cast with a
            // ClassCastException before the elvis is reached.
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            // Retrofits are keyed by the base URL string, not by the class name, so interfaces
            // bound to the same URL resolve to the same Retrofit; a missing one throws.
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            // Example: on the first call the services map has no entry, so the object created by
            // retrofit.create is stored; on the second call the entry is non-null and the function
            // goes straight to the type check.
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        // Catches a non-null entry of some other type under this key; without it, the cast below
        // would fail with a plain ClassCastException instead of this message.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        // The map is read again instead of being kept in a local, and the check above makes this
        // cast succeed as long as the entry is unchanged between the two reads.
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        // A fresh map is built on every call, so no field values carry over from one request to
        // the next.
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // pay_type 3 is sent by requestOrderPlayUnlock, requestOrderPlayVip, requestOrderPlaySms
        // and requestOrderPlayOpen alike; change them together.
        fields.put("pay_type", 3)
        // The result of api.orderPlayUnlock goes with owner to RequestLauncher.launch, and the
        // ApiSingle that launch returns is passed back unchanged.
        return RequestLauncher.launch(api.orderPlayUnlock(fields), owner)
    }

    /**
     * Same service lookup as requestOrderPlayUnlock, but sends pay_type 8 and expects a FYPayDto body.
     */
    fun requestFuyouPayUnlock(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<FYPayDto>> {
        // The key is the same as in every other function here, so whichever of the twelve runs
        // first creates the service that the rest share.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        // The id is forwarded as given, with no check for an empty or blank value.
        fields.put("id", id)
        // pay_type 8 is sent by every Fuyou function here (unlock, vip, sms, open); change
        // them together.
        fields.put("pay_type", 8)
        // The return type names FYPayDto directly, so this call compiles only while fuyouPayUnlock
        // and RequestLauncher.launch together yield BaseResDto<FYPayDto>.
        return RequestLauncher.launch(api.fuyouPayUnlock(fields), owner)
    }

    /**
     * Same service lookup as requestOrderPlayUnlock, but sends pay_type 2 and expects a WechatPayDto
     * body.
     */
    fun requestWechatPayUnlock(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<WechatPayDto>> {
        // When the class name has no base URL bound, the registry is left unchanged and the first
        // RuntimeException is thrown, so a later call after binding can still succeed.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        // Only id and pay_type are sent; the body type differs from requestOrderPlayUnlock, but
        // the field names are the same.
        fields.put("id", id)
        // pay_type 2 is sent by every Wechat function here (unlock, vip, sms, open); change
        // them together.
        fields.put("pay_type", 2)
        // This calls wechatPayUnlock, which is separate from the other two unlock methods, so the
        // Wechat body type is set by that method alone.
        return RequestLauncher.launch(api.wechatPayUnlock(fields), owner)
    }

    /**
     * VIP renewal for the pay_type 3 family; the body type stays Any, matching requestOrderPlayUnlock.
     */
    fun requestOrderPlayVip(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<Any>> {
        // This repeats the lookup used by the unlock functions; if this is the first request made,
        // it is the one that stores the service.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // The pay_type 3 value here matches requestOrderPlayUnlock, so a request differs from that
        // one only by the interface method called.
        fields.put("pay_type", 3)
        // orderPlayVip receives the same two-entry map shape as orderPlayUnlock; any extra VIP
        // field would have to be added to the map above.
        return RequestLauncher.launch(api.orderPlayVip(fields), owner)
    }

    /**
     * VIP renewal for the pay_type 8 family; the body type stays FYPayDto, matching
     * requestFuyouPayUnlock.
     */
    fun requestFuyouPayVip(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<FYPayDto>> {
        // A Retrofit found here is used only to create the service; no reference to it is kept
        // beyond this block.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // Uses the same pay_type 8 as the other Fuyou functions; the existing note above
        // requestFuyouPayUnlock covers changing them together.
        fields.put("pay_type", 8)
        // Like requestFuyouPayUnlock, the body is FYPayDto, so a caller can handle the Fuyou
        // unlock and VIP results with the same code path.
        return RequestLauncher.launch(api.fuyouPayVip(fields), owner)
    }

    /**
     * VIP renewal for the pay_type 2 family; the body type stays WechatPayDto, matching
     * requestWechatPayUnlock.
     */
    fun requestWechatPayVip(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<WechatPayDto>> {
        // Any of the three exceptions thrown in this lookup propagates straight to the caller
        // before a request is built, so no ApiSingle is returned in that case.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // Sends pay_type 2, the same value used by the other Wechat functions in this object.
        fields.put("pay_type", 2)
        // wechatPayVip is the Wechat member of the VIP trio; the order of the map entries carries
        // no meaning here, since the fields are looked up by key.
        return RequestLauncher.launch(api.wechatPayVip(fields), owner)
    }

    /**
     * SMS purchase for the pay_type 8 family, with the same id and pay_type fields as
     * requestFuyouPayUnlock.
     */
    fun requestFuyouPaySms(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<FYPayDto>> {
        // The lookup is the same as in requestFuyouPayUnlock; the stored service is the single
        // OrderPlayInterface instance under the class-name key.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // pay_type 8 makes this the Fuyou variant of the SMS request; id is sent unchanged.
        fields.put("pay_type", 8)
        // fuyouPaySms returns the FYPayDto-typed result, which launch pairs with the owner passed
        // in by the caller.
        return RequestLauncher.launch(api.fuyouPaySms(fields), owner)
    }

    /**
     * SMS purchase for the pay_type 3 family, with the same id and pay_type fields as
     * requestOrderPlayUnlock.
     */
    fun requestOrderPlaySms(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<Any>> {
        // If the services entry already exists, neither baseUrls nor retrofits is read, so
        // removing those bindings later does not stop this call.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // Sends pay_type 3, as the other pay_type 3 functions do, and the same id field.
        fields.put("pay_type", 3)
        // The body stays Any, as it does for every pay_type 3 function here, so results from the
        // three SMS variants have different types.
        return RequestLauncher.launch(api.orderPlaySms(fields), owner)
    }

    /**
     * SMS purchase for the pay_type 2 family, with the same id and pay_type fields as
     * requestWechatPayUnlock.
     */
    fun requestWechatPaySms(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<WechatPayDto>> {
        // A wrong-typed entry already stored under the key makes every function here throw at the
        // type check until it is replaced.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // pay_type 2 here is the same value sent by requestWechatPayUnlock and
        // requestWechatPayVip.
        fields.put("pay_type", 2)
        // wechatPaySms yields the WechatPayDto-typed body; the result is returned without any
        // mapping.
        return RequestLauncher.launch(api.wechatPaySms(fields), owner)
    }

    /**
     * Consignee opening for the pay_type 3 family; like the others it throws if the registries are not
     * set up.
     */
    fun requestOrderPlayOpen(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<Any>> {
        // This function runs through the same three checks in the same order: the service entry,
        // then the base URL, then the Retrofit for that URL.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // Sends the same pay_type 3 as the other pay_type 3 functions, so this one differs from
        // them only by calling orderPlayOpen.
        fields.put("pay_type", 3)
        // owner is not used in the lookup or the map; it is only passed to RequestLauncher.launch
        // along with the orderPlayOpen result.
        return RequestLauncher.launch(api.orderPlayOpen(fields), owner)
    }

    /**
     * Consignee opening for the pay_type 8 family; like the others it throws if the registries are not
     * set up.
     */
    fun requestFuyouPayOpen(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<FYPayDto>> {
        // A service created here is also the one used by the Wechat and pay_type 3 functions,
        // since all twelve store it under the same key.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // Sends pay_type 8, as the other Fuyou functions do, so this function differs from them
        // only by calling fuyouPayOpen.
        fields.put("pay_type", 8)
        // The FYPayDto body matches the other Fuyou functions, so all four Fuyou results share one
        // type.
        return RequestLauncher.launch(api.fuyouPayOpen(fields), owner)
    }

    /**
     * Consignee opening for the pay_type 2 family; like the others it throws if the registries are not
     * set up.
     */
    fun requestWechatPayOpen(
        owner: LifecycleOwner,
        id: String
    ): ApiSingle<BaseResDto<WechatPayDto>> {
        // Each exception here is a RuntimeException with no cause attached, so a caller that
        // catches it cannot tell which check failed except by its message.
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] == null) {
            val baseUrl = ServiceRegistry.baseUrls()[OrderPlayInterface::class.java.name] as String?
                ?: throw RuntimeException("BaseHttpRequest Error: \u63a5\u53e3\u7c7b\u672a\u521d\u59cb\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u7ed1\u5b9a BaseUrl")
            val retrofit = ServiceRegistry.retrofits()[baseUrl] as Retrofit?
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
            ServiceRegistry.services()[OrderPlayInterface::class.java.name] = retrofit.create(OrderPlayInterface::class.java)
        }
        if (ServiceRegistry.services()[OrderPlayInterface::class.java.name] !is OrderPlayInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit \u672a\u5b9e\u4f8b\u5316\uff0c\u8bf7\u4f7f\u7528 onBindingBaseUrl \u521d\u59cb\u5316\u63a5\u53e3\u7c7b\uff01")
        }
        val api: OrderPlayInterface = ServiceRegistry.services()[OrderPlayInterface::class.java.name] as OrderPlayInterface
        val fields = ArrayMap<String, Any>()
        fields.put("id", id)
        // Sends pay_type 2, as the other Wechat functions do, with the caller's id unchanged.
        fields.put("pay_type", 2)
        // wechatPayOpen completes the Wechat set; its ApiSingle is returned as the caller's handle
        // on the request.
        return RequestLauncher.launch(api.wechatPayOpen(fields), owner)
    }
}
