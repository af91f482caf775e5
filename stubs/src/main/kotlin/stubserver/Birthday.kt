package stubserver

/**
 * The birthday screens' methods; this campaign's data is in resources/stubserver/birthday.json: the day's HNI
 * birthday customers, each allocated to a user. The feedback is saved through the focus-winback save
 * (Click2CallFocusWinbackFeedbackSave) with AllocationType 20.
 */
internal fun StubServer.birthdayMethods() {
    val campaignId = "20"
    val customers = { seed("birthday").getAsJsonArray("customers").rows() }
    customers().forEach { allocations.add(StubServer.Allocation(campaignId, it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }

    on("HNIBirthdayDataListing") { request ->
        withSession(request) { user ->
            StubServer.ok(customers().filter {
                request.text("AllocationType") == campaignId && it.text("userId") == request.text("UserId") &&
                    it.text("userId") == user.text("userId")
            }.map { it.deepCopy().apply { remove("userId") } })
        }
    }
    // Shared with focusWinback (AllocationType 6): this one's AllocationType is 20.
    on("Click2CallFocusWinbackFeedbackSave") { request ->
        if (request.text("AllocationType") != campaignId) return@on null
        withSession(request) { user ->
            val missing = listOf("TopupCustId", "FeedbackStatus", "CalledBy", "CalledOn", "CallStartTime", "CallEndTime", "CallDuration")
                .firstOrNull { request.text(it).isNullOrEmpty() }
            val customer = customers().firstOrNull { it.text("TOPUP_CUSTID") == request.text("TopupCustId") }
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                seeded("dropdowns", "47").none { it.text("VALUE_ID") == request.text("FeedbackStatus") } ->
                    StubServer.error("1", "Unknown feedback status")
                // Not allocated to this user: nothing is saved, the procedure answers 0.
                customer == null || customer.text("userId") != user.text("userId") ->
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to "0")))
                else -> {
                    feedbacks.add(StubServer.Feedback(campaignId, user.text("userId")!!, customer.text("TOPUP_CUSTID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
}
