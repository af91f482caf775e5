package stubserver


/**
 * The rdv screens' methods; this campaign's data is in resources/stubserver/rdv.json. A customer carries the
 * campaign, unit and user it is allocated to, its loans and its last follow-up (LAST_*), which a saved feedback
 * replaces.
 */
internal fun StubServer.rdvMethods() {
    val customers = seed("rdv").getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation("11", it.text("userId")!!, it.text("CUSTOMERID")!!)) }
    on("GetRDVCustomerDetails") { request ->
        withSession(request) { user ->
            StubServer.ok(customers.filter {
                it.text("campaignId") == request.text("CampaignID") && it.text("unitId") == request.text("OrgUnitId") &&
                    it.text("userId") == request.text("AllocatedUserID") && it.text("userId") == user.text("userId")
            })
        }
    }
    on("GetRDVCustomerLoanDetails") { request ->
        withSession(request) {
            StubServer.ok(customers.firstOrNull {
                it.text("campaignId") == request.text("CampaignId") && it.text("CUSTOMERID") == request.text("CustomerId") &&
                    it.text("unitId") == request.text("OrgUnitId") && it.text("userId") == request.text("AllocatedUserId")
            }?.getAsJsonArray("loans")?.rows().orEmpty())
        }
    }
    perLoanFeedbackSave("11", customers, "27")
}
