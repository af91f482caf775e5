package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The referralLeads screens' methods; this campaign's data is in resources/stubserver/referralLeads.json. A lead
 * carries the agent (user) it is allocated to and its follow-ups, newest first; a saved feedback adds one.
 */
internal fun StubServer.referralLeadsMethods() {
    val leads = seed("referralLeads").getAsJsonArray("leads").rows()
    leads.forEach { allocations.add(StubServer.Allocation("9", it.text("userId")!!, it.text("C2C_LEAD_ID")!!)) }
    on("FetchLeadDetailsAgentWise") { request ->
        withSession(request) { user ->
            // CampaignID "0" asks for the agent's leads of every campaign
            StubServer.ok(leads.filter {
                it.text("userId") == request.text("AllocatedUserID") && it.text("userId") == user.text("userId") &&
                    (request.text("CampaignID") == "0" || it.text("campaignId") == request.text("CampaignID"))
            })
        }
    }
    on("FetchFeedbackDetailsByLead") { request ->
        withSession(request) { user ->
            StubServer.ok(leads.firstOrNull { it.text("C2C_LEAD_ID") == request.text("LeadId") && it.text("userId") == user.text("userId") }
                ?.getAsJsonArray("followups")?.rows().orEmpty())
        }
    }
    on("Click2CallSaveLeadFeedbackDetails") { request ->
        withSession(request) { user ->
            val lead = leads.firstOrNull { it.text("C2C_LEAD_ID") == request.text("LeadId") && it.text("userId") == user.text("userId") }
            val reason = seeded("dropdowns", "14").firstOrNull { it.text("VALUE_ID") == request.text("FeedbackID") }
            when {
                lead == null -> StubServer.error("701", "Unknown lead")
                request.text("AllocatedUserID") != user.text("userId") -> StubServer.error("701", "AllocatedUserID is required")
                reason == null -> StubServer.error("701", "FeedbackID is required")
                else -> {
                    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
                    val followups = lead.getAsJsonArray("followups") ?: JsonArray().also { lead.add("followups", it) }
                    val followup = JsonObject().apply { addProperty("FEEDBACK_STATUS", reason.text("LIST_VALUE")); addProperty("FEEDBACK_DATE", date) }
                    lead.add("followups", JsonArray().apply { add(followup); addAll(followups) })
                    lead.addProperty("LAST_FEEDBACK_STATUS", reason.text("LIST_VALUE"))
                    lead.addProperty("LAST_FEEDBACK_DATE", date)
                    feedbacks.add(StubServer.Feedback("9", user.text("userId")!!, lead.text("C2C_LEAD_ID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "LeadFeedbackId", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
