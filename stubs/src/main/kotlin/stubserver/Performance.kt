package stubserver

import java.time.LocalDate

/**
 * The performance dashboard's figures, computed from the customers the campaigns allocate to the user ([StubServer.allocations])
 * and the call feedback stored for them ([StubServer.feedbacks]) between FromDate and ToDate (yyyy-MM-dd, both included).
 */
internal fun StubServer.performanceMethods() {
    on("CampaignWisePerformanceDashBoardRetrieval") { request ->
        withSession(request) {
            val from = request.text("FromDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val to = request.text("ToDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val missing = listOf("AllocateUserID", "OrgUnitID", "CampaignID").firstOrNull { request.text(it).isNullOrEmpty() }
            if (missing != null) return@withSession StubServer.error("701", "$missing is required")
            if (from == null || to == null || from > to) return@withSession StubServer.error("701", "Invalid date range")
            val calls = callsInRange(request.text("CampaignID")!!, request.text("AllocateUserID")!!, from, to)
            val allocated = allocations.count { it.campaignId == request.text("CampaignID") && it.userId == request.text("AllocateUserID") }
            val perDay = calls.groupingBy { it.date }.eachCount().toSortedMap()
            val days = generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.map { it.toString() }.toList()
            val most = perDay.maxByOrNull { it.value }
            val least = perDay.minByOrNull { it.value }
            val summary = mapOf(
                "TOTAL_CUST_ALLOCATED" to allocated, "TOTAL_CUST_CONTACTED" to calls.map { it.customerId }.distinct().size,
                "TILLDATE_CALLED_COUNT" to calls.size, "TOTAL_CALLS" to calls.size,
                "MAX_CALL_NUMBER" to (most?.value ?: 0), "MAX_CALL_DATE" to most?.key?.let { it + "T00:00:00" },
                "MIN_CALL_NUMBER" to (least?.value ?: 0), "MIN_CALL_DATE" to least?.key?.let { it + "T00:00:00" },
                "NILL_CALL_DAYS" to days.count { it !in perDay })
            StubServer.ok(listOf(summary), perDay.map { (day, count) -> mapOf("CALLED_ON" to day + "T00:00:00", "CALLED_COUNT" to count) })
        }
    }
    on("C2CDashboardRetrieval") { request ->
        withSession(request) {
            val campaignId = request.text("CampaignID")
            val userId = request.text("AllocateUserID")
            val allocated = allocations.filter { it.campaignId == campaignId && it.userId == userId }.map { it.customerId }
            val contacted = feedbacks.filter { it.campaignId == campaignId && it.userId == userId && it.customerId in allocated }
                .map { it.customerId }.distinct()
            StubServer.ok(listOf(mapOf("TOTAL_BASE_ALLOCATION" to allocated.size, "TOTAL_UNIQUE_CUST_CONTACTED" to contacted.size)))
        }
    }
}

/** The feedback stored by [userId] in [campaignId] for customers allocated to them, dated [from]..[to]. */
private fun StubServer.callsInRange(campaignId: String, userId: String, from: LocalDate, to: LocalDate): List<StubServer.Feedback> {
    val allocated = allocations.filter { it.campaignId == campaignId && it.userId == userId }.map { it.customerId }.toSet()
    return feedbacks.filter {
        it.campaignId == campaignId && it.userId == userId && it.customerId in allocated && LocalDate.parse(it.date) in from..to
    }
}
