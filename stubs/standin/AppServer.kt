// Stand-in for the app's backend server (the SmsApi / OrderPlayInterface / StatService paths),
// kept in memory on 127.0.0.1; TranslateApi rides on the same HTTP server.
package standin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * Start with [start] (later calls return the same server): it points the settings app.server.url
 * and app.translate.url at this server, and starts the [PayServer]. Tests and runs (never the app) read [outbox] and call
 * [markPaid].
 */
class AppServer private constructor(private val http: HttpServer) {

    class Sms(val mobile: String, val name: String?, val content: String)
    class Order(val no: String, val userId: String, val itemId: String, val payType: String, val amount: String, val token: String = "") {
        var paid = false
        var paidAt = 0L
    }

    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class User(val id: String, var mobile: String?, var password: String?, val openid: String? = null) {
        var num = 0
        var socialNum = 0
        var vipUntil = 0L
        var realName: String? = null
        var trialUsed = false
        var balance = 0
        var consigneeUntil = 0L
    }
    private class Req(val params: Map<String, String>, val token: String, val file: ByteArray?) {
        fun p(name: String) = params[name].orEmpty()
        fun need(name: String, label: String) = p(name).ifEmpty { throw Fail(0, "请输入$label") }
        fun page() = (p("page").toIntOrNull() ?: 1).coerceAtLeast(1)
    }
    private class Pkg(val id: String, val type: Int, val name: String, val price: String, val num: Int, val days: Int)
    private class Template(val id: String, val industry: String, val title: String, val content: String, val tags: List<String>, val created: Long = 0)
    private class Sign(val id: String, val userId: String?, val name: String, val created: Long)
    private class Job(val id: String, val userId: String, val content: String, val to: List<Map<String, String>>, val sendAt: Long, val created: Long) {
        var state = 1
    }
    private class Reward(val userId: String, val fen: Int, val type: String, val created: Long)
    private class Consignee(val id: String, val userId: String, val mobile: String, val content: String, val at: Long) {
        var unlocked = false
    }

    val url = "http://127.0.0.1:${http.address.port}/"
    val config = mutableMapOf<String, Any?>(
        "config" to 1, "is_show_ad" to 0, "wx_appid" to "", "wxpay_appid" to "", "ad_channel" to 1, "is_ad_reward" to 1,
        "wxpay_type" to 1, "alipay_type" to 1, "home_ad_num" to 1, "interstitial_ad_num" to 0, "ad_time" to 60,
        "AdAppId" to "amps-app", "Adspread" to "amps-splash"
    )
    var versionCode = 1111
    /** While set, every call answers 503, as a server that is down. */
    @Volatile var down = false
    var forcedUpdate = false
    val orders = mutableListOf<Order>()
    val behaviours = mutableListOf<Map<String, String>>()

    private val gson = Gson()
    private val done = emptyMap<String, Any>()
    private val sent = mutableListOf<Sms>()
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val captchas = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, Pair<String, Long>>()
    private val signs = mutableListOf(Sign("s1", null, "短信助手", 0))
    private val jobs = mutableListOf<Job>()
    private val rewards = mutableListOf<Reward>()
    private val feedbacks = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val socials = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val mine = mutableListOf<Pair<String, Template>>()
    private val uploads = mutableMapOf<String, ByteArray>()
    private val consignees = mutableListOf<Consignee>()
    private val industries = listOf("1" to "电商", "2" to "教育", "3" to "餐饮")
    private val templates = listOf(
        Template("t1", "1", "发货通知", "亲，您的订单已发货，请注意查收。", listOf("物流")),
        Template("t2", "1", "会员促销", "会员日全场八折，欢迎选购。", listOf("促销", "会员")),
        Template("t3", "2", "开课提醒", "您报名的课程将于明天开课，请准时参加。", listOf("提醒")),
        Template("t4", "3", "订座确认", "您的订座已确认，期待您的光临。", listOf("确认"))
    )
    private val packages = listOf(
        Pkg("1", 1, "500条短信", "25.00", 500, 365), Pkg("2", 1, "2000条短信", "90.00", 2000, 365),
        Pkg("3", 2, "传话10次", "9.90", 10, 30), Pkg("o1", 3, "开启代收30天", "9.90", 0, 30)
    )

