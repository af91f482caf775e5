/*
 * Collects the callbacks that list rows and cards raise toward their hosting screen. Every method
 * has an empty default body, so an implementer overrides only the events its screen uses, and the
 * rest are silently ignored. Several callbacks carry the row's view binding so the host can change
 * that row's views in place.
 */
package com.mibetia.android.clicktocall.data.interfaces

import com.mibetia.android.clicktocall.databinding.CardCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.CardDoorcollectionCustomerListingBinding
import com.mibetia.android.clicktocall.databinding.CardMicroPlCustomerListingBinding

import java.util.HashMap

interface CommonInterface {
    /**
     * The map is star-projected, so implementers can read entries but must cast them.
     * ZilZipCustomersAdapter passes a HashMap<String, String>.
     */
    fun makeC2CCall(dataHashMap: HashMap<*, *>) {}

    fun makeFocusCustomerCall(dataHashMap: HashMap<*, *>) {}

    /**
     * Position and ids are nullable, so an implementation has to handle missing values itself.
     */
    fun expandC2CLoanDetails(
        position: Int?,
        customerId: String?,
        topupCustomerId: String?,
        viewBinding: CardCustomerListingBinding
    ) {
    }

    /**
     * Unlike the other expand callbacks, this one takes a non-null position.
     */
    fun expandC2CInactiveLoanDetails(
        position: Int,
        loanAmount: String?,
        loanDate: String?,
        lastLoanTransactionDate: String?,
        viewBinding: CardCustomerListingBinding
    ) {
    }

    fun expandC2CFollowup(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardCustomerListingBinding
    ) {
    }

    /**
     * The collapse callbacks receive only a nullable position, with no view binding.
     */
    fun collapseFollowup(customerPosition : Int?){

    }

    fun collapseLoanDetails(adapterPosition: Int?){

    }

    fun cardViewFeedbackSave(
        position: Int?,
        customerId: String?,
        custName: String?,
        custMob: String?
    ) {
    }

    fun cardViewDoorCollectionFeedbackSave(
        dataHashMap: HashMap<*, *>
    ) {
    }

    /** *********   Verify Otp and Topup ****** */
    fun verifyOtpAndTopup(
        mob: String?,
        didNumber: String?,
        extension: String?,
        status: String?,
        topUpCustId: String?,
        custId: String?,
        name: String?
    ){

    }

    /*************  ......... Door Collection ......... *************/
    fun moreDetails(
        pos: Int,
        relationship: String,
        failureReason: String,
        viewBinding: CardDoorcollectionCustomerListingBinding
    ){

    }

    fun campaignOnClick(
        campaignId: Int?,
        campaignName: String?
    ){

    }

    /** *********   Renewal Details ****** */
    fun renewalDetails(loanId: String?){

    }

    /**
     * Takes the same star-projected map as makeC2CCall. An implementer that overrides only one of
     * the two leaves the other a no-op.
     */
    fun makeC2CCallNCD(dataHashMap: HashMap<*, *>) {

    }

    fun sendWhatsappLink(){

    }

    fun sendRPPLink(
        loanAdvanceId: String?
    ){

    }

    fun showAdvice(
        customerName: String?,
        customerId: String?,
        mobile: String?,
        orgUnitId: String?,
        corporate: String?
    ){

    }
    /**************************** Leads ************** */
    fun expandLeadsFollowup(position: Int, leadID: String?) {

    }
    fun updateStatusOnClick(position: Int, crmLeadId: String?, crmID: String?) {

    }
    fun makeLeadCall(mob: String?, leadID: String?){

    }

    /**************************** MicroPL ************** */
    fun expandC2CFollowupMicroPL(
        position: Int?,
        calledOn: String?,
        calledBy: String?,
        feedback: String?,
        feedbackStatus: String?,
        viewBinding: CardMicroPlCustomerListingBinding
    ) {
    }

}
