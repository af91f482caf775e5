/*
 * Holds the surgical-strike and related lead screen state, and runs its network fetches through
 * the injected repository. Each fetch launches in viewModelScope, sets its private MutableLiveData
 * to Resource.Loading, suspends on the repository call and then stores the returned Resource. That
 * channel is exposed only as a read-only LiveData. Each channel has a reset method that stores
 * Resource.Reset. Plain nullable string fields at the end carry selections and contact details
 * between callers; they are not observable.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.android.clicktocall.data.network.Resource
import com.mibetia.android.clicktocall.data.repository.SurgicalStrikeRepository
import com.mibetia.android.clicktocall.data.requests.BingoGetPergramRateRequest
import com.mibetia.android.clicktocall.data.requests.BingoWinbackSurgicalStrikeLeadUpdateRequest
import com.mibetia.android.clicktocall.data.responses.BingoFetchActivityResponse
import com.mibetia.android.clicktocall.data.responses.BingoNatureOfInstitutionResponse
import com.mibetia.android.clicktocall.data.responses.BingoSalutationAndGenderResponse
import com.mibetia.android.clicktocall.data.responses.BingoGetPergramRateResponse
import com.mibetia.android.clicktocall.data.responses.LeadSaveResponse
import com.mibetia.android.clicktocall.data.responses.SurgicalCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.SurgicalLoanDetailsResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class SurgicalStrikeViewModel @Inject constructor(private val surgicalStrikeRepository: SurgicalStrikeRepository): ViewModel(){

    /**
     * Rebuilt on every getBingoGetPerGramRateDetails call. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  bingoGetPergramRateRequest: BingoGetPergramRateRequest
    /**
     * Assigned inside the coroutine of getBingoWinBackSurgicalStrikeLeadDetails, so it stays
     * uninitialised until that coroutine has read every map key.
     */
    lateinit var  bingoLeadDetailsUpdateRequest: BingoWinbackSurgicalStrikeLeadUpdateRequest

    /**
     * Each backing field keeps only the latest Resource for its request. Writes use .value, which
     * needs the main thread; viewModelScope launches on the main dispatcher, so the writes in the
     * launch blocks qualify.
     */
    private val _getSurgicalStrikeCustomersResponse = MutableLiveData<Resource<ArrayList<SurgicalCustomerListResponse>>>()
    private val _getSurgicalLoanDetailsResponse = MutableLiveData<Resource<ArrayList<SurgicalLoanDetailsResponse>>>()
    private val _getBingoGetPerGramRateDetailsResponse = MutableLiveData<Resource<ArrayList<BingoGetPergramRateResponse>>>()
    private val _getBingoFetchActivityDetailsResponse = MutableLiveData<Resource<ArrayList<BingoFetchActivityResponse>>>()
    private val _getBingoNatureOfInstitutionResponse = MutableLiveData<Resource<ArrayList<BingoNatureOfInstitutionResponse>>>()
    private val _getBingoSalutationAndGenderResponse = MutableLiveData<Resource<ArrayList<BingoSalutationAndGenderResponse>>>()
    private val _getBingoWinBackSurgicalStrikeLeadDetailsResponse = MutableLiveData<Resource<ArrayList<LeadSaveResponse>>>()
    


    /**
     * Read-only view of the backing field, so observers cannot post values themselves.
     */
    val getSurgicalStrikeCustomersResponse: LiveData<Resource<ArrayList<SurgicalCustomerListResponse>>>
        get() = _getSurgicalStrikeCustomersResponse


    fun getSurgicalStrikeCustomers(


        allocationUserId: String,

        appVersion: String,

        leadType: String,

        menuBucketId: String,

        methodName: String,

        token: String,
        ) {
        // Loading is set before the suspend call so observers can show progress. If two calls
        // overlap, each posts Loading, and whichever repository call returns last leaves its
        // result as the final value.
        viewModelScope.launch {
            _getSurgicalStrikeCustomersResponse.value = Resource.Loading
            _getSurgicalStrikeCustomersResponse.value = surgicalStrikeRepository.fetchSurgicalCustomers(allocationUserId,appVersion,leadType,menuBucketId,methodName,token)
        }
    }

    /**
     * LiveData redelivers its current value to every new observer. Storing Reset replaces a
     * handled result, so a re-attached observer does not receive the old customer list again.
     */
    fun resetSurgicalStrikeCustomersResponseHandler() {
        _getSurgicalStrikeCustomersResponse.value = Resource.Reset
    }

    val getSurgicalLoanDetailsResponse: LiveData<Resource<ArrayList<SurgicalLoanDetailsResponse>>>
        get() = _getSurgicalLoanDetailsResponse


    /**
     * Follows the same Loading-then-result sequence as getSurgicalStrikeCustomers. The five
     * strings are passed to the repository in the order received.
     */
    fun getSurgicalLoanDetails(

        customerID: String,

        topUpCustomerId: String,

        appVersion: String,

        methodName: String,

        token: String,

        ) {
        // This launch is not cancelled by a later call, so a slower earlier request can overwrite
        // a newer result.
        viewModelScope.launch {
            _getSurgicalLoanDetailsResponse.value = Resource.Loading
            _getSurgicalLoanDetailsResponse.value = surgicalStrikeRepository.fetchSurgicalLoanDetails(customerID,topUpCustomerId,appVersion,methodName,token)
        }
    }

    /**
     * Clears the loan details result in the same way as the customer list reset.
     */
    fun resetSurgicalLoanDetailsResponseHandler() {
        _getSurgicalLoanDetailsResponse.value = Resource.Reset
    }

    val getBingoGetPerGramRateDetailsResponse: LiveData<Resource<ArrayList<BingoGetPergramRateResponse>>>
        get() = _getBingoGetPerGramRateDetailsResponse


    /**
     * Takes no parameters. The request is built with no arguments, so whatever it carries comes
     * from the request class's own defaults, and each call replaces the stored instance.
     */
    fun getBingoGetPerGramRateDetails() {
        bingoGetPergramRateRequest = BingoGetPergramRateRequest(
        )

        viewModelScope.launch {
            _getBingoGetPerGramRateDetailsResponse.value = Resource.Loading
            _getBingoGetPerGramRateDetailsResponse.value = surgicalStrikeRepository.fetchBingoGetPerGramRateDetails(bingoGetPergramRateRequest)
        }
    }

    fun resetBingoGetPerGramRateDetailsResponseHandler() {
        _getBingoGetPerGramRateDetailsResponse.value = Resource.Reset
    }

    val getBingoFetchActivityDetailsResponse: LiveData<Resource<ArrayList<BingoFetchActivityResponse>>>
        get() = _getBingoFetchActivityDetailsResponse


    /**
     * Forwards the four strings to fetchBingoActivity unchanged and in the same order.
     */
    fun getBingoFetchActivityDetails(

        methodeName: String,

        appVersion: String,

       token: String,

        leadSourceId: String,

    ) {
        viewModelScope.launch {
            _getBingoFetchActivityDetailsResponse.value = Resource.Loading
            _getBingoFetchActivityDetailsResponse.value = surgicalStrikeRepository.fetchBingoActivity(methodeName,appVersion,token,leadSourceId)
        }
    }

    /**
     * Replaces the activity result with Reset so it is not delivered again to a new observer.
     */
    fun resetBingoFetchActivityDetailsResponseHandler() {
        _getBingoFetchActivityDetailsResponse.value = Resource.Reset
    }

    val getBingoNatureOfInstitutionResponse: LiveData<Resource<ArrayList<BingoNatureOfInstitutionResponse>>>
        get() = _getBingoNatureOfInstitutionResponse


    /**
     * Same pattern as the activity fetch. eName is the fourth argument passed to
     * fetchBingoNatureOfInstitution.
     */
    fun getBingoNatureOfInstitutionDetails(

        methodeName: String,

        appVersion: String,

        token: String,

        eName: String,

        ) {
        viewModelScope.launch {
            _getBingoNatureOfInstitutionResponse.value = Resource.Loading
            _getBingoNatureOfInstitutionResponse.value = surgicalStrikeRepository.fetchBingoNatureOfInstitution(methodeName,appVersion,token,eName)
        }
    }

    fun resetBingoNatureOfInstitutionResponseHandler() {
        _getBingoNatureOfInstitutionResponse.value = Resource.Reset
    }

    val getBingoSalutationAndGenderResponse: LiveData<Resource<ArrayList<BingoSalutationAndGenderResponse>>>
        get() = _getBingoSalutationAndGenderResponse


    /**
     * Same pattern as the activity fetch. valueId is the fourth argument passed to
     * fetchBingoSalutationAndGender.
     */
    fun getBingoSalutationAndGenderDetails(

        methodeName: String,

        appVersion: String,

        token: String,

        valueId: String,

        ) {
        viewModelScope.launch {
            _getBingoSalutationAndGenderResponse.value = Resource.Loading
            _getBingoSalutationAndGenderResponse.value = surgicalStrikeRepository.fetchBingoSalutationAndGender(methodeName,appVersion,token,valueId)
        }
    }

    fun resetBingoSalutationAndGenderResponseHandler() {
        _getBingoSalutationAndGenderResponse.value = Resource.Reset
    }

    val getBingoWinBackSurgicalStrikeLeadDetailsResponse: LiveData<Resource<ArrayList<LeadSaveResponse>>>
        get() = _getBingoWinBackSurgicalStrikeLeadDetailsResponse


    /**
     * Turns a string map into a lead update request and submits it. All 36 keys are read inside
     * the coroutine with !!, so any missing key throws NullPointerException from within the
     * launched coroutine rather than from this call. Because the throw happens before Loading is
     * set, observers see no state change. For example, a map lacking only "CallDuration" passes
     * the first 35 reads, fails on the last, and sends no request. Present but empty values pass
     * through unchanged.
     */
    fun getBingoWinBackSurgicalStrikeLeadDetails(dataHashMap: HashMap<String, String>) {
        viewModelScope.launch {
        // These locals shadow the class properties of the same names (firstName, lastName, email,
        // city, callDuration), so filling the map never updates those fields.
        var leadType            : String            = dataHashMap["LeadType"]!!
        var isTakeOver            : String            = dataHashMap["IsTakeOver"]!!
        var isLoanAtHome            : String            = dataHashMap["IsLoanAtHome"]!!
        var isLoanAgnstProperty            : String            = dataHashMap["IsLoanAgnstProperty"]!!
        var salutation            : String            = dataHashMap["Salutation"]!!
        var firstName            : String            = dataHashMap["FirstName"]!!
        var lastName            : String            = dataHashMap["LastName"]!!
        var gender            : String            = dataHashMap["Gender"]!!
        var dob            : String            = dataHashMap["DOB"]!!
        var requiredAmount            : String            = dataHashMap["RequiredAmount"]!!
        var approxWeight            : String            = dataHashMap["ApproxWeight"]!!
        var expectDate            : String            = dataHashMap["ExpectDate"]!!
        var email            : String            = dataHashMap["Email"]!!
        var natureInstitution            : String            = dataHashMap["NatureInstitution"]!!
        var nameInstitution            : String            = dataHashMap["NameInstitution"]!!
        var currentLoanAmount            : String            = dataHashMap["CurrentLoanAmount"]!!
        var currentWeight            : String            = dataHashMap["CurrentWeight"]!!
        var pledgeFormPath            : String            = dataHashMap["PledgeFormPath"]!!
        var disbursementDate            : String            = dataHashMap["DisbursementDate"]!!
        var propertyType            : String            = dataHashMap["PropertyType"]!!
        var occupancyType            : String            = dataHashMap["OccupancyType"]!!
        var propertyOwnerName            : String            = dataHashMap["PropertyOwnerName"]!!
        var cibilScore            : String            = dataHashMap["CIBILScore"]!!
        var stateId            : String            = dataHashMap["StateId"]!!
        var city            : String            = dataHashMap["City"]!!
        var pincode            : String            = dataHashMap["Pincode"]!!
        var address1            : String            = dataHashMap["Address1"]!!
        var activityId            : String            = dataHashMap["ActivityId"]!!
        var orgUnitid            : String            = dataHashMap["OrgUnitid"]!!
        var mobile            : String            = dataHashMap["Mobile"]!!
        var customerid            : String            = dataHashMap["Customerid"]!!
        var createdBy            : String            = dataHashMap["CreatedBy"]!!
        var empCode            : String            = dataHashMap["EmpCode"]!!
        var docType            : String            = dataHashMap["DocType"]!!
        var docNumber            : String            = dataHashMap["DocNumber"]!!
        var callDuration            : String            = dataHashMap["CallDuration"]!!
        // Each map key feeds exactly one request field of the same name. Keys must match exactly,
        // including the casing of "OrgUnitid", "Customerid" and "CIBILScore", or the lookup above
        // returns null.
        bingoLeadDetailsUpdateRequest = BingoWinbackSurgicalStrikeLeadUpdateRequest(
            LeadType =leadType,
            IsTakeOver =isTakeOver,
            IsLoanAtHome =isLoanAtHome,
            IsLoanAgnstProperty =isLoanAgnstProperty,
            Salutation =salutation,
            FirstName =firstName,
            LastName =lastName,
            Gender =gender,
            DOB =dob,
            RequiredAmount =requiredAmount,
            ApproxWeight =approxWeight,
            ExpectDate =expectDate,
            Email =email,
            NatureInstitution =natureInstitution,
            NameInstitution =nameInstitution,
            CurrentLoanAmount =currentLoanAmount,
            CurrentWeight =currentWeight,
            PledgeFormPath =pledgeFormPath,
            DisbursementDate =disbursementDate,
            PropertyType =propertyType,
            OccupancyType =occupancyType,
            PropertyOwnerName =propertyOwnerName,
            CIBILScore =cibilScore,
            StateId =stateId,
            City =city,
            Pincode =pincode,
            Address1 =address1,
            ActivityId =activityId,
            OrgUnitid =orgUnitid,
            Mobile =mobile,
            Customerid =customerid,
            CreatedBy =createdBy,
            EmpCode =empCode,
            DocType =docType,
            DocNumber =docNumber,
            CallDuration =callDuration

            )

        // Loading is set only after the request object has been built successfully, immediately
        // before the repository call.
        _getBingoWinBackSurgicalStrikeLeadDetailsResponse.value = Resource.Loading
        _getBingoWinBackSurgicalStrikeLeadDetailsResponse.value = surgicalStrikeRepository.fetchBingoWinBackSurgicalStrikeLeadDetails(bingoLeadDetailsUpdateRequest)
        }
    }

    /**
     * Clears the lead save result so a later observer does not act on an earlier save again.
     */
    fun resetBingoWinBackSurgicalStrikeLeadDetailsResponseHandler() {
        _getBingoWinBackSurgicalStrikeLeadDetailsResponse.value = Resource.Reset
    }




    /**
     * These are plain nullable holders, not LiveData, so changes are not pushed to observers. They
     * stay null until a caller sets them, and they live as long as this ViewModel instance.
     */
    var menuBucketID            : String?            =null
    var menuBucketName          : String?            =null
    var bingoDetails          : String?            =null

    var customerID           : String?             =null
    var surgicalLeadType : String?            =null
    var surgicalLeadName : String?            =null
    // Java-style forms (getX()/setX()) that the status and amount screens use for the fields above.
    @JvmName("getSurgicalLeadNameCall") fun getSurgicalLeadName() = surgicalLeadName
    @JvmName("getSurgicalLeadTypeCall") fun getSurgicalLeadType() = surgicalLeadType
    @JvmName("setSurgicalLeadNameCall") fun setSurgicalLeadName(value: String?) { surgicalLeadName = value }
    @JvmName("setSurgicalLeadTypeCall") fun setSurgicalLeadType(value: String?) { surgicalLeadType = value }
    @JvmName("setMenuBucketIDCall") fun setMenuBucketID(value: String?) { menuBucketID = value }
    @JvmName("setMenuBucketNameCall") fun setMenuBucketName(value: String?) { menuBucketName = value }


    /**
     * Contact and status fields set by callers. They are not read by any method in this class, and
     * the lead save request is built only from its map argument.
     */
    var statusID           : String?            =null
    var firstName           : String?            =null

    var lastName           : String?            =null
    var email           : String?            =null
    var pinCode           : String?            =null
    var city           : String?            =null
    var callDuration           : String?            =null
    /**
     * Kept separate from callDuration; nothing in this class copies one value into the other.
     */
    var callDurationFeedbackSave           : String?            =null




}
