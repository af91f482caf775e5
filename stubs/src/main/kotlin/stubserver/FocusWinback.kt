package stubserver

import com.google.gson.JsonObject

/**
 * The focusWinback screens' methods; this campaign's data is in resources/stubserver/focusWinback.json: the winback
 * customers, each allocated to a user under a lead type (1 new leads, 2 PTC cases, 3 PTC breached, 4 interested), and
 * the CRM leads created from them. A feedback is saved through Click2CallFocusWinbackFeedbackSave (AllocationType 6)
 * and becomes the customer's last follow-up; reasons are groups 12 and 20 (23 for branch managers).
 */
internal fun StubServer.focusWinbackMethods() {
    val campaignId = "6"
    val seed = seed("focusWinback")
    val customers = { seed.getAsJsonArray("customers").rows() }
    val reasons = { listOf("12", "20", "23").flatMap { seeded("dropdowns", it) } }
    customers().forEach { allocations.add(StubServer.Allocation(campaignId, it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }
    fun customer(user: JsonObject, topUpCustId: String?) =
        customers().firstOrNull { it.text("TOPUP_CUSTID") == topUpCustId && it.text("userId") == user.text("userId") }

    /** The customer as the list sends it: its last stored feedback, if any, is its last follow-up. */
    fun row(found: JsonObject): JsonObject = found.deepCopy().apply {
        remove("userId"); remove("LEAD_TYPE")
        val last = feedbacks.lastOrNull { it.campaignId == campaignId && it.customerId == found.text("TOPUP_CUSTID") } ?: return@apply
        addProperty("LAST_CALLED_ON", last.body.text("CallEndTime")!!.replace(' ', 'T'))
        addProperty("LAST_CALLED_BY", seed("core").getAsJsonArray("users").rows().firstOrNull { it.text("userId") == last.userId }?.text("displayName"))
        addProperty("LAST_FEEDBACK_STATUS", reasons().firstOrNull { it.text("VALUE_ID") == last.body.text("FeedbackStatus") }?.text("LIST_VALUE"))
        addProperty("LAST_FEEDBACK_REMARKS", last.body.text("FeedbackRemarks"))
    }

    on("FocusWinbackCustomerList") { request ->
        withSession(request) { user ->
            StubServer.ok(customers().filter {
                it.text("userId") == request.text("AllocatedUserId") && it.text("userId") == user.text("userId") &&
                    it.text("LEAD_TYPE") == request.text("LeadType")
            }.map(::row))
        }
    }
    // Shared with birthday (AllocationType 20): this one's AllocationType is 6.
    on("Click2CallFocusWinbackFeedbackSave") { request ->
        if (request.text("AllocationType") != campaignId) return@on null
        withSession(request) { user ->
            val missing = listOf("TopupCustId", "FeedbackStatus", "CalledBy", "CalledOn", "CallStartTime", "CallEndTime", "CallDuration")
                .firstOrNull { request.text(it).isNullOrEmpty() }
            val reason = reasons().firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") }
            val found = customer(user, request.text("TopupCustId"))
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                reason == null -> StubServer.error("1", "Unknown feedback status")
                reason.text("LIST_VALUE") == "Promised to come" && request.text("PTCDate").orEmpty().let { it.isEmpty() || it < today() } ->
                    StubServer.error("1", "PTCDate from today on is required")
                // Not allocated to this user: nothing is saved, the procedure answers 0.
                found == null -> StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to "0")))
                else -> {
                    feedbacks.add(StubServer.Feedback(campaignId, user.text("userId")!!, found.text("TOPUP_CUSTID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
    // Creates the CRM lead of an interested or promised-to-come customer. Shared with surgical strike (also sent
    // with CampaignID 6): a request for a customer that is not focusWinback's is not this handler's.
    on("Click2CallCRMFocusWinbackSave") { request ->
        if (customers().none { it.text("TOPUP_CUSTID") == request.text("TopUpCustomerID") }) return@on null
        withSession(request) { user ->
            val missing = listOf("AllocatedUserID", "CampaignID", "CreatedBy", "FirstName", "LastName", "EmailID", "City", "Pincode",
                "MobileNumber", "LoanType", "TopUpCustomerID").firstOrNull { request.text(it).isNullOrEmpty() }
            val found = customer(user, request.text("TopUpCustomerID"))
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                request.text("CampaignID") != campaignId || found == null || found.text("MOBILE2") != request.text("MobileNumber") ->
                    StubServer.ok(listOf(mapOf("Name" to "CRM_LEAD_ID", "Value" to "0")))
                else -> {
                    seed.getAsJsonArray("crmLeads").add(request)
                    StubServer.ok(listOf(mapOf("Name" to "CRM_LEAD_ID", "Value" to (800000 + seed.getAsJsonArray("crmLeads").size()).toString())))
                }
            }
        }
    }
}
