package stubserver

/** The winback screens' methods; this campaign's data is in resources/stubserver/winback.json. */
internal fun StubServer.winbackMethods() {
    val customers = seed("winback").getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation("4", it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }

    on("D2DC2CInActiveCustomerList") { request ->
        withSession(request) {
            StubServer.ok(customers.filter { it.text("userId") == request.text("UserId") && it.text("bucketId") == request.text("MenuBucketId") })
        }
    }
    // Shared with the other campaigns that save through Click2CallTopUpFeedbacksave: winback's carry AllocationType 2.
    on("Click2CallTopUpFeedbacksave") { request ->
        if (request.text("AllocationType") != "2") return@on null
        val customer = customers.firstOrNull { it.text("TOPUP_CUSTID") == request.text("TopupCustId") } ?: return@on null
        withSession(request) { user ->
            val status = listOf("11", "12").flatMap { seeded("dropdowns", it) }
                .firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") && it.text("VALUE_ID") != "0" }
            val missing = listOf("CalledBy", "CalledOn", "CallStartTime", "CallEndTime", "CallDuration").firstOrNull { request.text(it).isNullOrEmpty() }
            when {
                customer.text("userId") != user.text("userId") -> StubServer.error("701", "Customer not allocated to this user")
                missing != null -> StubServer.error("1", "$missing is required")
                status == null -> StubServer.error("1", "Invalid feedback status")
                status.text("LIST_VALUE") == "Interested in takeover" && request.text("LenderDisbursedAmount")?.toDoubleOrNull() == null ->
                    StubServer.error("1", "LenderDisbursedAmount is required for a takeover")
                else -> {
                    feedbacks.add(StubServer.Feedback("4", user.text("userId")!!, customer.text("TOPUP_CUSTID")!!, today(), request))
                    customer.addProperty("LAST_CALLED_ON", request.text("CallStartTime")!!.replace(' ', 'T'))
                    customer.addProperty("LAST_CALLED_BY", user.text("displayName"))
                    customer.addProperty("LAST_FEEDBACK_STATUS", status.text("LIST_VALUE"))
                    customer.addProperty("LAST_FEEDBACK_REMARKS", request.text("FeedbackRemarks"))
                    StubServer.ok(listOf(mapOf("Name" to "FeedbackId", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
