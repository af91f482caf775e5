package stubserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/** Today as the app's requests and the stored feedback write dates, yyyy-MM-dd. */
fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

/** The user whose session the request's Token names, or null. */
fun StubServer.user(request: JsonObject): JsonObject? =
    seed("core").getAsJsonArray("users").rows().firstOrNull { it.text("token") == request.text("Token") }

/** Runs [answer] for a known session; an unknown token gets the server's "802"/"Invalid Token". */
fun StubServer.withSession(request: JsonObject, answer: (JsonObject) -> Any?): Any? =
    user(request)?.let(answer) ?: StubServer.error("802", "Invalid Token")

/** The rows under [table]/[key] in whichever seed file holds them (a campaign's seed holds its buckets and dropdowns). */
fun StubServer.seeded(table: String, key: String?): List<JsonObject> =
    state.keySet().firstNotNullOfOrNull { state.getAsJsonObject(it).getAsJsonObject(table)?.getAsJsonArray(key) }?.rows().orEmpty()

/**
 * The per-loan feedback save of campaign [campaignId] (renewal "2", RDV "11"): one FeedBackDetails row per loan of
 * the customer, each stored as a feedback; the reasons are group [reasonGroup]'s and the short-call group 12's;
 * "Promised to Pay" needs a PtpDate from today to two days on. The customer's last follow-up (LAST_*) is replaced.
 */
internal fun StubServer.perLoanFeedbackSave(campaignId: String, customers: List<JsonObject>, reasonGroup: String) {
    on("Click2CallCustomerFeedbacksave") { request ->
        if (request.text("CampaignId") != campaignId) return@on null
        withSession(request) { user ->
            val customer = customers.firstOrNull { it.text("CUSTOMERID") == request.text("CustomerId") && it.text("userId") == user.text("userId") }
            val customerLoans = customer?.getAsJsonArray("loans")?.rows().orEmpty().mapNotNull { it.text("LOAN_ADVANCEID") }
            val details = request.getAsJsonArray("FeedBackDetails")?.rows().orEmpty()
            val missing = listOf("OrgUnitId", "CalledBy", "FeedbackStatus", "CalledOn", "MobileNumber").firstOrNull { request.text(it).isNullOrEmpty() }
                ?: "CallStartTime".takeIf { details.any { it.text("CallStartTime").isNullOrEmpty() } }
            val reason = (seeded("dropdowns", reasonGroup) + seeded("dropdowns", "12")).firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") }
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val lastPtpDay = day.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }.time)
            when {
                customer == null -> StubServer.error("701", "Unknown customer")
                missing != null -> StubServer.error("701", "$missing is required")
                reason == null -> StubServer.error("701", "Unknown feedback status")
                details.mapNotNull { it.text("LoanAdvanceId") }.sorted() != customerLoans.sorted() -> StubServer.error("701", "One feedback per loan is required")
                reason.text("LIST_VALUE") == "Promised to Pay" && details.any { it.text("PtpDate").orEmpty().take(10) !in today()..lastPtpDay } ->
                    StubServer.error("701", "The promise date must be from today to two days on")
                else -> {
                    details.forEach { detail ->
                        val body = request.deepCopy().apply { remove("FeedBackDetails"); detail.entrySet().forEach { add(it.key, it.value) } }
                        feedbacks.add(StubServer.Feedback(campaignId, user.text("userId")!!, customer.text("CUSTOMERID")!!, today(), body))
                    }
                    customer.addProperty("LAST_CALLED_ON", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()))
                    customer.addProperty("LAST_CALLED_BY", user.text("displayName"))
                    customer.addProperty("LAST_FEEDBACK_STATUS", reason.text("LIST_VALUE"))
                    customer.addProperty("LAST_FEEDBACK_REMARKS", request.text("FeedbackRemarks"))
                    StubServer.ok(listOf(mapOf("name" to "FeedbackId", "Value" to details.size.toString())))
                }
            }
        }
    }
}

internal fun StubServer.coreMethods() {
    val core = seed("core")
    on("CheckForUpdate") { request ->
        val update = core.getAsJsonObject("appUpdate")
        val version = request.text("AppVersion").orEmpty()
        val force = older(version, update.text("minimum")!!)
        mapOf("app_update_message" to update.text("message"), "is_force" to force,
            "is_skip" to (!force && older(version, update.text("latest")!!)))
    }
    on("GetCBSRoleID") { request ->
        withSession(request) { user ->
            val cbs = user.getAsJsonObject("cbs")
            if (user.text("userId") != request.text("UserID") || cbs == null) StubServer.error("701", "No CBS data found")
            else StubServer.ok(listOf(cbs))
        }
    }
    on("GetCampaign") { request ->
        withSession(request) {
            val ids = core.getAsJsonObject("corporates").getAsJsonArray(request.text("CorporateId"))?.map { it.asInt }.orEmpty()
            StubServer.ok(core.getAsJsonArray("campaigns").rows().filter { it.get("CAMPAIGN_ID").asInt in ids })
        }
    }
    on("C2CCallMasking") { request -> withSession(request) { StubServer.ok(core.getAsJsonArray("callMasking")) } }
    on("GetCampaignMenuDetails") { request ->
        withSession(request) { StubServer.ok(seeded("buckets", request.text("CampaignID"))) }
    }
    val dropdowns: (JsonObject) -> Any? = { request ->
        withSession(request) { StubServer.ok(seeded("dropdowns", request.text("GroupID"))) }
    }
    on("D2DC2CGetDDLValues", dropdowns)
    on("C2CGetMasterValues", dropdowns)
}

/** True when dotted version [a] is older than [b]. */
private fun older(a: String, b: String): Boolean {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d < 0
    }
    return false
}

/** A call the masking service placed: it rings [caller], then [receiver]; it ends when its status is first asked. */
class MaskedCall(val id: String, val caller: String, val receiver: String, var start: Date, var end: Date? = null)

private val callIds = AtomicInteger()

internal fun StubServer.callMaskingService() {
    val keys = { seed("core").getAsJsonArray("callMasking").rows().map { it.text("api_key") } }
    on("dial.click2call") { request ->
        val caller = request.text("caller").orEmpty()
        val receiver = request.text("receiver").orEmpty()
        when {
            request.text("api_key") !in keys() -> mapOf("status" to "A401", "message" to "Invalid API key")
            caller.length != 10 || receiver.length != 10 -> mapOf("status" to "A402", "message" to "Invalid caller or receiver")
            else -> {
                val call = MaskedCall("C2C" + callIds.incrementAndGet(), caller, receiver, Date())
                maskedCalls[call.id] = call
                mapOf("status" to "200", "message" to "Call placed", "data" to mapOf("id" to call.id))
            }
        }
    }
    on("dial.c2cstatus") { request ->
        val call = maskedCalls[request.text("id")]
        if (request.text("api_key") !in keys()) mapOf("status" to "A401", "message" to "Invalid API key")
        else if (call == null) mapOf("status" to "200", "message" to "No call found", "data" to emptyList<Any>())
        else {
            val end = call.end ?: Date().also { call.end = it }
            val seconds = ((end.time - call.start.time) / 1000).toString()
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            mapOf("status" to "200", "message" to "OK", "data" to listOf(mapOf("id" to call.id, "callfrom" to call.caller,
                "callto" to call.receiver, "start_time" to format.format(call.start), "end_time" to format.format(end),
                "duration" to seconds, "billsec" to seconds, "status" to "ANSWER")))
        }
    }
}
