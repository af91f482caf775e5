package stubserver

import com.google.gson.JsonObject

/**
 * The crm screens' methods; this campaign's data is in resources/stubserver/crm.json. A lead carries the unit and
 * user it is allocated to, whether it is a digital lead (listed for role 625 only), its status as the C2C list
 * shows it (LEAD_STATUS) and its status in the CRM (CRM_STATUS, what GetCRMLeadStatus reports). A saved feedback
 * becomes the lead's status in both.
 */
internal fun StubServer.crmMethods() {
    val leads = seed("crm").getAsJsonArray("leads").rows()
    leads.forEach { allocations.add(StubServer.Allocation("12", it.text("ALLOCATED_USER_ID")!!, it.text("CRM_LEAD_ID")!!)) }
    fun lead(request: JsonObject, crmId: String) = leads.firstOrNull {
        it.text("CRM_LEAD_ID") == request.text("CRMLeadId") && it.text("C2C_CRM_ID") == request.text(crmId)
    }
    on("GetCRMLeadDetails") { request ->
        withSession(request) { user ->
            StubServer.ok(leads.filter {
                it.text("ORG_UNIT_ID") == request.text("OrgUnitId") && it.text("ALLOCATED_USER_ID") == user.text("userId") &&
                    it.text("ALLOCATED_USER_ID") == request.text("AllocatedUserId") &&
                    it.get("DIGITAL").asBoolean == (request.text("RoleID") == "625")
            })
        }
    }
    on("GetCRMLeadStatus") { request ->
        withSession(request) {
            StubServer.ok(listOfNotNull(lead(request, "C2CCRMID")?.text("CRM_STATUS")?.let { mapOf("LEAD_STATUS" to it) }))
        }
    }
    on("Click2CallCRMIntegrationFeedbackSave") { request ->
        withSession(request) { user ->
            val lead = lead(request, "CRMId")
            val status = request.text("FeedbackStatus").orEmpty()
            val missing = listOf("CallStartTime", "CalledBy", "CalledOn", "FeedbackStatus").firstOrNull { request.text(it).isNullOrEmpty() }
            val answer = { value: String, message: String -> StubServer.ok(listOf(mapOf("Value" to value, "ErrorMsg" to message))) }
            when {
                lead == null -> answer("0", "Lead not found")
                missing != null -> answer("0", "$missing is required")
                status in seed("crm").getAsJsonArray("needsFollowupDate").map { it.asString } &&
                    request.text("FollowupDate").isNullOrEmpty() -> answer("0", "FollowupDate is required")
                else -> {
                    lead.addProperty("LEAD_STATUS", status)
                    lead.addProperty("CRM_STATUS", status)
                    feedbacks.add(StubServer.Feedback("12", user.text("userId")!!, lead.text("CRM_LEAD_ID")!!, today(), request))
                    answer(feedbacks.size.toString(), "")
                }
            }
        }
    }
}
