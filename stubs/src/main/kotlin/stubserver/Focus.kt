package stubserver

import com.google.gson.JsonObject

/**
 * The focus screens' methods; this campaign's data is in resources/stubserver/focus.json: the focused leads, each
 * allocated to a user under a lead type (1 two wheeler, 2 home loan, 3 personal loan), their earlier follow-ups, and
 * the CRM leads created from them. A call's feedback is saved through Click2CallTopUpFeedbacksave (AllocationType 5)
 * and becomes the lead's newest follow-up.
 */
internal fun StubServer.focusMethods() {
    val campaignId = "5"
    val seed = seed("focus")
    val leads = { seed.getAsJsonArray("leads").rows() }
    val reasons = { seeded("dropdowns", "15") }
    leads().forEach { allocations.add(StubServer.Allocation(campaignId, it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }
    fun lead(user: JsonObject, topUpCustId: String?) =
        leads().firstOrNull { it.text("TOPUP_CUSTID") == topUpCustId && it.text("userId") == user.text("userId") }

    on("FocusCustomerList") { request ->
        withSession(request) { user ->
            StubServer.ok(leads().filter {
                it.text("userId") == request.text("AllocatedUserId") && it.text("userId") == user.text("userId") &&
                    it.text("LEAD_TYPE") == request.text("LeadType")
            }.map { it.deepCopy().apply { remove("userId"); remove("LEAD_TYPE") } })
        }
    }
    // The lead's follow-ups, newest first: the stored feedbacks, then the seeded earlier ones.
    on("FocusCustomerFeedbackList") { request ->
        withSession(request) {
            val id = request.text("TopUpCustId")
            val saved = feedbacks.filter { it.campaignId == campaignId && it.customerId == id }.reversed().map { saved ->
                mapOf("FEEDBACK_STATUS" to reasons().firstOrNull { it.text("VALUE_ID") == saved.body.text("FeedbackStatus") }?.text("LIST_VALUE"),
                    "FEEDBACK_DATE" to saved.body.text("CallEndTime")!!.replace(' ', 'T'))
            }
            StubServer.ok(saved + seed.getAsJsonArray("followups").rows().filter { it.text("TOPUP_CUSTID") == id }
                .map { it.deepCopy().apply { remove("TOPUP_CUSTID") } })
        }
    }
    // Shared with the other campaigns that save through Click2CallTopUpFeedbacksave: this one's AllocationType is 5.
    on("Click2CallTopUpFeedbacksave") { request ->
        if (request.text("AllocationType") != campaignId) return@on null
        withSession(request) { user ->
            val missing = listOf("TopupCustId", "FeedbackStatus", "CalledBy", "CalledOn", "CallStartTime", "CallEndTime", "CallDuration")
                .firstOrNull { request.text(it).isNullOrEmpty() }
            val reason = reasons().firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") }
            val lead = lead(user, request.text("TopupCustId"))
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                reason == null -> StubServer.error("1", "Unknown feedback status")
                reason.text("LIST_VALUE") == "Others" && request.text("FeedbackRemarks").isNullOrBlank() ->
                    StubServer.error("1", "FeedbackRemarks is required for Others")
                // Not allocated to this user: nothing is saved, the procedure answers 0.
                lead == null -> StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to "0")))
                else -> {
                    feedbacks.add(StubServer.Feedback(campaignId, user.text("userId")!!, lead.text("TOPUP_CUSTID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
    // Creates the CRM lead of an interested customer.
    on("Click2CallCRMFocusSave") { request ->
        withSession(request) { user ->
            val missing = listOf("AllocatedUserID", "CampaignID", "CreatedBy", "FirstName", "LastName", "EmailID", "City", "Pincode",
                "MobileNumber", "LoanType", "TopUpCustomerID").firstOrNull { request.text(it).isNullOrEmpty() }
            val lead = lead(user, request.text("TopUpCustomerID"))
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                request.text("CampaignID") != campaignId || lead == null || lead.text("MOBILE2") != request.text("MobileNumber") ->
                    StubServer.ok(listOf(mapOf("Name" to "CRM_LEAD_ID", "Value" to "0")))
                else -> {
                    seed.getAsJsonArray("crmLeads").add(request)
                    StubServer.ok(listOf(mapOf("Name" to "CRM_LEAD_ID", "Value" to (700000 + seed.getAsJsonArray("crmLeads").size()).toString())))
                }
            }
        }
    }
}
