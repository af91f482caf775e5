package stubserver

/** The homeloan screens' methods; this campaign's data is in resources/stubserver/homeloan.json. */
internal fun StubServer.homeloanMethods() {
    val customers = seed("homeloan").getAsJsonArray("customers").rows()
    val campaigns = customers.mapNotNull { it.text("campaignId") }.toSet()
    customers.forEach { allocations.add(StubServer.Allocation(it.text("campaignId")!!, it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }
    fun called(customer: com.google.gson.JsonObject) =
        feedbacks.any { it.campaignId == customer.text("campaignId") && it.customerId == customer.text("TOPUP_CUSTID") }
    // The user's customers of a home loan campaign in their unit, those not yet given a feedback.
    on("CampaignCustomerListing") { request ->
        if (request.text("CampaignId") !in campaigns) return@on null
        withSession(request) {
            StubServer.ok(customers.filter {
                it.text("userId") == request.text("AllocatedUserId") && it.text("unitId") == request.text("OrgUnitId") &&
                    it.text("campaignId") == request.text("CampaignId") && !called(it)
            })
        }
    }
    // A home loan feedback: AllocationType is the campaign, the customer is told by TopupCustId.
    on("Click2CallTopUpFeedbacksave") { request ->
        if (request.text("AllocationType") !in campaigns) return@on null
        withSession(request) {
            val customer = customers.firstOrNull { it.text("TOPUP_CUSTID") == request.text("TopupCustId") && it.text("campaignId") == request.text("AllocationType") }
            val reasons = seeded("dropdowns", "52").map { it.text("VALUE_ID") }
            val missing = listOf("CalledBy", "CallStartTime", "CallDuration").firstOrNull { request.text(it).isNullOrEmpty() }
            when {
                customer == null -> StubServer.error("701", "Unknown customer")
                missing != null -> StubServer.error("701", "$missing is required")
                request.text("FeedbackStatus") !in reasons -> StubServer.error("701", "Invalid feedback status")
                else -> {
                    feedbacks.add(StubServer.Feedback(customer.text("campaignId")!!, request.text("CalledBy")!!, customer.text("TOPUP_CUSTID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FeedbackId", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
