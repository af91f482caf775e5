package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.random.Random

/** The topup screens' methods; this campaign's data is in resources/stubserver/topup.json. */
internal fun StubServer.topupMethods() {
    val campaignId = "3"
    val seed = seed("topup")
    val customers = { seed.getAsJsonArray("customers").rows() }
    customers().forEach { allocations.add(StubServer.Allocation(campaignId, it.text("userId")!!, it.text("TOPUP_CUSTID")!!)) }
    val customer = { topupCustId: String? -> customers().firstOrNull { it.text("TOPUP_CUSTID") == topupCustId } }
    val loansOf = { found: JsonObject -> found.getAsJsonArray("loans").rows() }
    val reasons = { listOf("8", "12").flatMap { seeded("dropdowns", it) } }

    /** The customer as the list sends it: without the server's own keys, its last stored feedback as its last follow-up. */
    fun row(found: JsonObject): JsonObject = found.deepCopy().apply {
        listOf("userId", "bucketId", "schemeBucketId", "loans").forEach { remove(it) }
        val last = feedbacks.lastOrNull { it.campaignId == campaignId && it.customerId == found.text("TOPUP_CUSTID") } ?: return@apply
        val caller = seed("core").getAsJsonArray("users").rows().firstOrNull { it.text("userId") == last.userId }
        addProperty("LAST_CALLED_ON", last.body.text("CallStartTime")!!.replace(' ', 'T'))
        addProperty("LAST_CALLED_BY", caller?.text("displayName"))
        addProperty("LAST_FEEDBACK_STATUS", reasons().firstOrNull { it.text("VALUE_ID") == last.body.text("FeedbackStatus") }?.text("LIST_VALUE"))
        addProperty("LAST_FEEDBACK_REMARKS", last.body.text("FeedbackRemarks"))
    }

    // The user's top-up customers (AllocationType 1) of a menu bucket and scheme; a customer whose top-up is done leaves the list.
    on("D2DC2CTopUpCustomerList") { request ->
        withSession(request) {
            StubServer.ok(customers().filter {
                request.text("AllocationType") == "1" && it.text("userId") == request.text("UserId") &&
                    it.text("bucketId") == request.text("BucketId") && it.text("schemeBucketId") == request.text("SchemeBucketId") &&
                    seed.getAsJsonArray("topups").rows().none { done -> done.text("TopUpCustomerID") == it.text("TOPUP_CUSTID") }
            }.map(::row))
        }
    }
    on("D2DC2CTopUpLoanList") { request ->
        withSession(request) {
            val found = customer(request.text("TopupCustid"))?.takeIf {
                it.text("CUSTOMER_ID") == request.text("CustomerId") && it.text("bucketId") == request.text("BucketId")
            }
            if (found == null) StubServer.error("701", "Customer not found") else StubServer.ok(loansOf(found))
        }
    }
    // Sends an OTP for one loan to the customer's registered mobile; "True" once sent.
    on("SMSTopUpOTPRetrieval") { request ->
        withSession(request) { user ->
            val found = customer(request.text("TopUpCustomerID"))
            val answer = { sent: Boolean, sms: String -> StubServer.ok(listOf(mapOf("Name" to "Status", "Value" to if (sent) "True" else "False", "SMS" to sms))) }
            when {
                found == null || found.text("userId") != user.text("userId") -> StubServer.error("701", "Customer not found")
                request.text("CreatedBy") != user.text("userId") -> StubServer.error("1", "CreatedBy is required")
                loansOf(found).none { it.text("LOAN_ADVANCEID") == request.text("LoanAdvancedId") } -> answer(false, "Unknown loan")
                request.text("MobileNumber") != found.text("MOBILE") -> answer(false, "Mobile number is not the customer's")
                else -> {
                    val otp = request.deepCopy().apply { addProperty("OTP", Random.nextInt(100000, 1000000).toString()) }
                    seed.getAsJsonArray("otps").add(otp)
                    answer(true, "OTP sent to ${found.text("MOBILE")!!.takeLast(4)}")
                }
            }
        }
    }
    // Checks the customer's last OTP for the loan and the amount against the loan's eligible amount.
    on("SMSTopUpOTPVerification") { request ->
        withSession(request) { user ->
            val found = customer(request.text("TopUpCustomerID"))?.takeIf { it.text("CUSTOMER_ID") == request.text("CustomerId") }
            val loan = found?.let(loansOf)?.firstOrNull { it.text("LOAN_ADVANCEID") == request.text("LoanAdvancedId") }
            val sent = seed.getAsJsonArray("otps").rows().lastOrNull {
                it.text("TopUpCustomerID") == request.text("TopUpCustomerID") && it.text("LoanAdvancedId") == request.text("LoanAdvancedId")
            }
            val amount = request.text("Topup_Amount")?.toLongOrNull()
            val answer = { value: String -> StubServer.ok(listOf(mapOf("name" to "Status", "Value" to value))) }
            when {
                found == null || loan == null || found.text("userId") != user.text("userId") -> StubServer.error("701", "Customer not found")
                request.text("CreatedBy") != user.text("userId") || amount == null -> StubServer.error("1", "CreatedBy and Topup_Amount are required")
                sent == null || sent.text("OTP") != request.text("OTP") -> answer("Invalid OTP")
                amount <= 0 || amount > loan.text("ELIGIBLE_AMOUNT")!!.toLong() -> answer("Amount exceeds the eligible amount")
                else -> {
                    seed.getAsJsonArray("topups").add(request)
                    answer("Success")
                }
            }
        }
    }
    // Shared with the other campaigns that save through Click2CallTopUpFeedbacksave: top-up's AllocationType is 1.
    on("Click2CallTopUpFeedbacksave") { request ->
        if (request.text("AllocationType") != "1") return@on null
        withSession(request) { user ->
            val found = customer(request.text("TopupCustId"))
            val missing = listOf("TopupCustId", "FeedbackStatus", "CalledBy", "CalledOn", "CallStartTime", "CallDuration", "LoanAdvncId")
                .firstOrNull { request.text(it).isNullOrEmpty() }
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                found == null || found.text("userId") != user.text("userId") || request.text("CalledBy") != user.text("userId") ->
                    StubServer.error("701", "Customer not found")
                reasons().none { it.text("VALUE_ID") == request.text("FeedbackStatus") } -> StubServer.error("1", "Unknown feedback status")
                loansOf(found).none { it.text("LOAN_ADVANCEID") == request.text("LoanAdvncId") } -> StubServer.error("1", "Unknown loan")
                else -> {
                    feedbacks.add(StubServer.Feedback(campaignId, user.text("userId")!!, found.text("TOPUP_CUSTID")!!, today(), request))
                    StubServer.ok(listOf(mapOf("Name" to "FEEDBACK_ID", "Value" to feedbacks.size.toString())))
                }
            }
        }
    }
    referralMethods(seed)
}

