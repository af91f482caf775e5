/*
 * Persists the logged-in user's session details, call-masking settings, and per-campaign dates and
 * spinner selections as string entries in one Preferences DataStore shared by the whole process.
 * Each stored value has a key in the companion object. A Flow property maps the store's data
 * stream to that key, and a suspend save function writes it through an edit transaction. Readers
 * collect a flow or take its first value, and writers must call from a coroutine. Readers and
 * writers meet only through the DataStore file, so any active collector sees a committed save, and
 * clear wipes every entry at once, after which every flow yields null.
 */
package com.mibetia.android.clicktocall.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.mibetia.android.clicktocall.util.AppConstantsC2C

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Top-level delegate, so the process holds one DataStore for this file name. DataStore refuses two
 * active instances over the same file, so opening another store with this name elsewhere, instead
 * of reusing this extension, fails at runtime. Every UserPreferences instance reads and writes
 * through this single store.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = AppConstantsC2C.SHARED_PREF_NAME)

/**
 * Hilt injects this class with the application context. Several instances can exist without
 * splitting state, because each one goes through the single store behind Context.dataStore.
 */
class UserPreferences @Inject constructor(@ApplicationContext context: Context) {
    // The application context is kept, so no Activity is held. The dataStore extension is read
    // from it on every access and resolves to the same store each time.
    private val appContext = context.applicationContext

