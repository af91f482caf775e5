package stubserver

import com.google.gson.JsonObject

/** The megaMigration (big loans, campaign 8) screens' methods; this campaign's data is in resources/stubserver/megaMigration.json. */
internal fun StubServer.megaMigrationMethods() {
    val customers = seed("megaMigration").getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation("8", it.text("userId")!!, it.text("CUSTOMER_ID")!!)) }
    // A customer as the list shows it: the seed's row without its own keys, with the reason of its latest stored feedback.
    fun row(customer: JsonObject) = customer.deepCopy().apply {
        listOf("unitId", "userId", "bucketId", "loans").forEach { remove(it) }
        val last = feedbacks.lastOrNull { it.campaignId == "8" && it.customerId == customer.text("CUSTOMER_ID") }
        val reason = listOf("12", "25").flatMap { seeded("dropdowns", it) }.firstOrNull { it.text("VALUE_ID") == last?.body?.text("FeedbackStatus") }
        if (reason != null) addProperty("LAST_FEEDBACK_STATUS", reason.text("LIST_VALUE"))
    }
    on("GetBigLoanCustomers") { request ->
        withSession(request) {
            StubServer.ok(customers.filter {
                request.text("CampaignId") == "8" && it.text("unitId") == request.text("OrgUnitId") &&
                    it.text("userId") == request.text("AllocatedUserId") && it.text("bucketId") == request.text("MenuBucketId")
            }.map(::row))
        }
    }
    on("GetBigLoanCustomerDetails") { request ->
        withSession(request) {
            StubServer.ok(customers.firstOrNull {
                request.text("CampaignId") == "8" && it.text("CUSTOMER_ID") == request.text("CustomerId") &&
                    it.text("unitId") == request.text("OrgUnitId") && it.text("bucketId") == request.text("MenuBucketId")
            }?.getAsJsonArray("loans")?.rows().orEmpty())
        }
    }
    // The big loans feedback (CampaignId "8"): one FeedBackDetails row per loan of the customer.
    on("Click2CallCustomerFeedbacksave") { request ->
        if (request.text("CampaignId") != "8") return@on null
        withSession(request) {
            val customer = customers.firstOrNull { it.text("CUSTOMER_ID") == request.text("CustomerId") }
            val loans = customer?.getAsJsonArray("loans")?.rows().orEmpty().mapNotNull { it.text("LOAN_ADVANCEID") }
            val details = request.getAsJsonArray("FeedBackDetails")?.rows().orEmpty()
            val missing = listOf("OrgUnitId", "CalledBy", "FeedbackStatus", "CalledOn", "MobileNumber").firstOrNull { request.text(it).isNullOrEmpty() }
                ?: "CallStartTime".takeIf { details.any { it.text("CallStartTime").isNullOrEmpty() } }
            when {
                customer == null -> StubServer.error("701", "Unknown customer")
                missing != null -> StubServer.error("701", "$missing is required")
                details.mapNotNull { it.text("LoanAdvanceId") }.sorted() != loans.sorted() -> StubServer.error("701", "One feedback per loan is required")
                else -> {
                    feedbacks.add(StubServer.Feedback("8", request.text("CalledBy")!!, customer.text("CUSTOMER_ID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("name" to "FeedbackId", "Value" to details.size.toString())))
                }
            }
        }
    }
}
