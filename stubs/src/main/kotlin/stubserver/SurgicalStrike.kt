package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The surgicalStrike screens' methods; this campaign's data is in resources/stubserver/surgicalStrike.json. */
internal fun StubServer.surgicalStrikeMethods() {
    val seed = seed("surgicalStrike")
    val customers = seed.getAsJsonArray("customers").rows()
    customers.forEach { allocations.add(StubServer.Allocation("7", it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }
    val customer = { topupCustId: String? -> customers.firstOrNull { it.text("TOPUP_CUSTID") == topupCustId } }

    on("SurgicalStrikeCustomerList") { request ->
        withSession(request) {
            StubServer.ok(customers.filter {
                it.text("userId") == request.text("AllocatedUserId") && it.text("leadType") == request.text("LeadType") &&
                    it.text("bucketId") == request.text("MenuBucketId")
            }.map { it.deepCopy().apply { remove("loans") } })
        }
    }
    on("SurgicalStrikeCustomerLoanDetails") { request ->
        withSession(request) {
            val found = customer(request.text("TopupCustId"))?.takeIf { it.text("CUSTOMER_ID") == request.text("CustomerId") }
            if (found == null) StubServer.error("701", "Customer not found") else StubServer.ok(found.getAsJsonArray("loans"))
        }
    }
    // Shared with focusWinback: this campaign's saves carry AllocationType 7.
    on("Click2CallFocusWinbackFeedbackSave") { request ->
        if (request.text("AllocationType") != "7") return@on null
        withSession(request) { user ->
            val status = listOf("23", "24", "12").flatMap { seeded("dropdowns", it) }
                .firstOrNull { it.text("VALUE_ID") == request.text("FeedbackStatus") && it.text("VALUE_ID") != "0" }
            val found = customer(request.text("TopupCustId"))
            when {
                found == null || found.text("userId") != user.text("userId") -> StubServer.error("701", "Customer not found")
                status == null -> StubServer.error("1", "Invalid feedback status")
                request.text("CalledBy") != user.text("userId") || request.text("CalledOn").isNullOrEmpty() ||
                    request.text("CallDuration")?.toLongOrNull() == null -> StubServer.error("1", "Call details missing")
                else -> {
                    feedbacks.add(StubServer.Feedback("7", user.text("userId")!!, found.text("TOPUP_CUSTID")!!, today(), request))
                    found.addProperty("leadType", "2")
                    found.addProperty("LAST_CALLED_ON", request.text("CallStartTime").orEmpty().ifEmpty { today() + " 00:00:00" }.replace(' ', 'T'))
                    found.addProperty("LAST_CALLED_BY", user.text("displayName"))
                    found.addProperty("LAST_FEEDBACK_STATUS", status.text("LIST_VALUE"))
                    found.addProperty("LAST_FEEDBACK_REMARKS", request.text("FeedbackRemarks"))
                    StubServer.ok(listOf(mapOf("Name" to "FeedbackId", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
    // Shared with focusWinback (both send CampaignID 6): this campaign's leads name one of its customers.
    on("Click2CallCRMFocusWinbackSave") { request ->
        val found = customer(request.text("TopUpCustomerID")) ?: return@on null
        withSession(request) {
            val missing = listOf("FirstName", "LastName", "EmailID", "City", "Pincode", "MobileNumber", "CreatedBy")
                .firstOrNull { request.text(it).isNullOrEmpty() }
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                request.text("MobileNumber") != found.text("MOBILE2") -> StubServer.error("1", "Mobile number does not match the customer")
                else -> {
                    val leads = seed.getAsJsonArray("crmLeads")
                    leads.add(request)
                    StubServer.ok(listOf(mapOf("Name" to "CRMLeadId", "Value" to (5000 + leads.size()).toString())))
                }
            }
        }
    }
    bingoMethods(seed.getAsJsonObject("bingo"))
}

/** The gold-loan lead form's methods (Bingo), used by surgical strike and winback alike. */
private fun StubServer.bingoMethods(bingo: JsonObject) {
    on("BingoGetPergramRate") { request ->
        withSession(request) { StubServer.ok(listOf(mapOf("MARKET_RATE" to bingo.get("perGramRate").asInt))) }
    }
    on("BingoFetchActivityDetails") { request ->
        withSession(request) { StubServer.ok(bingo.getAsJsonObject("activities").getAsJsonArray(request.text("LeadSourceId")) ?: JsonArray()) }
    }
    on("BingoFetchMasterValues") { request ->
        withSession(request) { StubServer.ok(bingo.getAsJsonObject("masterValues").getAsJsonArray(request.text("EName")) ?: JsonArray()) }
    }
    on("BingoFetchSalutationGenderMasterValues") { request ->
        withSession(request) { StubServer.ok(bingo.getAsJsonObject("salutationGender").getAsJsonArray(request.text("ValueId")) ?: JsonArray()) }
    }
    on("BingoNewLeadSaveClick2Call") { request ->
        withSession(request) { user ->
            val leads = bingo.getAsJsonArray("leads")
            val missing = listOf("LeadType", "Salutation", "FirstName", "LastName", "Gender", "RequiredAmount", "ApproxWeight",
                "ExpectDate", "Email", "City", "Pincode", "Address1", "ActivityId", "OrgUnitid", "Mobile", "CreatedBy", "EmpCode",
                "CallDuration").firstOrNull { request.text(it).isNullOrEmpty() }
            val answer = { value: String, status: String -> StubServer.ok(listOf(mapOf("Name" to "LeadId", "Value" to value, "STATUS" to status))) }
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                request.text("CreatedBy") != user.text("userId") || request.text("OrgUnitid") != user.text("unitId") ->
                    StubServer.error("1", "Invalid user or unit")
                request.text("IsTakeOver") == "1" && (request.text("NameInstitution").isNullOrEmpty() ||
                    request.text("CurrentLoanAmount") == "0" || request.text("CurrentWeight") == "0") ->
                    StubServer.error("1", "Takeover loan details are required")
                bingo.getAsJsonArray("employees").none { it.asString == request.text("EmpCode") } -> answer("0", "-1")
                leads.rows().any { it.text("Mobile") == request.text("Mobile") } -> answer("-1", "0")
                else -> {
                    val id = (9000 + leads.size() + 1).toString()
                    leads.add(request.deepCopy().apply { addProperty("LeadId", id) })
                    answer(id, "1")
                }
            }
        }
    }
}
