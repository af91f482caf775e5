package stubserver

import com.google.gson.JsonObject

/** The ncd screens' methods; this campaign's data is in resources/stubserver/ncd.json. */
internal fun StubServer.ncdMethods() {
    val customers = seed("ncd").getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation(it.text("campaignId")!!, it.text("userId")!!, it.text("CUSTOMER_ID")!!)) }
    // Whose feedback campaign an AllocationType is: "10" the active base (listed under the NCD menu's "18"), "15" the inactive base.
    val listedUnder = mapOf("10" to "18", "15" to "15")
    val called = { customer: JsonObject -> feedbacks.any { it.date == today() && it.campaignId in listedUnder && it.customerId == customer.text("CUSTOMER_ID") } }
    // A bucket's customers allocated to the user in the unit, less those with a feedback today.
    on("GetNCDCustomerDetails") { request ->
        withSession(request) {
            StubServer.ok(customers.filter {
                it.text("userId") == request.text("AllocatedUserId") && it.text("unitId") == request.text("OrgUnitId") &&
                    it.text("campaignId") == request.text("CampaignId") && it.text("bucketId") == request.text("MenuBucketId") && !called(it)
            })
        }
    }
    on("Click2CallNCDCustomerFeedbacksave") { request ->
        withSession(request) { user ->
            val customer = customers.firstOrNull {
                it.text("TOPUP_CUSTID") == request.text("TopupCustId") && it.text("campaignId") == listedUnder[request.text("AllocationType")]
            }
            val dropdowns = seeded("dropdowns", if (request.text("AllocationType") == "15") "34" else "26")
            val reason = dropdowns.firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") }?.text("LIST_VALUE")
            val missing = listOf("CalledBy", "FeedbackStatus", "CallStartTime", "CallDuration", "CampaignID").firstOrNull { request.text(it).isNullOrEmpty() }
                ?: "LenderDisbursedAmount".takeIf { reason == "Interested" && request.text(it).isNullOrEmpty() }
                ?: "FollowupDate".takeIf { reason == "Request to call on" && request.text(it).isNullOrEmpty() }
            when {
                customer == null || customer.text("userId") != user.text("userId") -> StubServer.error("701", "Unknown customer")
                missing != null -> StubServer.error("701", "$missing is required")
                else -> {
                    feedbacks.add(StubServer.Feedback(request.text("CampaignID")!!, request.text("CalledBy")!!, customer.text("CUSTOMER_ID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FeedbackId", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
