package stubserver

/** The d2d screens' methods; this campaign's data is in resources/stubserver/d2d.json. */
internal fun StubServer.d2dMethods() {
    val customers = seed("d2d").getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation(it.text("campaignId")!!, it.text("userId")!!, it.text("CUSTOMER_ID")!!)) }
    // The call-back list: the user's door-collection customers still waiting for a feedback.
    on("GetCallBackCustomerDetails") { request ->
        withSession(request) {
            StubServer.ok(customers.filter { customer ->
                customer.text("userId") == request.text("AllocatedUserId") && customer.text("campaignId") == request.text("CampaignId") &&
                    feedbacks.none { it.campaignId == customer.text("campaignId") && it.customerId == customer.text("CUSTOMER_ID") }
            })
        }
    }
    // Door collection's feedback (AllocationType "14"); other campaigns' saves are not ours.
    on("Click2CallTopUpFeedbacksave") { request ->
        if (request.text("AllocationType") != "14") return@on null
        withSession(request) {
            val customer = customers.firstOrNull { it.text("CUSTOMER_ID") == request.text("CustomerId") && it.text("campaignId") == request.text("CampaignId") }
            val fraud = seeded("dropdowns", "33").firstOrNull { it.text("LIST_VALUE") == "Fraud" }?.text("VALUE_ID")
            val missing = listOf("CalledBy", "FeedbackStatus", "CallStartTime", "CallDuration").firstOrNull { request.text(it).isNullOrEmpty() }
                ?: "CashPaidFromVoice".takeIf { request.text("FeedbackStatus") == fraud && request.text(it).isNullOrEmpty() }
            when {
                customer == null -> StubServer.error("701", "Unknown customer")
                missing != null -> StubServer.error("701", "$missing is required")
                else -> {
                    feedbacks.add(StubServer.Feedback(customer.text("campaignId")!!, request.text("CalledBy")!!, customer.text("CUSTOMER_ID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FeedbackId", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