/** The referral forms' methods (CRM products, PL/VL survey), reached after a save in top-up, winback and NCD: any campaign. */
private fun StubServer.referralMethods(seed: JsonObject) {
    val products = { seed.getAsJsonArray("crmProducts").rows() }
    on("FetchProductDetails") { request ->
        withSession(request) { StubServer.ok(products().map { it.deepCopy().apply { remove("subProducts") } }) }
    }
    on("FetchSubProductDetails") { request ->
        withSession(request) {
            StubServer.ok(products().firstOrNull { it.text("CRM_PRODUCT_ID") == request.text("CrmProductId") }?.getAsJsonArray("subProducts") ?: JsonArray())
        }
    }
    // A new CRM referral: the product (and sub-product, if any) must be one of the list's, the contact details well formed.
    on("Click2CallCRMSave") { request ->
        withSession(request) { user ->
            val missing = listOf("CampaignID", "FirstName", "LastName", "MobileNumber", "EmailID", "City", "Pincode", "CRMProductID",
                "CustomerID", "CreatedBy", "LayoutKey", "LayoutKey2", "CRMProductkey").firstOrNull { request.text(it).isNullOrEmpty() }
            val product = products().firstOrNull { it.text("CRM_PRODUCT_ID") == request.text("CRMProductID") }
            val subProducts = product?.getAsJsonArray("subProducts")?.rows().orEmpty().map { it.text("CRM_SUB_PRODUCT_ID") }
            val referrals = seed.getAsJsonArray("referrals")
            when {
                missing != null -> StubServer.error("1", "$missing is required")
                request.text("CreatedBy") != user.text("userId") || request.text("AllocatedUserID") != user.text("userId") ->
                    StubServer.error("1", "Invalid user")
                !request.text("MobileNumber")!!.matches(Regex("[6-9][0-9]{9}")) -> StubServer.error("1", "Invalid mobile number")
                !request.text("Pincode")!!.matches(Regex("[1-9][0-9]{5}")) -> StubServer.error("1", "Invalid pincode")
                product == null || request.text("CRMProductkey") != product.text("CRM_KEY") || request.text("LayoutKey") != product.text("CRM_LAYOUT_KEY") ->
                    StubServer.error("1", "Unknown product")
                if (subProducts.isEmpty()) request.text("CRMSubProductID") != "0" else request.text("CRMSubProductID") !in subProducts ->
                    StubServer.error("1", "Unknown sub-product")
                else -> {
                    referrals.add(request.deepCopy().apply { addProperty("CRMLeadId", (6000 + referrals.size() + 1).toString()) })
                    StubServer.ok(listOf(mapOf("Name" to "CRMLeadId", "Value" to (6000 + referrals.size()).toString())))
                }
            }
        }
    }
    // The personal / vehicle loan survey of a customer: answers are "0"/"1"; a vehicle loan needs its occupation and purchase date.
    on("Click2CallCustomerSurveySave") { request ->
        withSession(request) { user ->
            val flags = listOf("PlInterested", "plIsWorking", "IsSalaryEligibleForpl", "VlInterested", "IsSalaryEligibleForVl", "VlItrFiled",
                "VlIsPropertyAvailable", "VlIsLongTermStay")
            val surveys = seed.getAsJsonArray("surveys")
            when {
                request.text("CustomerId").isNullOrEmpty() || request.text("CampaignId").isNullOrEmpty() -> StubServer.error("1", "CustomerId and CampaignId are required")
                request.text("CalledBy") != user.text("userId") -> StubServer.error("1", "Invalid user")
                flags.any { request.text(it) !in listOf("0", "1") } -> StubServer.error("1", "Answers must be 0 or 1")
                request.text("VlInterested") == "1" && (request.text("vlOccupationType") !in listOf("1", "2") ||
                    request.text("VehiclePurchaseDate").isNullOrEmpty()) -> StubServer.error("1", "Vehicle loan details are required")
                else -> {
                    surveys.add(request)
                    StubServer.ok(listOf(mapOf("Name" to "SurveyId", "Value" to (7000 + surveys.size()).toString())))
                }
            }
        }
    }
}
