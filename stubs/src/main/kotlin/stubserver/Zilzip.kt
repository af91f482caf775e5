package stubserver

/** The zilzip screens' methods; this campaign's data is in resources/stubserver/zilzip.json. */
internal fun StubServer.zilzipMethods() {
    val customers = seed("zilzip").getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation(it.text("campaignId")!!, it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }
    // The user's customers of a bucket in their unit, those not yet given a feedback.
    on("GetZIPCustomerDetails") { request ->
        withSession(request) {
            StubServer.ok(customers.filter { customer ->
                customer.text("userId") == request.text("AllocatedUserId") && customer.text("unitId") == request.text("OrgUnitId") &&
                    customer.text("campaignId") == request.text("CampaignId") && customer.text("bucketId") == request.text("MenuBucketId") &&
                    feedbacks.none { it.campaignId == customer.text("campaignId") && it.customerId == customer.text("TOPUP_CUSTID") }
            })
        }
    }
    // A ZilZip feedback (AllocationType "22"): 366 needs a product of group 49 and an amount, 150 and 151 nothing
    // more, every other reason of group 50 or 12 its text.
    on("Click2CallTopUpFeedbacksave") { request ->
        if (request.text("AllocationType") != "22") return@on null
        withSession(request) {
            val customer = customers.firstOrNull { it.text("TOPUP_CUSTID") == request.text("TopupCustId") }
            val reason = request.text("FeedbackStatus")
            val reasons = (seeded("dropdowns", "50") + seeded("dropdowns", "12")).map { it.text("VALUE_ID") }
            val missing = listOf("CalledBy", "CallStartTime", "CallDuration").firstOrNull { request.text(it).isNullOrEmpty() }
                ?: when (reason) {
                    "150", "151" -> null
                    "366" -> "CategoryId".takeIf { request.text(it) !in seeded("dropdowns", "49").map { p -> p.text("VALUE_ID") } }
                        ?: "InvestedAmount".takeIf { request.text(it).isNullOrEmpty() }
                    else -> "FeedbackRemarks".takeIf { request.text(it).isNullOrEmpty() }
                }
            when {
                customer == null -> StubServer.error("701", "Unknown customer")
                reason !in reasons -> StubServer.error("701", "Invalid feedback status")
                missing != null -> StubServer.error("701", "$missing is required")
                else -> {
                    feedbacks.add(StubServer.Feedback("22", request.text("CalledBy")!!, customer.text("TOPUP_CUSTID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FeedbackId", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
