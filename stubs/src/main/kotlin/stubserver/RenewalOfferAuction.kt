package stubserver

/** The renewalOfferAuction screens' methods; this campaign's data is in resources/stubserver/renewalOfferAuction.json. */
internal fun StubServer.renewalOfferAuctionMethods() {
    val campaignId = "16"
    val customers = { seed("renewalOfferAuction").getAsJsonArray("customers").rows() }
    val reasons = { seeded("dropdowns", "35") }
    customers().forEach { allocations.add(StubServer.Allocation(campaignId, it.text("allocatedUserId")!!, it.text("CUSTOMER_ID")!!)) }

    on("GetGoldLoanAuctionCustomerDetails") { request ->
        withSession(request) {
            StubServer.ok(customers().filter { request.text("CampaignId") == campaignId && it.text("allocatedUserId") == request.text("AllocatedUserId") }
                .map { customer ->
                    customer.deepCopy().apply {
                        remove("allocatedUserId")
                        remove("loans")
                        // The status is the reason of the customer's last stored feedback.
                        feedbacks.lastOrNull { it.campaignId == campaignId && it.customerId == customer.text("CUSTOMER_ID") }?.let { last ->
                            addProperty("STATUS", reasons().first { it.text("VALUE_ID") == last.body.text("FeedbackStatus") }.text("LIST_VALUE"))
                        }
                    }
                })
        }
    }
    on("GetGoldLoanAuctionCustomerLoanDetails") { request ->
        withSession(request) {
            val customer = customers().firstOrNull {
                request.text("CampaignId") == campaignId && it.text("CUSTOMER_ID") == request.text("CustomerId") &&
                    it.text("allocatedUserId") == request.text("AllocatedUserId") && it.text("ORG_UNITID") == request.text("OrgUnitId")
            }
            StubServer.ok(customer?.getAsJsonArray("loans")?.rows().orEmpty())
        }
    }
    // Shared with the other campaigns that save through Click2CallCustomerFeedbacksave: this one's CampaignId is 16.
    on("Click2CallCustomerFeedbacksave") { request ->
        if (request.text("CampaignId") != campaignId) return@on null
        withSession(request) { user ->
            val missing = listOf("CustomerId", "OrgUnitId", "FeedbackStatus", "CalledBy", "CalledOn")
                .firstOrNull { request.text(it).isNullOrEmpty() }
            val details = request.getAsJsonArray("FeedBackDetails")?.rows().orEmpty()
            val reason = reasons().firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") }
            val customer = customers().firstOrNull { it.text("CUSTOMER_ID") == request.text("CustomerId") }
            // One detail per loan of the customer; "0" stands for the customer when there are no loans.
            val loanIds = customer?.getAsJsonArray("loans")?.rows()?.map { it.text("LOAN_ADVANCEID") }.orEmpty().ifEmpty { listOf("0") }
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                details.isEmpty() -> StubServer.error("1", "FeedBackDetails is required")
                reason == null -> StubServer.error("1", "Unknown feedback status")
                customer == null || customer.text("allocatedUserId") != user.text("userId") ->
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to "0")))
                details.any { it.text("LoanAdvanceId") !in loanIds } -> StubServer.error("1", "Unknown loan")
                details.any { it.text("CallDuration").isNullOrEmpty() } -> StubServer.error("1", "CallDuration is required")
                reason.text("LIST_VALUE") == "Promised to renew" && details.any { it.text("PtpDate").isNullOrEmpty() } ->
                    StubServer.error("1", "PtpDate is required for Promised to renew")
                else -> {
                    feedbacks.add(StubServer.Feedback(campaignId, user.text("userId")!!, customer.text("CUSTOMER_ID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
