package stubserver

import com.google.gson.JsonObject

/** The microPl screens' methods; this campaign's data is in resources/stubserver/microPl.json. */
internal fun StubServer.microPlMethods() {
    val campaignId = "21"
    val customers = { seed("microPl").getAsJsonArray("customers").rows() }
    val reasons = { seeded("dropdowns", "48") }
    customers().forEach { allocations.add(StubServer.Allocation(campaignId, it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }

    /** The customer as the list sends it: its last stored feedback, if any, is its last follow-up. */
    fun row(customer: JsonObject): JsonObject = customer.deepCopy().apply {
        remove("userId")
        val last = feedbacks.lastOrNull { it.campaignId == campaignId && it.customerId == customer.text("TOPUP_CUSTID") }
            ?: return@apply
        val caller = seed("core").getAsJsonArray("users").rows().firstOrNull { it.text("userId") == last.userId }
        addProperty("LAST_CALLED_ON", last.body.text("CallEndTime")!!.replace(' ', 'T'))
        addProperty("LAST_CALLED_BY", caller?.text("displayName"))
        addProperty("LAST_FEEDBACK_STATUS", reasons().first { it.text("VALUE_ID") == last.body.text("FeedbackStatus") }.text("LIST_VALUE"))
        addProperty("LAST_FEEDBACK_REMARKS", last.body.text("FeedbackRemarks"))
    }

    on("GetMicroPLCustomersList") { request ->
        withSession(request) {
            StubServer.ok(customers().filter { request.text("AllocationType") == campaignId && it.text("userId") == request.text("UserId") }.map(::row))
        }
    }
    // Shared with the other campaigns that save through Click2CallTopUpFeedbacksave: this one's AllocationType is 21.
    on("Click2CallTopUpFeedbacksave") { request ->
        if (request.text("AllocationType") != campaignId) return@on null
        withSession(request) { user ->
            val missing = listOf("TopupCustId", "FeedbackStatus", "CalledBy", "CallDuration", "CallEndTime")
                .firstOrNull { request.text(it).isNullOrEmpty() }
            val customer = customers().firstOrNull { it.text("TOPUP_CUSTID") == request.text("TopupCustId") }
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                reasons().none { it.text("VALUE_ID") == request.text("FeedbackStatus") } -> StubServer.error("1", "Unknown feedback status")
                // Not (or no longer) allocated to this user: nothing is saved, the procedure answers 0.
                customer == null || customer.text("userId") != user.text("userId") ->
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to "0")))
                else -> {
                    feedbacks.add(StubServer.Feedback(campaignId, user.text("userId")!!, customer.text("TOPUP_CUSTID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
