package stubserver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The rdv screens' methods; this campaign's data is in resources/stubserver/rdv.json. A customer carries the
 * campaign, unit and user it is allocated to, its loans and its last follow-up (LAST_*), which a saved feedback
 * replaces.
 */
internal fun StubServer.rdvMethods() {
    val customers = seed("rdv").getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation("11", it.text("userId")!!, it.text("CUSTOMERID")!!)) }
    on("GetRDVCustomerDetails") { request ->
        withSession(request) { user ->
            StubServer.ok(customers.filter {
                it.text("campaignId") == request.text("CampaignID") && it.text("unitId") == request.text("OrgUnitId") &&
                    it.text("userId") == request.text("AllocatedUserID") && it.text("userId") == user.text("userId")
            })
        }
    }
    on("GetRDVCustomerLoanDetails") { request ->
        withSession(request) {
            StubServer.ok(customers.firstOrNull {
                it.text("campaignId") == request.text("CampaignId") && it.text("CUSTOMERID") == request.text("CustomerId") &&
                    it.text("unitId") == request.text("OrgUnitId") && it.text("userId") == request.text("AllocatedUserId")
            }?.getAsJsonArray("loans")?.rows().orEmpty())
        }
    }
    // The RDV feedback (CampaignId "11"): one FeedBackDetails row per loan of the customer; "Promised to Pay"
    // needs a PtpDate from today to two days on.
    on("Click2CallCustomerFeedbacksave") { request ->
        if (request.text("CampaignId") != "11") return@on null
        withSession(request) { user ->
            val customer = customers.firstOrNull { it.text("CUSTOMERID") == request.text("CustomerId") && it.text("userId") == user.text("userId") }
            val loans = customer?.getAsJsonArray("loans")?.rows().orEmpty().mapNotNull { it.text("LOAN_ADVANCEID") }
            val details = request.getAsJsonArray("FeedBackDetails")?.rows().orEmpty()
            val missing = listOf("OrgUnitId", "CalledBy", "FeedbackStatus", "CalledOn", "MobileNumber").firstOrNull { request.text(it).isNullOrEmpty() }
                ?: "CallStartTime".takeIf { details.any { it.text("CallStartTime").isNullOrEmpty() } }
            val reason = (seeded("dropdowns", "27") + seeded("dropdowns", "12")).firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") }
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val lastPtpDay = day.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }.time)
            when {
                customer == null -> StubServer.error("701", "Unknown customer")
                missing != null -> StubServer.error("701", "$missing is required")
                reason == null -> StubServer.error("701", "Unknown feedback status")
                details.mapNotNull { it.text("LoanAdvanceId") }.sorted() != loans.sorted() -> StubServer.error("701", "One feedback per loan is required")
                reason.text("LIST_VALUE") == "Promised to Pay" && details.any { it.text("PtpDate").orEmpty() !in today()..lastPtpDay } ->
                    StubServer.error("701", "The promise date must be from today to two days on")
                else -> {
                    details.forEach { detail ->
                        val body = request.deepCopy().apply { remove("FeedBackDetails"); detail.entrySet().forEach { add(it.key, it.value) } }
                        feedbacks.add(StubServer.Feedback("11", user.text("userId")!!, customer.text("CUSTOMERID")!!, today(), body))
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