    companion object {
        private var running: AppServer? = null
        private const val UNLOCK_PRICE = "1.00"

        /** One server per class loader, as the app's service registry keeps the first base URL. */
        @Synchronized
        fun start(): AppServer = running ?: run {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = AppServer(http)
            http.createContext("/") { server.handle(it) }
            http.createContext("/translate/", TranslateApi)
            http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            http.start()
            System.setProperty("app.server.url", server.url)
            System.setProperty("app.translate.url", server.url + "translate/")
            PayServer.start()
            System.setProperty("app.chat.url", server.url)
            server.also { running = it }
        }

        private fun time(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))
        private fun yuan(fen: Int) = "%.2f".format(fen / 100.0)
        /** A form body or query string's fields, decoded. */
        fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
        fun png(text: String): ByteArray {
            val img = BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().run {
                color = Color.WHITE; fillRect(0, 0, 100, 40)
                color = Color.DARK_GRAY; font = Font(Font.SANS_SERIF, Font.BOLD, 24); drawString(text, 12, 30)
            }
            return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
        }
    }

    fun stop() {
        http.stop(0)
        running = null
    }

    /** Messages "sent" by time [at] (a later one lets the jobs then due go out): SMS codes, trial sends and due send jobs' messages. */
    @Synchronized
    fun outbox(at: Long = System.currentTimeMillis()): List<Sms> {
        deliverDue(at)
        return sent.toList()
    }

    /** The text the last captcha image drawn for mobile shows, as a user reads it off the screen. */
    @Synchronized
    fun captchaOf(mobile: String): String? = captchas[mobile]

    /** A reply from [from] to the messages of the user with mobile [toUser]: a locked consignee. */
    @Synchronized
    fun reply(toUser: String, from: String, content: String) {
        consignees += Consignee("c" + (consignees.size + 1), byMobile(toUser)!!.id, from, content, System.currentTimeMillis())
    }

    /** Marks an order paid, crediting what it bought; false if unknown or already paid. */
    @Synchronized
    fun markPaid(orderNo: String): Boolean {
        val order = orders.find { it.no == orderNo && !it.paid } ?: return false
        order.paid = true
        order.paidAt = System.currentTimeMillis()
        val user = users.first { it.id == order.userId }
        consignees.find { it.id == order.itemId }?.unlocked = true
        val pkg = packages.find { it.id == order.itemId } ?: return true
        when (pkg.type) {
            1 -> {
                user.num += pkg.num
                user.vipUntil = maxOf(user.vipUntil, System.currentTimeMillis()) + pkg.days * 86400000L
            }
            2 -> user.socialNum += pkg.num
            3 -> user.consigneeUntil = maxOf(user.consigneeUntil, System.currentTimeMillis()) + pkg.days * 86400000L
        }
        return true
    }

    private fun handle(ex: HttpExchange) {
        if (down) return ex.sendResponseHeaders(503, -1).also { ex.close() }
        val path = ex.requestURI.path.trim('/')
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val params = form(ex.requestURI.rawQuery) + if (type.startsWith("application/x-www-form-urlencoded")) form(String(body)) else emptyMap()
        val req = Req(params, ex.requestHeaders.getFirst("token").orEmpty(), if (type.startsWith("multipart/")) filePart(body, type) else null)
        when (path) {
            "sms/captcha" -> {
                val text = (1..4).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
                synchronized(this) { captchas[req.p("mobile")] = text }
                return send(ex, "image/png", png(text))
            }
            "static/banner.png" -> return send(ex, "image/png", png("SMS"))
            "chat.html", "static/rules.html" -> return send(ex, "text/html; charset=utf-8", "<html><head><title>$path</title></head></html>".toByteArray())
            "download/message.apk" -> return send(ex, "application/vnd.android.package-archive", apk())
        }
        if (path.startsWith("upload/")) return send(ex, "application/octet-stream", synchronized(this) { uploads[path] } ?: ByteArray(0))
        val answer = synchronized(this) {
            deliverDue()
            try {
                mapOf("code" to 1, "msg" to "ok", "data" to route(path, req))
            } catch (e: Fail) {
                mapOf("code" to e.code, "msg" to e.message)
            }
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
    }

    /** Answers as an HTTP server does: a Range request gets the part asked for (206), a HEAD the headers with no body. */
    private fun send(ex: HttpExchange, type: String, bytes: ByteArray) {
        // Only one range of the form bytes=first-last or bytes=first- matches here. A suffix range
        // such as bytes=-500, or a list of ranges, leaves range null and gets the whole body with
        // 200. HTTP lets a server ignore Range this way, but common servers answer a suffix range
        // with 206 and the last bytes.
        val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(ex.requestHeaders.getFirst("Range").orEmpty())?.groupValues
        val from = range?.get(1)?.toInt() ?: 0
        val to = minOf(range?.get(2)?.toIntOrNull() ?: bytes.size, bytes.size - 1)
        // A first byte at or past the body's end makes copyOfRange throw here, where an HTTP
        // server answers an unsatisfiable range with 416.
        val part = bytes.copyOfRange(from, to + 1)
        val head = ex.requestMethod == "HEAD"
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        if (range != null) ex.responseHeaders.add("Content-Range", "bytes $from-$to/${bytes.size}")
        if (head) ex.responseHeaders.add("Content-Length", part.size.toString())
        ex.sendResponseHeaders(if (range != null) 206 else 200, if (head) -1 else part.size.toLong())
        ex.responseBody.use { if (!head) it.write(part) }
    }

    private fun filePart(body: ByteArray, type: String): ByteArray? {
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--" + type.substringAfter("boundary=")).find { it.contains("name=\"file\"") } ?: return null
        return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    private fun apk(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write("version $versionCode".toByteArray()) }
    }.toByteArray()

    private fun deliverDue(now: Long = System.currentTimeMillis()) {
        jobs.filter { it.state == 1 && it.sendAt <= now }.forEach { job ->
            job.state = 0
            job.to.forEach { sent += Sms(it["mobile"].orEmpty(), it["name"], job.content) }
        }
    }

    private fun login(user: User) = mapOf("token" to UUID.randomUUID().toString().also { tokens[it] = user })

    private fun user(req: Req) = tokens[req.token] ?: throw Fail(401, "请先登录")

    private fun byMobile(mobile: String) = users.find { it.mobile == mobile }

    private fun newUser(mobile: String?, password: String?, openid: String? = null) =
        User((users.size + 1).toString(), mobile, password, openid).also { users += it }

    private fun checkCode(req: Req, event: String): String {
        val mobile = req.need("mobile", "手机号码")
        val code = req.need("code", "验证码")
        val saved = codes[mobile + event]
        if (saved == null || saved.first != code) throw Fail(0, "验证码错误")
        if (saved.second < System.currentTimeMillis()) throw Fail(0, "验证码已过期")
        codes.remove(mobile + event)
        return mobile
    }

    private fun <T> page(list: List<T>, req: Req, map: (T) -> Map<String, Any?>) =
        mapOf("list" to list.drop((req.page() - 1) * 20).take(20).map(map))

    private fun route(path: String, req: Req): Any? = when (path) {
        "api/user/login" -> {
            val user = byMobile(req.need("mobile", "手机号码")) ?: throw Fail(0, "用户不存在")
            if (user.password != req.need("password", "密码")) throw Fail(0, "密码错误")
            login(user)
        }
        "api/user/wxlogin" -> {
            val openid = req.need("code", "授权码")
            login(users.find { it.openid == openid } ?: newUser(null, null, openid))
        }
        "api/user/onelogin" -> {
            val mobile = Regex("qltoken:(1\\d{10}):[0-9a-f-]{36}").matchEntire(req.p("token"))?.groupValues?.get(1)
                ?: throw Fail(0, "一键登录失败")
            login(byMobile(mobile) ?: newUser(mobile, null))
        }
        "api/sms/send" -> {
            val mobile = req.need("mobile", "手机号码")
            if (!mobile.matches(Regex("1\\d{10}"))) throw Fail(0, "手机号码格式错误")
            val captcha = captchas.remove(mobile)
            if (captcha == null || !captcha.equals(req.need("captcha", "图形验证码"), true)) throw Fail(0, "图形验证码错误")
            val event = req.p("event")
            when (event) {
                "reg", "user_bind_mobile" -> if (byMobile(mobile) != null) throw Fail(0, "该手机号已注册")
                "reset_pwd" -> byMobile(mobile) ?: throw Fail(0, "用户不存在")
                else -> throw Fail(0, "事件错误")
            }
            val code = Random.nextInt(100000, 1000000).toString()
            codes[mobile + event] = code to System.currentTimeMillis() + 300000
            sent += Sms(mobile, null, "您的验证码为${code}，5分钟内有效。")
            done
        }
        "api/user/register" -> {
            val mobile = checkCode(req, "reg")
            if (byMobile(mobile) != null) throw Fail(0, "该手机号已注册")
            newUser(mobile, req.need("password", "密码"))
            done
        }
        "api/user/bindmobile" -> {
            val user = user(req)
            val mobile = checkCode(req, "user_bind_mobile")
            if (byMobile(mobile) != null) throw Fail(0, "该手机号已注册")
            user.password = req.need("password", "密码")
            user.mobile = mobile
            done
        }
        "api/user/resetpwd" -> {
            val user = byMobile(checkCode(req, "reset_pwd")) ?: throw Fail(0, "用户不存在")
            user.password = req.need("password", "密码")
            done
        }
        "api/user/realname" -> {
            val user = user(req)
            val name = req.need("name", "名字")
            if (!req.need("id_card", "身份证号码").matches(Regex("\\d{17}[\\dXx]"))) throw Fail(0, "身份证号码格式错误")
            user.realName = name
            done
        }
        "api/user/index" -> user(req).let {
            mapOf(
                "id" to it.id, "nickname" to (it.realName ?: it.mobile ?: "用户${it.id}"), "mobile" to it.mobile, "num" to it.num.toString(),
                "social_num" to it.socialNum.toString(), "is_vip" to if (it.vipUntil > System.currentTimeMillis()) 1 else 0,
                "is_real_name" to if (it.realName != null) 1 else 0
            )
        }
        "api/package/list" -> packages.filter { it.type.toString() == req.p("type") }.map {
            mapOf("id" to it.id, "name" to it.name, "intro" to "${it.days}天有效", "price" to it.price, "original_price" to it.price,
                "num" to it.num.toString(), "validity_day" to it.days.toString())
        }
        "api/order/records" -> {
            val user = user(req)
            page(orders.filter { o -> o.userId == user.id && o.paid && packages.any { it.id == o.itemId && it.type.toString() == req.p("type") } }.reversed(), req) { o ->
                val pkg = packages.first { it.id == o.itemId }
                mapOf("id" to o.no, "price_name" to pkg.name, "price" to o.amount, "total_num" to pkg.num.toString(), "num" to pkg.num.toString(),
                    "validity_at" to time(o.paidAt + pkg.days * 86400000L), "paid_type" to o.payType, "created_at" to time(o.paidAt))
            }
        }
        "api/send/submit" -> {
            val user = user(req)
            val content = req.need("content", "短信内容")
            val to: List<Map<String, String>> = gson.fromJson(req.p("users").ifEmpty { "[]" }, object : TypeToken<List<Map<String, String>>>() {}.type)
            if (to.isEmpty()) throw Fail(0, "请选择发送对象")
            if (user.realName == null) throw Fail(402, "请先实名认证")
            if (user.num < to.size) throw Fail(403, "短信余额不足，请先购买")
            val now = System.currentTimeMillis()
            val at = if (req.p("send_time").isEmpty()) now else runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm").parse(req.p("send_time")).time }
                .getOrElse { throw Fail(0, "发送时间格式错误") }
            user.num -= to.size
            jobs += Job((jobs.size + 1).toString(), user.id, content, to, at, now)
            deliverDue()
            done
        }
        "api/send/trial" -> {
            val user = user(req)
            val mobile = user.mobile ?: throw Fail(405, "请先绑定手机号")
            if (user.trialUsed) throw Fail(0, "试发送次数已用完")
            user.trialUsed = true
            sent += Sms(mobile, null, "【短信助手】这是一条测试短信，收到即表示发送成功。")
            done
        }
        "api/send/trialinfo" -> user(req).let { mapOf("is_send_sms" to if (it.trialUsed) "1" else "0", "mobile" to it.mobile) }
        "api/send/list" -> {
            val user = user(req)
            page(jobs.filter { it.userId == user.id }.reversed(), req) {
                mapOf("id" to it.id, "content" to it.content, "num" to it.to.size, "send_at" to time(it.sendAt),
                    "status_name" to listOf("已发送", "待发送", "已取消")[it.state], "is_cancel" to it.state, "created_at" to time(it.created))
            }
        }
        "api/send/detail", "api/send/cancel" -> {
            val user = user(req)
            val job = jobs.find { it.id == req.p("id") && it.userId == user.id } ?: throw Fail(0, "记录不存在")
            if (path == "api/send/cancel") {
                if (job.state != 1) throw Fail(0, "该短信无法取消")
                job.state = 2
                done
            } else page(job.to, req) {
                mapOf("name" to it["name"], "mobile" to it["mobile"], "content" to job.content,
                    "status_name" to listOf("已发送", "待发送", "已取消")[job.state], "send_at" to time(job.sendAt))
            }
        }
        "api/template/mine" -> user(req).let { u -> page(mine.filter { it.first == u.id }.reversed(), req) {
            mapOf("id" to it.second.id, "title" to it.second.title, "content" to it.second.content, "tags" to it.second.tags, "status" to 1, "status_name" to "已通过",
                "created_at" to time(it.second.created))
        } }
        "api/template/add" -> {
            val user = user(req)
            mine += user.id to Template("m" + UUID.randomUUID().toString().take(8), "", req.need("title", "模板标题"), req.need("content", "模板内容"), emptyList(), System.currentTimeMillis())
            done
        }
        "api/template/delete" -> {
            val user = user(req)
            if (!mine.removeIf { it.second.id == req.p("id") && it.first == user.id }) throw Fail(0, "模板不存在")
            done
        }
        "api/template/list" -> page(templates.filter {
            (req.p("type_id") in listOf("", "all", it.industry)) && (it.title + it.content).contains(req.p("keyword")) &&
                req.p("status") in listOf("", "all", "1")
        }, req) {
            mapOf("id" to it.id, "title" to it.title, "content" to it.content, "tags" to it.tags, "status" to 1, "status_name" to "已通过")
        }
        "api/template/industry" -> mapOf(
            "ad_list" to listOf(mapOf("img_url" to url + "static/banner.png")),
            "type_list" to industries.map { mapOf("id" to it.first, "name" to it.second) }
        )
        "api/sign/list" -> {
            val user = user(req)
            signs.filter { it.userId == null || it.userId == user.id }.drop((req.page() - 1) * 20).take(20).map {
                mapOf("id" to it.id, "name" to it.name, "status" to 1, "status_name" to "已通过", "created_at" to time(it.created),
                    "is_public_sgin" to if (it.userId == null) 1 else 0)
            }
        }
        "api/sign/add" -> {
            val user = user(req)
            val name = req.need("name", "签名名字")
            if (signs.any { it.name == name && it.userId == user.id }) throw Fail(0, "签名已存在")
            signs += Sign("s" + UUID.randomUUID().toString().take(8), user.id, name, System.currentTimeMillis())
            done
        }
        "api/sign/delete" -> {
            val user = user(req)
            if (!signs.removeIf { it.id == req.p("id") && it.userId == user.id }) throw Fail(0, "签名不存在")
            done
        }
        "api/social/add" -> {
            val user = user(req)
            val item = mapOf(
                "social_app_name" to req.need("social_app_name", "社交软件"), "social_account" to req.need("social_account", "社交账号"),
                "content" to req.need("content", "传达内容"), "send_at" to req.need("send_time", "时间"),
                "photos" to gson.fromJson(req.p("photos").ifEmpty { "[]" }, List::class.java),
                "videos" to gson.fromJson(req.p("videos").ifEmpty { "[]" }, List::class.java),
                "status" to 0, "status_name" to "待传话", "created_at" to time(System.currentTimeMillis())
            )
            if (user.socialNum < 1) throw Fail(404, "传话次数不足，请先购买")
            user.socialNum--
            socials += user.id to item
            done
        }
        "api/social/list" -> user(req).let { u -> page(socials.filter { it.first == u.id }.reversed(), req) { it.second } }
        "api/social/config" -> mapOf("social_app_list" to listOf("微信", "QQ", "抖音", "微博").map { mapOf("name" to it) })
        "api/feedback/add" -> {
            val user = user(req)
            feedbacks += user.id to mapOf("type" to req.need("type", "问题类型"), "content" to req.need("content", "反馈内容"),
                "related_id" to req.p("id"), "status_name" to "待处理", "created_at" to time(System.currentTimeMillis()))
            done
        }
        "api/feedback/list" -> user(req).let { u -> page(feedbacks.filter { it.first == u.id }.reversed(), req) { it.second } }
        "api/redpacket/index" -> {
            val user = user(req)
            val day = SimpleDateFormat("MM-dd")
            val today = day.format(Date())
            val mine = rewards.filter { it.userId == user.id }
            if (mine.none { it.type == "签到" && day.format(Date(it.created)) == today }) {
                rewards += Reward(user.id, 30, "签到", System.currentTimeMillis())
                user.balance += 30
            }
            mapOf(
                "balance" to yuan(user.balance), "balance_percentage" to (user.balance / 10).toString(), "balance_msg" to "满0.01元可提现", "ad_num" to "0", "url" to url + "static/rules.html",
                "sign_days" to (6 downTo 0).map { back ->
                    val name = day.format(Date(System.currentTimeMillis() - back * 86400000L))
                    mapOf("name" to name, "is_sign" to if (rewards.any { it.userId == user.id && it.type == "签到" && day.format(Date(it.created)) == name }) "1" else "0")
                },
                "list" to rewards.filter { it.userId == user.id }.reversed()
                    .map { mapOf("created_at" to time(it.created), "reward_amount" to yuan(it.fen), "reward_type" to it.type) }
            )
        }
        "api/redpacket/messages" -> mapOf("listDto" to rewards.takeLast(20).reversed().map { r ->
            val mobile = users.first { it.id == r.userId }.mobile ?: "用户${r.userId}"
            mapOf("name" to mobile.replaceRange(3, minOf(7, mobile.length), "****"), "msg" to "${r.type}${yuan(kotlin.math.abs(r.fen))}元", "created_at" to time(r.created))
        })
        "api/redpacket/withdraw" -> {
            val user = user(req)
            req.need("account", "支付宝账号")
            if (user.balance <= 0) throw Fail(0, "余额不足")
            rewards += Reward(user.id, -user.balance, "提现", System.currentTimeMillis())
            user.balance = 0
            done
        }
        "api/index/config" -> config
        "api/index/version" -> mapOf("code" to versionCode, "version" to "1.0.$versionCode", "app_note" to "版本 $versionCode",
            "app_down_url" to url + "download/message.apk", "isForced" to if (forcedUpdate) "1" else "0")
        "api/consignee/list" -> user(req).let { u ->
            val open = u.consigneeUntil > System.currentTimeMillis()
            mapOf("is_vip" to if (open) 1 else 0) + page(consignees.filter { it.userId == u.id && (req.p("status") != "0" || !it.unlocked && !open) }.reversed(), req) {
                val shown = it.unlocked || open
                mapOf("id" to it.id, "mobile" to it.mobile, "content" to if (shown) it.content else "****", "is_unlock" to if (shown) 1 else 0,
                    "unlock_price" to UNLOCK_PRICE, "send_at" to time(it.at))
            }
        }
        "api/consignee/price" -> packages.filter { it.type == 3 }.map { mapOf("id" to it.id, "price" to it.price, "btn_text" to "${it.name} ${it.price}元") }
        "api/upload/file" -> {
            user(req)
            val key = "upload/" + UUID.randomUUID().toString().replace("-", "")
            uploads[key] = req.file ?: throw Fail(0, "请选择文件")
            url + key
        }
        "api/contacts/upload" -> {
            user(req)
            val text = String(req.file ?: throw Fail(0, "请选择文件"), Charsets.UTF_8)
            text.lines().mapNotNull { line ->
                Regex("1\\d{10}").find(line)?.let { mapOf("name" to line.replace(it.value, "").trim(' ', ',', '，', '\t'), "mobile" to it.value) }
            }.ifEmpty { throw Fail(0, "文件中没有手机号") }
        }
        "api/pay/unlock", "api/pay/vip", "api/pay/sms", "api/pay/open" -> pay(path.substringAfterLast('/'), req)
        "userBehaviorPost" -> {
            behaviours += req.params
            done
        }
        else -> throw Fail(0, "接口不存在")
    }

    private fun pay(kind: String, req: Req): Any {
        val user = user(req)
        val id = req.need("id", "商品")
        val pkg = if (kind == "unlock") consignees.find { it.id == id && it.userId == user.id && !it.unlocked }?.let { Pkg(id, 0, "解锁代收", UNLOCK_PRICE, 0, 0) }
            else packages.find { it.id == id && (kind == "open") == (it.type == 3) }
        pkg ?: throw Fail(0, "记录不存在")
        val payType = req.p("pay_type")
        if (payType !in listOf("2", "3", "8")) throw Fail(0, "支付方式错误")
        val no = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + Random.nextInt(1000, 10000)
        val nonce = UUID.randomUUID().toString().replace("-", "")
        orders += Order(no, user.id, id, payType, pkg.price, nonce)
        return when (payType) {
            "3" -> "out_trade_no=$no&total_amount=${pkg.price}&subject=${pkg.name}"
            "8" -> mapOf("mchnt_cd" to "0001000", "order_id" to no, "order_amt" to (pkg.price.toDouble() * 100).toInt().toString(), "order_token" to nonce)
            else -> {
                val stamp = (System.currentTimeMillis() / 1000).toString()
                mapOf("appid" to config["wxpay_appid"], "partnerid" to "1900000000", "prepayid" to "wx$no", "package" to "Sign=WXPay",
                    "noncestr" to nonce, "timestamp" to stamp, "sign" to md5("wx$no$nonce$stamp").uppercase())
            }
        }
    }
}
