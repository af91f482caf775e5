package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The renewal (PNPA/NPA, campaign 2) screens' methods; this campaign's data is in resources/stubserver/renewal.json.
 * A customer carries the unit, user, status (1 Fresh Case, 2 Broken PTP, 3 Call Back) and bucket it is allocated to,
 * its loans (each with its renewal figures) and its last follow-up (LAST_*), which a saved feedback replaces.
 */
internal fun StubServer.renewalMethods() {
    val seed = seed("renewal")
    val customers = seed.getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation("2", it.text("userId")!!, it.text("CUSTOMERID")!!)) }
    val loans = customers.flatMap { customer -> customer.getAsJsonArray("loans").rows().map { it to customer } }
    /** Links sent, as (method, loan or customer id). */
    val linksSent = JsonArray().also { seed.add("linksSent", it) }
    val allocated = { request: JsonObject, user: JsonObject ->
        customers.filter {
            request.text("CampaignId") == "2" && it.text("userId") == request.text("AllocatedUserId") &&
                it.text("userId") == user.text("userId") && it.text("unitId") == request.text("OrgUnitId")
        }
    }
    // A loan passes the search when each filter given matches it (branch code, loan type, loan number).
    val passes = { loan: JsonObject, request: JsonObject ->
        listOf("BranchCode" to "UNIT_CODE", "LoanType" to "PTYPE_SHORT_NAME", "LoanNumber" to "LOAN_NO_DISPLAY")
            .all { (filter, field) -> request.text(filter).isNullOrEmpty() || loan.text(field).equals(request.text(filter), ignoreCase = true) }
    }
    on("Get_NPA_PNPA_Status") { request ->
        withSession(request) { user ->
            val mine = allocated(request, user)
            StubServer.ok(seed.getAsJsonArray("statuses").rows().map { status ->
                mapOf("STATUS_ID" to status.get("STATUS_ID").asInt, "STATUS_NAME" to status.text("STATUS_NAME"),
                    "CUSTOMER_COUNT" to mine.count { it.text("statusId") == status.text("STATUS_ID") })
            })
        }
    }
    on("Get_NPA_PNPA_Customer") { request ->
        withSession(request) { user ->
            StubServer.ok(allocated(request, user).filter { customer ->
                customer.text("statusId") == request.text("StatusId") && customer.text("bucketId") == request.text("BucketId") &&
                    (request.text("CustomerCode").isNullOrEmpty() || customer.text("CUST_CODE").equals(request.text("CustomerCode"), ignoreCase = true)) &&
                    customer.getAsJsonArray("loans").rows().any { passes(it, request) }
            })
        }
    }
    on("Get_NPA_PNPA_Loans") { request ->
        withSession(request) { user ->
            StubServer.ok(allocated(request, user).firstOrNull { it.text("CUSTOMERID") == request.text("CustomerId") && it.text("statusId") == request.text("StatusId") }
                ?.getAsJsonArray("loans")?.rows().orEmpty().filter { passes(it, request) })
        }
    }
    // The renewal figures of a loan as on the request's Date (this method carries no token); other campaigns' loans are not ours.
    on("DoorCollectionCBSLoanAmount") { request ->
        val loan = loans.firstOrNull { it.first.text("LOAN_ADVANCEID") == request.text("LoanID") }?.first ?: return@on null
        if (request.text("Date").isNullOrEmpty()) StubServer.error("701", "Date is required")
        else StubServer.ok(listOfNotNull(loan.getAsJsonObject("renewal")))
    }
    // The RPP (repayment) link goes to the loan's customer by SMS; a loan without RPP answers "Failure".
    on("GetRPPCampaignLink") { request ->
        val loan = loans.firstOrNull { it.first.text("LOAN_ADVANCEID") == request.text("LOANADVANCEID") }?.first ?: return@on null
        withSession(request) {
            if (loan.text("RPP_STATUS") != "1") StubServer.ok(listOf(mapOf("name" to "Result", "Value" to "Failure")))
            else {
                linksSent.add(JsonObject().apply { addProperty("method", "GetRPPCampaignLink"); addProperty("id", loan.text("LOAN_ADVANCEID")) })
                StubServer.ok(listOf(mapOf("name" to "Result", "Value" to "Link sent")))
            }
        }
    }
    // The WhatsApp link for campaign 2 goes to the customer's mobile: "0" when sent.
    on("GoldLoanTopUpSendWhatsappURL") { request ->
        if (request.text("CampaignId") != "2") return@on null
        withSession(request) {
            val customer = customers.firstOrNull { it.text("CUSTOMERID") == request.text("TopUpCustID") }
            when {
                request.text("CreatedBy").isNullOrEmpty() -> StubServer.error("701", "CreatedBy is required")
                customer == null || customer.text("MOBILE_NO") != request.text("Mobile") -> StubServer.ok(listOf(mapOf("name" to "Result", "Value" to "1")))
                else -> {
                    linksSent.add(JsonObject().apply { addProperty("method", "GoldLoanTopUpSendWhatsappURL"); addProperty("id", customer.text("CUSTOMERID")) })
                    StubServer.ok(listOf(mapOf("name" to "Result", "Value" to "0")))
                }
            }
        }
    }
    perLoanFeedbackSave("2", customers, "10")
}