    // Each getter builds a fresh cold Flow on every access. It emits the stored string, or null
    // when the key was never written or was wiped by clear. It emits again after every committed
    // edit to any key in the store, not only this one, so a collector can see the same value
    // repeated. If the backing file cannot be read, the exception comes out of the flow, because
    // nothing here catches it.
    val userToken: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[USER_TOKEN] }
    val unitId: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[UNIT_ID] }
    val unitName: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[UNIT_NAME] }
    // The session fields on these lines are all written together by saveUserInfo, so their flows
    // change in the same emission.
    val userId: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[USER_ID] }
    val displayName: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[DISPLAY_NAME] }
    val unitCode: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[UNIT_CODE] }
    val roleId: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[ROLE_ID] }
    // cbsRoleId and mobileNumber are written only by saveCBSInfo, and they update in one emission.
    val cbsRoleId: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CBS_ROLE_ID] }
    val mobileNumber: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[MOBILE_NUMBER] }
    // The north and south masking flags are kept as strings, not booleans. Callers get back
    // exactly the text that saveCallMaskingInfo stored and must compare it themselves; null means
    // the flag was never saved.
    val isMaskingEnabledNorth: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CALL_MASKING_ENABLED_NORTH] }
    val isMaskingEnabledSouth: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CALL_MASKING_ENABLED_SOUTH] }
    // Both saveCallMaskingApiKey and saveCallMaskingInfo write this key, so the flow reflects
    // whichever of the two ran last.
    val callMaskingApiKey: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CALL_MASKING_API_KEY] }
    // topUpDate is filled by saveTopUpData; the value is whatever string the caller passed, with
    // no date parsing.
    val topUpDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[TOPUP_DATE] }
    val callLessThan30SecDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CALL_LESS_THAN_30SEC_DATE] }
    // Spinner values are plain strings here. Any structure inside them is up to the caller that
    // saved them.
    val topUpSpinnerValue: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[TOPUP_SPINNER_VALUES] }
    val callLessThan30SecSpinnerValue: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CALL_LESS_THAN_30SEC_SPINNER_VALUES] }
    val topUpFeedBackSave: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[TOPUP_FEEDBACK_SAVE] }
    val callMaskingId: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CALL_MASKING_ID] }
    // callMaskingEnabled reads its own key, separate from the north and south flags, and only
    // saveCallMaskingEnabled writes it.
    val callMaskingEnabled: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CALL_MASKING_ENABLED] }
    // loanClickedTopUpCustomerID and topUpLoanClickedCustomerID read two distinct keys. A value
    // saved through one setter never appears in the other flow.
    val loanClickedTopUpCustomerID: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[LOAN_CLICKED_TOPUP_CUSTOMER_ID] }
    val topUpLoanClickedCustomerID: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[TOPUP_LOAN_CLICKED__CUSTOMER_ID] }
    val topUpCustomerNumber: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[TOPUP_CUSTOMER_NUMBER] }
    // topUpCustomerID and topUpCustomersID are also distinct keys with separate setters, even
    // though their names differ by one letter.
    val topUpCustomerID: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[TOPUP_CUSTOMER_ID] }
    val topUpCustomersID: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[TOPUP_CUSTOMERS_ID] }
    // pnpaDate and pnPaSpinnerValues use the PNPA_ keys, while pnpCustomerNumber and pnpCustomerID
    // use the PNP_ keys.
    val pnpaDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[PNPA_DATE] }
    val pnpCustomerNumber: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[PNP_CUSTOMER_NUMBER] }
    val pnpCustomerID: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[PNP_CUSTOMER_ID] }
    val pnPaSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[PNPA_SPINNER_VALUES] }
    // loanClickedCustomerID is separate from the top-up variants above and is written only by
    // saveLoanClickedCustomerID.
    val loanClickedCustomerID: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[LOAN_CLICKED_CUSTOMER_ID] }
    // bmSpinnerDate and bmSpinnerValues are written by two separate calls. A collector that
    // combines them can briefly see the new date with the old values.
    val bmSpinnerDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[BM_SPINNER_DATE] }
    val surgicalDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[SURGICAL_DATE] }
    val surgicalSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[SURGICAL_SPINNER_VALUES] }
    // crmLeadDate, crmLfeLeadDate and crmNotInterestedLeadDate are three independent keys, each
    // with its own setter.
    val crmLeadDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_LEAD_DATE] }
    val crmLeadNotInterestedSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_LEAD_NOT_INTERESTED_SPINNER_VALUES] }
    val bmSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[BM_SPINNER_VALUES] }
    val ncdInactiveDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[NCD_INACTIVE_DATE] }
    val ncdInactiveSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[NCD_INACTIVE_SPINNER_VALUES] }
    val ncdDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[NCD_DATE] }
    val ncdSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[NCD_SPINNER_VALUES] }
    val crmLfeLeadDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_LFE_LEAD_DATE] }
    val crmLeadSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_LEAD_SPINNER_VALUES] }
    val crmLeadStatusId: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_LEAD_STATUS_ID] }
    val crmLeadStatus: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_LEAD_STATUS] }
    val crmNotInterestedLeadDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_NOT_INTERESTED_LEAD_DATE] }
    val crmLeadLefSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[CRM_LEAD_LEF_SPINNER_VALUES] }
    // winbackDate and winbackFinancialDate read different keys; the second key's property name is
    // spelled WINBACK_FINANCIAl_DATE and is used as it stands.
    val winbackDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[WINBACK_DATE] }
    val winbackFinancialDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[WINBACK_FINANCIAl_DATE] }
    val winbackSpinnerValue: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[WINBACK_SPINNER_VALUES] }
    val winbackFinancialInstitutionValue: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[WINBACK_FINANCIAL_INSTITUTION_VALUES] }
    // The focusWinback entries are separate from both the plain winback and the focus entries.
    val focusWinbackDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[FOCUS_WINBACK_DATE] }
    val focusWinbackSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[FOCUS_WINBACK_SPINNER_VALUES] }
    val focusDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[FOCUS_DATE] }
    val focusSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[FOCUS_SPINNER_VALUES] }
    val referralLeadDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[REFFERAL_LEAD_DATE] }
    val referralLeadSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[REFFERAL_LEAD_SPINNER_VALUES] }
    val bigLoansDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[BIG_LOANS_DATE] }
    val bigLoansSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[BIG_LOANS_SPINNER_VALUES] }
    // The two doorCollection flows can change together in one emission when the two-argument
    // saveDoorCollectionSpinnerValues is used.
    val doorCollectionDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[DOOR_COLLECTION_DATE] }
    val doorCollectionSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[DOOR_COLLECTION_SPINNER_VALUES] }
    // auctionData reads the AUCTION_DATE key, which saveAuctionData writes.
    val auctionData: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[AUCTION_DATE] }
    val auctionSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[AUCTION_SPINNER_VALUES] }
    // Both rdv properties read the RVD_ keys of the companion.
    val rdvDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[RVD_DATE] }
    val rdvSpinnerValues: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[RVD_SPINNER_VALUES] }
    // Birthday and zilZip campaign entries follow the same date-plus-spinner pattern as the other
    // campaigns, one key each.
    val birthdayCampaignDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[BIRTHDAY_DATE] }
    val birthdaySpinnerValue: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[BIRTHDAY_SPINNER_VALUES] }
    val zilZipCampaignDate: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[ZILZIP_DATE] }
    val zilZipSpinnerValue: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[ZILZIP_SPINNER_VALUES] }
    // isCalling is stored as a string. saveIsCalling is its only writer, and clear resets it to
    // null.
    val isCalling: Flow<String?> get() = appContext.dataStore.data.map { preferences -> preferences[IS_CALLING] }


    // Both keys are written in one edit transaction, so a collector never sees the new role id
    // next to the old mobile number. The call suspends until the change is committed and passes
    // any write failure on to the caller.
    suspend fun saveCBSInfo(cbsRoleId: String,mobileNumber: String){
        appContext.dataStore.edit { preferences ->
            preferences[CBS_ROLE_ID] = cbsRoleId
            preferences[MOBILE_NUMBER] = mobileNumber
        }
    }

    // Stores the seven session fields in a single atomic edit, so if the write fails none of them
    // change. Every argument is non-null, so this call can only replace fields, not remove them.
    // clear is the only function in this class that removes keys.
    suspend fun saveUserInfo(userToken: String, unitId: String, unitName: String, userId: String,
                             displayName: String, unitCode: String, roleId: String) {
        appContext.dataStore.edit { preferences ->
            preferences[USER_TOKEN] = userToken
            preferences[UNIT_ID] = unitId
            preferences[UNIT_NAME] = unitName
            preferences[USER_ID] = userId
            preferences[DISPLAY_NAME] = displayName
            preferences[UNIT_CODE] = unitCode
            preferences[ROLE_ID] = roleId
        }
    }
    // Overwrites only the API key and leaves the north and south flags untouched.
    suspend fun saveCallMaskingApiKey(callMaskingApiKey: String) {
        appContext.dataStore.edit { preferences ->
            preferences[CALL_MASKING_API_KEY] = callMaskingApiKey
        }
    }

    // Writes both region flags and the API key together. For example, calling it with a, b and k
    // makes isMaskingEnabledNorth, isMaskingEnabledSouth and callMaskingApiKey emit a, b and k in
    // the same update.
    suspend fun saveCallMaskingInfo(maskingEnabledNorth: String, maskingEnabledSouth: String,callMaskingApiKey:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CALL_MASKING_ENABLED_NORTH] = maskingEnabledNorth
            preferences[CALL_MASKING_ENABLED_SOUTH] = maskingEnabledSouth
            preferences[CALL_MASKING_API_KEY] = callMaskingApiKey
        }
    }

    // Replaces the stored masking id; an empty string is stored as given and does not remove the
    // key.
    suspend fun saveCallMaskingId(id: String) {
        appContext.dataStore.edit { preferences ->
            preferences[CALL_MASKING_ID] = id
        }
    }

    // Writes TOPUP_FEEDBACK_SAVE, which topUpFeedBackSave reads back.
    suspend fun saveTopUpFeedBack(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[TOPUP_FEEDBACK_SAVE] = value
        }
    }
    // Writes the TOPUP_DATE key that topUpDate reads, storing the string unchanged.
    suspend fun saveTopUpData(date:String) {
        appContext.dataStore.edit { preferences ->
            preferences[TOPUP_DATE] = date
        }
    }
    suspend fun saveTopUpSpinnerValue(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[TOPUP_SPINNER_VALUES] = value
        }
    }
    // The call-under-30-seconds spinner value and date are saved by two separate transactions.
    suspend fun saveCallLessThan30SecSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CALL_LESS_THAN_30SEC_SPINNER_VALUES] = value
        }
    }
    suspend fun saveCallLessThan30SecDate(date:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CALL_LESS_THAN_30SEC_DATE] = date
        }
    }
    // Writes the standalone CALL_MASKING_ENABLED key, independent of the regional flags.
    suspend fun saveCallMaskingEnabled(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CALL_MASKING_ENABLED] = value
        }
    }
    // Writes LOAN_CLICKED_TOPUP_CUSTOMER_ID; the next setter writes a different key.
    suspend fun saveLoanClickedTopUpCustomerID(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[LOAN_CLICKED_TOPUP_CUSTOMER_ID] = value
        }
    }
    suspend fun saveTopUpLoanClickedCustomerID(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[TOPUP_LOAN_CLICKED__CUSTOMER_ID] = value
        }
    }
    // Each of these customer setters overwrites a single key and leaves the other top-up entries
    // unchanged.
    suspend fun saveTopUpCustomerNumber(phone:String) {
        appContext.dataStore.edit { preferences ->
            preferences[TOPUP_CUSTOMER_NUMBER] = phone
        }
    }
    // Writes TOPUP_CUSTOMER_ID, whatever the parameter name says, and the value reaches
    // topUpCustomerID unchanged.
    suspend fun saveTopUpCustomerID(phone:String) {
        appContext.dataStore.edit { preferences ->
            preferences[TOPUP_CUSTOMER_ID] = phone
        }
    }
    // Writes TOPUP_CUSTOMERS_ID, which only topUpCustomersID reads.
    suspend fun saveTopUpCustomersID(phone:String) {
        appContext.dataStore.edit { preferences ->
            preferences[TOPUP_CUSTOMERS_ID] = phone
        }
    }
    // Writes the PNPA_ date; the PNP_ customer setters below use a different key prefix.
    suspend fun savePnpaDate(value:String) {
        appContext.dataStore.edit { preferences ->
           preferences[PNPA_DATE] = value
        }
    }
    suspend fun savePnpaSpinnerValue(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[PNPA_SPINNER_VALUES] = value
        }
    }
    suspend fun savePnpCustomerNumber(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[PNP_CUSTOMER_NUMBER] = value
        }
    }
    // Writes PNP_CUSTOMER_ID, which pnpCustomerID reads back.
    suspend fun savePnpCustomerID(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[PNP_CUSTOMER_ID] = value
            }
    }
    suspend fun saveLoanClickedCustomerID(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[LOAN_CLICKED_CUSTOMER_ID] = value
        }
    }
    // Writes only the date half of the BM pair; saveBmSpinnerValues stores the other half.
    suspend fun saveBmSpinnerDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[BM_SPINNER_DATE] = value
        }
    }
    // The surgical date and spinner values are saved by separate calls, each a single-key edit.
    suspend fun saveSurgicalDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[SURGICAL_DATE] = value
        }
    }
    suspend fun saveSurgicalSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[SURGICAL_SPINNER_VALUES] = value
        }
    }
    suspend fun saveBmSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[BM_SPINNER_VALUES] = value
        }
    }
    // Writes CRM_LEAD_DATE only; the LFE and not-interested lead dates have their own keys.
    suspend fun saveCRMLeadDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_LEAD_DATE] = value
        }
    }
    // Writes the not-interested spinner key, which is independent of CRM_LEAD_SPINNER_VALUES.
    suspend fun saveCrmLeadNotInterestedSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_LEAD_NOT_INTERESTED_SPINNER_VALUES] = value
        }
    }
    // The NCD inactive entries and the plain NCD entries are four separate keys.
    suspend fun saveNcdInactiveDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[NCD_INACTIVE_DATE] = value
        }
    }
    suspend fun saveNcdInactiveSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[NCD_INACTIVE_SPINNER_VALUES] = value
        }
    }
    suspend fun saveNcdDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[NCD_DATE] = value
        }
    }
    suspend fun saveNcdSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[NCD_SPINNER_VALUES] = value
        }
    }
    suspend fun saveCrmLfeLeadDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_LFE_LEAD_DATE] = value
        }
    }
    suspend fun saveCrmLeadSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_LEAD_SPINNER_VALUES] = value
        }
    }
    // The status id and the status text are saved by separate calls. Callers that need them to
    // match must save both, and a collector combining both flows can see a mixed pair in between.
    suspend fun saveCrmLeadStatusId(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_LEAD_STATUS_ID] = value
        }
    }
    suspend fun saveCrmLeadStatus(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_LEAD_STATUS] = value
        }
    }
    suspend fun saveCrmNotInterestedLeadDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_NOT_INTERESTED_LEAD_DATE] = value
        }
    }
    // Writes CRM_LEAD_LEF_SPINNER_VALUES, read back by crmLeadLefSpinnerValues.
    suspend fun saveCrmLeadLefSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[CRM_LEAD_LEF_SPINNER_VALUES] = value
        }
    }
    // The winback setters each touch exactly one key, so date and selections can be saved in any
    // order.
    suspend fun saveWinbackDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[WINBACK_DATE] = value
        }
    }
    // Writes the key stored in WINBACK_FINANCIAl_DATE, which winbackFinancialDate reads.
    suspend fun saveWinbackFinancialDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[WINBACK_FINANCIAl_DATE] = value
        }
    }
    suspend fun saveWinbackSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[WINBACK_SPINNER_VALUES] = value
        }
    }
    // Writes the financial-institution selection, which is separate from WINBACK_SPINNER_VALUES.
    suspend fun saveWinbackFinancialInstitutionValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[WINBACK_FINANCIAL_INSTITUTION_VALUES] = value
        }
    }
    // The focus-winback setters write keys that do not overlap the winback or focus keys.
    suspend fun saveFocusWinbackDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[FOCUS_WINBACK_DATE] = value
        }
    }
    suspend fun saveFocusWinbackSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[FOCUS_WINBACK_SPINNER_VALUES] = value
        }
    }
    suspend fun saveFocusDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[FOCUS_DATE] = value
        }
    }
    suspend fun saveFocusSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[FOCUS_SPINNER_VALUES] = value
        }
    }
    // The referral lead setters use the REFFERAL_ keys as they are spelled in the companion.
    suspend fun saveReferralLeadDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[REFFERAL_LEAD_DATE] = value
        }
    }
    suspend fun saveReferralLeadSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[REFFERAL_LEAD_SPINNER_VALUES] = value
        }
    }
    // The big-loans date and spinner values are stored independently.
    suspend fun saveBigLoansDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[BIG_LOANS_DATE] = value
        }
    }
    suspend fun saveBigLoansSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[BIG_LOANS_SPINNER_VALUES] = value
        }
    }
    suspend fun saveDoorCollectionDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[DOOR_COLLECTION_DATE] = value
        }
    }
    // This one-argument overload changes only the spinner key and leaves the stored
    // door-collection date as it was.
    suspend fun saveDoorCollectionSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[DOOR_COLLECTION_SPINNER_VALUES] = value
        }
    }
    // Kotlin picks this overload when a date is passed. It commits the value and the date in one
    // edit, so doorCollectionSpinnerValues and doorCollectionDate change in the same emission.
    suspend fun saveDoorCollectionSpinnerValues(value:String, date:String) {
        appContext.dataStore.edit { preferences ->
            preferences[DOOR_COLLECTION_SPINNER_VALUES] = value
            preferences[DOOR_COLLECTION_DATE] = date
        }
    }
    // Writes AUCTION_DATE, which the auctionData flow reads.
    suspend fun saveAuctionData(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[AUCTION_DATE] = value
        }
    }
    suspend fun saveAuctionSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[AUCTION_SPINNER_VALUES] = value
        }
    }
    // The rdv setters write the RVD_ date and spinner keys.
    suspend fun saveRdvDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[RVD_DATE] = value
        }
    }
    suspend fun saveRdvSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[RVD_SPINNER_VALUES] = value
        }
    }
    // The birthday campaign date and spinner selections are saved as two single-key edits.
    suspend fun saveBirthdayCampaignDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[BIRTHDAY_DATE] = value
        }
    }
    suspend fun saveBirthdaySpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[BIRTHDAY_SPINNER_VALUES] = value
        }
    }
    // The zilZip campaign setters mirror the birthday ones, with their own ZILZIP_ keys.
    suspend fun saveZilZipCampaignDate(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[ZILZIP_DATE] = value
        }
    }
    suspend fun saveZilZipSpinnerValues(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[ZILZIP_SPINNER_VALUES] = value
        }
    }
    // Stores the calling state as text. Reading it back gives exactly this string until it is
    // saved again or cleared.
    suspend fun saveIsCalling(value:String) {
        appContext.dataStore.edit { preferences ->
            preferences[IS_CALLING] = value
        }
    }

    // Removes every key in the store in one transaction, including any written elsewhere through
    // Context.dataStore. Afterwards each flow above emits null until its setter runs again,
    // including the session token and the masking settings.
    suspend fun clear() {
        appContext.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    // Each key wraps a name from AppConstantsC2C, and that name, not the Kotlin property,
    // identifies the entry on disk. Changing a constant's value leaves the old entry unread, and
    // two constants with equal values would share one entry. The keys are internal, so other code
    // in the module can also use them with Context.dataStore directly.
    companion object {
        // attribute constants/keys
        internal val USER_TOKEN = stringPreferencesKey(AppConstantsC2C.USER_TOKEN)
        internal val UNIT_ID = stringPreferencesKey((AppConstantsC2C.UNIT_ID))
        internal val UNIT_NAME = stringPreferencesKey(AppConstantsC2C.UNIT_NAME)
        internal val USER_ID = stringPreferencesKey(AppConstantsC2C.USER_ID)
        internal val DISPLAY_NAME = stringPreferencesKey(AppConstantsC2C.DISPLAY_NAME)
        internal val UNIT_CODE = stringPreferencesKey(AppConstantsC2C.UNIT_CODE)
        internal val ROLE_ID = stringPreferencesKey(AppConstantsC2C.ROLE_ID)
        internal val CBS_ROLE_ID = stringPreferencesKey(AppConstantsC2C.CBS_ROLE_ID)
        /**
         * Named MOBILE_NUMBER here but built from REGISTERED_MOBILE_NUMBER_FROM_API, so the entry
         * on disk goes by that constant's value.
         */
        internal val MOBILE_NUMBER = stringPreferencesKey(AppConstantsC2C.REGISTERED_MOBILE_NUMBER_FROM_API)
        internal val CALL_MASKING_ENABLED_NORTH = stringPreferencesKey(AppConstantsC2C.CALL_MASKING_ENABLED_NORTH)
        internal val CALL_MASKING_ENABLED_SOUTH = stringPreferencesKey(AppConstantsC2C.CALL_MASKING_ENABLED_SOUTH)
        /**
         * This key is shared by saveCallMaskingApiKey and saveCallMaskingInfo.
         */
        internal val CALL_MASKING_API_KEY = stringPreferencesKey(AppConstantsC2C.CALL_MASKING_API_KEY)
        internal val CALL_MASKING_ID = stringPreferencesKey(AppConstantsC2C.CALL_MASKING_ID)
        internal val TOPUP_FEEDBACK_SAVE = stringPreferencesKey(AppConstantsC2C.TOPUP_FEEDBACK_SAVE)
        internal val TOPUP_DATE = stringPreferencesKey(AppConstantsC2C.TOPUP_DATE)
        internal val CALL_LESS_THAN_30SEC_DATE = stringPreferencesKey(AppConstantsC2C.CALL_LESS_THAN_30SEC_DATE)
        internal val TOPUP_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.TOPUP_SPINNER_VALUES)
        internal val CALL_LESS_THAN_30SEC_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.CALL_LESS_THAN_30SEC_SPINNER_VALUES)
        internal val CALL_MASKING_ENABLED = stringPreferencesKey(AppConstantsC2C.CALL_MASKING_ENABLED)
        internal val LOAN_CLICKED_TOPUP_CUSTOMER_ID = stringPreferencesKey(AppConstantsC2C.LOAN_CLICKED_TOPUP_CUSTOMER_ID)
        /**
         * The double underscore matches the AppConstantsC2C constant it wraps, and this key is
         * distinct from LOAN_CLICKED_TOPUP_CUSTOMER_ID.
         */
        internal val TOPUP_LOAN_CLICKED__CUSTOMER_ID = stringPreferencesKey(AppConstantsC2C.TOPUP_LOAN_CLICKED__CUSTOMER_ID)
        internal val TOPUP_CUSTOMER_NUMBER = stringPreferencesKey(AppConstantsC2C.TOPUP_CUSTOMER_NUMBER)
        internal val TOPUP_CUSTOMER_ID = stringPreferencesKey(AppConstantsC2C.TOPUP_CUSTOMER_ID)
        internal val TOPUP_CUSTOMERS_ID = stringPreferencesKey(AppConstantsC2C.TOPUP_CUSTOMERS_ID)
        internal val PNPA_DATE = stringPreferencesKey(AppConstantsC2C.PNPA_DATE)
        internal val PNPA_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.PNPA_SPINNER_VALUES)
        internal val PNP_CUSTOMER_NUMBER = stringPreferencesKey(AppConstantsC2C.PNP_CUSTOMER_NUMBER)
        internal val PNP_CUSTOMER_ID = stringPreferencesKey(AppConstantsC2C.PNP_CUSTOMER_ID)
        internal val LOAN_CLICKED_CUSTOMER_ID = stringPreferencesKey(AppConstantsC2C.LOAN_CLICKED_CUSTOMER_ID)
        internal val BM_SPINNER_DATE = stringPreferencesKey(AppConstantsC2C.BM_SPINNER_DATE)
        internal val SURGICAL_DATE = stringPreferencesKey(AppConstantsC2C.SURGICAL_DATE)
        internal val SURGICAL_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.SURGICAL_SPINNER_VALUES)
        internal val BM_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.BM_SPINNER_VALUES)
        internal val CRM_LEAD_DATE = stringPreferencesKey(AppConstantsC2C.CRM_LEAD_DATE)
        internal val CRM_LEAD_NOT_INTERESTED_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.CRM_LEAD_NOT_INTERESTED_SPINNER_VALUES)
        internal val NCD_INACTIVE_DATE = stringPreferencesKey(AppConstantsC2C.NCD_INACTIVE_DATE)
        internal val NCD_INACTIVE_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.NCD_INACTIVE_SPINNER_VALUES)
        internal val NCD_DATE = stringPreferencesKey(AppConstantsC2C.NCD_DATE)
        internal val NCD_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.NCD_SPINNER_VALUES)
        internal val CRM_LFE_LEAD_DATE = stringPreferencesKey(AppConstantsC2C.CRM_LFE_LEAD_DATE)
        internal val CRM_LEAD_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.CRM_LEAD_SPINNER_VALUES)
        internal val CRM_LEAD_STATUS_ID = stringPreferencesKey(AppConstantsC2C.CRM_LEAD_STATUS_ID)
        internal val CRM_LEAD_STATUS = stringPreferencesKey(AppConstantsC2C.CRM_LEAD_STATUS)
        internal val CRM_NOT_INTERESTED_LEAD_DATE = stringPreferencesKey(AppConstantsC2C.CRM_NOT_INTERESTED_LEAD_DATE)
        internal val CRM_LEAD_LEF_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.CRM_LEAD_LEF_SPINNER_VALUES)
        internal val WINBACK_DATE = stringPreferencesKey(AppConstantsC2C.WINBACK_DATE)
        internal val WINBACK_FINANCIAl_DATE = stringPreferencesKey(AppConstantsC2C.WINBACK_FINANCIAl_DATE)
        internal val WINBACK_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.WINBACK_SPINNER_VALUES)
        internal val WINBACK_FINANCIAL_INSTITUTION_VALUES = stringPreferencesKey(AppConstantsC2C.WINBACK_FINANCIAL_INSTITUTION_VALUES)
        internal val FOCUS_WINBACK_DATE = stringPreferencesKey(AppConstantsC2C.FOCUS_WINBACK_DATE)
        internal val FOCUS_WINBACK_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.FOCUS_WINBACK_SPINNER_VALUES)
        internal val FOCUS_DATE = stringPreferencesKey(AppConstantsC2C.FOCUS_DATE)
        internal val FOCUS_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.FOCUS_SPINNER_VALUES)
        internal val REFFERAL_LEAD_DATE = stringPreferencesKey(AppConstantsC2C.REFFERAL_LEAD_DATE)
        internal val REFFERAL_LEAD_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.REFFERAL_LEAD_SPINNER_VALUES)
        internal val BIG_LOANS_DATE = stringPreferencesKey(AppConstantsC2C.BIG_LOANS_DATE)
        internal val BIG_LOANS_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.BIG_LOANS_SPINNER_VALUES)
        internal val DOOR_COLLECTION_DATE = stringPreferencesKey(AppConstantsC2C.DOOR_COLLECTION_DATE)
        /**
         * Used by both saveDoorCollectionSpinnerValues overloads.
         */
        internal val DOOR_COLLECTION_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.DOOR_COLLECTION_SPINNER_VALUES)
        internal val AUCTION_DATE = stringPreferencesKey(AppConstantsC2C.AUCTION_DATE)
        internal val AUCTION_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.AUCTION_SPINNER_VALUES)
        /**
         * The RVD_ keys back the rdvDate and rdvSpinnerValues properties.
         */
        internal val RVD_DATE = stringPreferencesKey(AppConstantsC2C.RVD_DATE)
        internal val RVD_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.RVD_SPINNER_VALUES)
        internal val BIRTHDAY_DATE = stringPreferencesKey(AppConstantsC2C.BIRTHDAY_DATE)
        internal val BIRTHDAY_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.BIRTHDAY_SPINNER_VALUES)
        internal val ZILZIP_DATE = stringPreferencesKey(AppConstantsC2C.ZILZIP_DATE)
        internal val ZILZIP_SPINNER_VALUES = stringPreferencesKey(AppConstantsC2C.ZILZIP_SPINNER_VALUES)
        /**
         * IS_CALLING backs isCalling and, like every key here, is dropped by clear.
         */
        internal val IS_CALLING = stringPreferencesKey(AppConstantsC2C.IS_CALLING)
    }
}
