/*
 * Holds the app's shared string keys, server method names, dialog ids, date patterns and status
 * labels as companion-object properties, and converts date and time text between formats. The
 * properties are plain val or var rather than const, so Kotlin reads them as AppConstantsC2C.NAME
 * while Java reaches them through the Companion getters. reFormatDateAndTime chooses an input and
 * an output pattern from its integer selector, parses with the default locale and time zone, then
 * formats, sometimes appending the time argument. It writes its own pattern literals and reads
 * none of the pattern properties, so editing those leaves its output unchanged.
 */
package com.mibetia.android.clicktocall.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Carries no state of its own; every member sits in the companion object and is read without
 * creating an instance.
 */
class AppConstantsC2C{

    /**
     * Initialized once, on first access, in declaration order; that order matters only where one
     * property's initializer reads another, as API_SMS_OTP_VERIFY does.
     */
    companion object {

        /**
         * These key strings are compared by exact, case-sensitive text, and two properties holding
         * equal text name the same entry wherever they are used as keys, so a new key needs text
         * not already used in this group.
         */
        val SHARED_PREF_NAME = "Click2Call"
        val IS_CALLING = "is_calling"
        val CORPORATE_ID = "corporate_id"
        val SUCCESS = "Success"
        val VERSION = "Version"

        /**
         * The codes are held as strings rather than numbers, so comparisons against them must use
         * string equality with the exact text, e.g. "300" and not 300 or "0300".
         */
        val APP_UPDATE_AVAILABLE = "300"
        val NO_DATA_FOUND = "801"

        val DATA_LAYER_EXCEPTION = "800"
        val ALTERED_TOKEN_STRING = "802"

        val MISSING_MANDATORY_VALUES = "803"
        val FOREIGN_KEY_VIOLATED = "804"
        val INVALID_DATA_IN_SECONDARY_ELEMENT_JSON = "805"
        val FAILED_TO_UPDATE = "1000"
        val UNEXPECTED_EXCEPTION = "999"
        /**
         * Unlike the numeric codes above, these two are text phrases; String equality is
         * case-sensitive, so "token expired" would not match TOKEN_EXPIRE.
         */
        val TOKEN_EXPIRE = "Token Expired"
        val INVALID_TOKEN = "Invalid Token"

        val DISPLAY_NAME = "displayName"
        val USER_ID = "userId"
        val UNIT_ID = "unitId"
        val UNIT_NAME = "unitName"
        val USER_TOKEN = "userToken"
        val UNIT_CODE = "unitCode"
        val ROLE_ID = "roleId"
        val USER_TYPE_SP = "userType"
        val MOBILE_NUMBER = "mobile_number"
        val CBS_ROLE_ID = "CBS_ROLE_ID"
        val REGISTERED_MOBILE_NUMBER_FROM_API =
            "REGISTERED_MOBILE_NUMBER_FROM_API"
        val CALL_MASKING_ENABLED = "CALL_MASKING_ENABLED"
        val CALL_MASKING_ENABLED_NORTH =
            "CALL_MASKING_ENABLED_NORTH"
        val CALL_MASKING_ENABLED_SOUTH =
            "CALL_MASKING_ENABLED_SOUTH"
        val CALL_MASKING_API_KEY =
            "CALL_MASKING_API_KEY"
        val CALL_MASKING_ID = "CALL_MASKING_ID"

        val LOAN_CLICKED_CUSTOMER_ID = "last_call_customer_id"
        val LOAN_CLICKED_TOPUP_CUSTOMER_ID = "last_call_topup_customer_id"
        val TOPUP_LOAN_CLICKED__CUSTOMER_ID = "last_call_customer_id"

        /**
         * Most campaigns pair a *_DATE key with a *_SPINNER_VALUES key, but the text does not
         * always mirror the property name (IVR_SUB_CATEGORY_DATE holds "ivr_subcategory_date"), so
         * copy the string rather than derive it from the name.
         */
        val IC_DATE = "interest_collection_date"
        val IC_SPINNER_VALUES = "interest_collection_spinner_values"
        val PNPA_DATE = "pnpa_date"
        val PNPA_SPINNER_VALUES = "pnpa_spinner_values"
        val TOPUP_DATE = "topup_date"
        val TOPUP_SPINNER_VALUES = "topup_spinner_values"
        val WINBACK_DATE = "winback_date"
        val WINBACK_SPINNER_VALUES = "winback_spinner_values"
        val WINBACK_FINANCIAl_DATE = "winback_financial_date"
        val WINBACK_FINANCIAL_INSTITUTION_VALUES = "winback_financial_institution_values"
        val CALL_LESS_THAN_30SEC_DATE = "call_less_than_30sec_date"
        val CALL_LESS_THAN_30SEC_SPINNER_VALUES =
            "call_less_than_30sec_spinner_values"
        val IVR_SOURCE_SPINNER_VALUES = "ivr_source_spinner_values"
        val IVR_SOURCE_DATE = "ivr_source_date"
        val IVR_PRODUCT_SPINNER_VALUES = "ivr_product_spinner_values"
        val IVR_PRODUCT_DATE = "ivr_product_date"
        val IVR_RESPONSE_PRODUCT_SPINNER_VALUES = "ivr_response_product_spinner_values"
        val IVR_RESPONSE_PRODUCT_DATE = "ivr_response_product_date"
        val IVR_REASON_SPINNER_VALUES = "ivr_reason_spinner_values"
        val IVR_REASON_DATE = "ivr_reason_date"
        val IVR_MAIN_CATEGORY_SPINNER_VALUES = "ivr_main_category_spinner_values"
        val IVR_MAIN_CATEGORY_DATE = "ivr_main_category_date"
        val IVR_SUB_CATEGORY_SPINNER_VALUES = "ivr_sub_category_spinner_values"
        val IVR_SUB_CATEGORY_DATE = "ivr_subcategory_date"
        val IVR_RESPONSE_SUPPORT_SPINNER_VALUES = "ivr_response_support_spinner_values"
        val IVR_RESPONSE_SUPPORT_DATE = "ivr_response_support_date"
        val IVR_REASON_SUPPORT_SPINNER_VALUES = "ivr_reason_support_spinner_values"
        val IVR_REASON_SUPPORT_DATE = "ivr_reason_support_date"
        val REFFERAL_LEAD_DATE = "refferal_lead_date"
        val REFFERAL_LEAD_SPINNER_VALUES = "refferal_lead_spinner_values"
        val FOCUS_DATE = "focus_date"
        val FOCUS_SPINNER_VALUES = "focus_spinner_values"
        val FOCUS_WINBACK_DATE = "focus_winback_date"
        val FOCUS_WINBACK_SPINNER_VALUES = "focus_winback_spinner_values"
        val BM_SPINNER_DATE = "branch_manager_spinner_date"
        val BM_SPINNER_VALUES = "branch_manager_spinner_values"
        val SURGICAL_DATE = "surgical_date"
        val SURGICAL_SPINNER_VALUES = "surgical_spinner_values"
        val BIG_LOANS_DATE = "big_loans_date"
        val BIG_LOANS_SPINNER_VALUES = "big_loans_spinner_values"
        val NCD_DATE = "ncd_date"
        val NCD_INACTIVE_DATE = "ncd_inactive_date"
        val DOOR_COLLECTION_DATE = "door_collection_date"
        val DOOR_COLLECTION_SPINNER_VALUES = "door_collection_spinner_value"

        val NCD_SPINNER_VALUES = "ncd_spinner_values"
        val NCD_INACTIVE_SPINNER_VALUES =
            "ncd_inactive_spinner_values"
        val RVD_DATE = "rvd_date"
        val RVD_SPINNER_VALUES = "rvd_spinner_values"
        val BIRTHDAY_DATE = "birthday_date"
        val BIRTHDAY_SPINNER_VALUES = "birthday_spinner_values"
        val ZILZIP_DATE = "zilzip_date"
        val ZILZIP_SPINNER_VALUES = "zilzip_spinner_values"

        val CRM_LEAD_DATE = "crm_lead_date"
        val CRM_NOT_INTERESTED_LEAD_DATE = "crm_not_interested_lead_date"
        val CRM_LFE_LEAD_DATE = "crm_lfe_lead_date"
        val CRM_LEAD_SPINNER_VALUES = "crm_lead_spinner_values"
        val CRM_LEAD_NOT_INTERESTED_SPINNER_VALUES = "crm_lead_not_interested_spinner_values"

        val CRM_LEAD_NOT_INTERESTED_SPINNER_VALUES_BINGO_VALIDATE_LEADS_FOLLOWUP =
            "crm_lead_not_interested_spinner_values_bingo_validate_leads_followup"
        val CRM_LEAD_LEF_SPINNER_VALUES = "crm_lead_lef_spinner_values"
        val CRM_LEAD_STATUS = "crm_lead_status"
        val CRM_LEAD_STATUS_ID = "crm_lead_status_id"


        val TOPUP_CUSTOMER_NUMBER = "topup_customer_number"
        val TOPUP_CUSTOMER_ID = "topup_customer_id"
        val PNP_CUSTOMER_NUMBER = "pnp_customer_number"
        val PNP_CUSTOMER_ID = "pnp_customer_id"

        val TOPUP_CUSTOMERS_ID = "pnp_customers_id"
        val TOPUP_FEEDBACK_SAVE = "TOPUP_SAVE_FEEDBACK_SAVE"

        /**
         * Unlike the lowercase keys above, these begin with a capital A; lookups by key are
         * case-sensitive, so the exact text must be used.
         */
        val AUCTION_DATE = "Auction_Date"
        val AUCTION_SPINNER_VALUES = "Auction_spinner_values"

        //API name
        val API_SPINNER_LIST_VALUE = "D2DC2CGetDDLValues"
        /**
         * Several names share text: API_FOCUS_GOLD_LOAN_CUSTOMER_LIST equals
         * API_TOPUP_CUSTOMER_LIST, API_TOPUP_GOLD_LOAN_LIST equals API_TOPUP_LOAN_LIST,
         * API_DOOR_COLLECTION_FEED_BACK_SAVE equals API_FEEDBACK_SAVE, and API_IVR_MENU_DETAILS
         * equals API_CAMPAIGN_MENU_DETAILS, so each pair names one server method and changing one
         * literal splits them.
         */
        val API_C2C_MASTER_VALUES = "C2CGetMasterValues"
        val API_TOPUP_CUSTOMER_LIST = "D2DC2CTopUpCustomerList"
        val API_FOCUS_GOLD_LOAN_CUSTOMER_LIST = "D2DC2CTopUpCustomerList"
        val API_TOPUP_LOAN_LIST = "D2DC2CTopUpLoanList"
        val API_TOPUP_GOLD_LOAN_LIST = "D2DC2CTopUpLoanList"
        val API_FEEDBACK_SAVE = "Click2CallTopUpFeedbacksave"
        val API_WINBACK_CUSTOMER_LIST = "D2DC2CInActiveCustomerList"
        val API_MICRO_PL_CUSTOMER_LIST = "GetMicroPLCustomersList"
        val API_BIRTHDAY_CUSTOMER_LIST = "HNIBirthdayDataListing"
        val API_INTEREST_BUCKET_COUNT = "GetbucketListValues"
        val API_INTEREST_STATUS_COUNT = "GetStatusByCategory"
        val API_INTEREST_CUSTOMER_LISTING = "GetBucketCustomers"
        val API_INTEREST_LOAN_DETAILS = "GetBucketLoan"
        val API_PNPA_STATUS_COUNT = "Get_NPA_PNPA_Status"
        val API_PNPA_CUSTOMER_LISTING = "Get_NPA_PNPA_Customer"
        val API_PNPA_LOAN_DETAILS = "Get_NPA_PNPA_Loans"
        val API_PNPA_LOAN_RENEWAL_DETAILS = "DoorCollectionCBSLoanAmount"
        val API_PNPA_FEEDBACK_SAVE = "Click2CallCustomerFeedbacksave"
        val API_PERFORMANCE_DASHBOARD = "CampaignWisePerformanceDashBoardRetrieval"
        val API_HISTOGRAM_PERFORMANCE_DASHBOARD = "C2CDashboardRetrieval"
        val API_GET_CRM_PRODUCTS = "FetchProductDetails"
        val API_GET_CRM_SUB_PRODUCTS = "FetchSubProductDetails"
        val API_SAVE_CRM_PRODUCTS = "Click2CallCRMSave"
        val API_SAVE_PL_VL_REFERENCE = "Click2CallCustomerSurveySave"
        val API_GET_LEADS_AGENTWISE = "FetchLeadDetailsAgentWise"
        val API_BINGO_LEAD_LISTING = "BingoLeadListing"
        val API_BINGO_FETCH_ACTIVITY = "BingoFetchActivityDetails"
        val API_BINGO_LEAD_VIEW_DETAILS = "BingoLeadDetailsView"
        val API_BINGO_SALUTATION_AND_GENDER = "BingoFetchSalutationGenderMasterValues"
        val API_BINGO_NATURE_OF_INSTITUTION = "BingoFetchMasterValues"
        val API_BINGO_LOAD_STATE = "BingoLoadStates"
        val API_BINGO_GET_CIBIL = "BingoGetCIBILScore"
        val API_BINGO_CHECK_LIST = "BingoCheckListViewDetails"
        val API_BINGO_LEAD_UPDATE = "BingoLeadDetailsUpdationClick2Call"
        val API_BINGO_WIN_BACK_SURGICAL_STRIKE_LEAD_UPDATE = "BingoNewLeadSaveClick2Call"
        val API_BINGO_FEEDBACK_SAVE = "BingoCallFeedbacksSaveClick2Call"
        val API_LEADS_PREV_FOLLOWUP = "FetchFeedbackDetailsByLead"
        val API_LEADS_SAVE_FEEDBACK = "Click2CallSaveLeadFeedbackDetails"
        val API_FOCUS_CUSTOMER_LIST = "FocusCustomerList"
        val API_FOCUS_PREV_FOLLOWUP = "FocusCustomerFeedbackList"
        val API_FOCUS_CRM_SAVE = "Click2CallCRMFocusSave"
        val API_FOCUS_WINBACK_LIST = "FocusWinbackCustomerList"
        val API_FOCUS_WINBACK_FEEDBACK_SAVE = "Click2CallFocusWinbackFeedbackSave"
        val API_FOCUS_WINBACK_CRM_SAVE = "Click2CallCRMFocusWinbackSave"
        val API_SURGICAL_CUSTOMER_LIST = "SurgicalStrikeCustomerList"
        val API_SURGICAL_LOAN_DETAILS = "SurgicalStrikeCustomerLoanDetails"
        val API_ZIL_ZIP_CUSTOMER_DETAILS = "GetZIPCustomerDetails"
        val API_HOME_LOAN_CUSTOMER_LIST = "CampaignCustomerListing"
        val API_CHECK_FOR_UPDATE = "CheckForUpdate"
        val API_CBS_ROLE_ID = "GetCBSRoleID"
        val API_CALL_MASKING = "C2CCallMasking"
        /**
         * Unlike the other method names, these two use a dotted lowercase form; keep the dot and
         * the case exactly as written.
         */
        val API_MAKE_CALL = "dial.click2call"
        val API_CALL_STATUS = "dial.c2cstatus"
        val API_CAMPAIGN_LIST = "GetCampaign"
        val API_CAMPAIGN_MENU_DETAILS = "GetCampaignMenuDetails"
        val API_BIG_LOAN_CUSTOMERS = "GetBigLoanCustomers"
        val API_BIG_LOAN_MORE_DETAILS = "GetBigLoanCustomerDetails"
        val API_NCD_CUSTOMERS = "GetNCDCustomerDetails"
        val API_NCD_FEEDBACK_SAVE = "Click2CallNCDCustomerFeedbacksave"
        val API_RDV_CUSTOMERS = "GetRDVCustomerDetails"
        val API_RDV_LOAN_DETAILS = "GetRDVCustomerLoanDetails"
        val API_GET_CRM_LEADS = "GetCRMLeadDetails"
        val API_GET_CRM_LEAD_STATUS = "GetCRMLeadStatus"
        val API_CRM_CAMPAIGN_FEEDBACK_SAVE = "Click2CallCRMIntegrationFeedbackSave"
        val API_RPP_LINK_SHARE = "GetRPPCampaignLink"
        val API_WHATSAPP_LINK_SHARE = "GoldLoanTopUpSendWhatsappURL"
        val API_SMS_TOPUP_OTP = "SMSTopUpOTPRetrieval"
        val API_SMS_TOPUP_OTP_VERIFICATION = "SMSTopUpOTPVerification"
        /**
         * Copies the value of API_SMS_TOPUP_OTP_VERIFICATION once, when the companion is
         * initialized, so both vals always hold the same text; it relies on that property being
         * declared above it.
         */
        val API_SMS_OTP_VERIFY = API_SMS_TOPUP_OTP_VERIFICATION
        val API_DOOR_COLLECTION_CUSTOMER_LISTING = "GetCallBackCustomerDetails"
        val API_DOOR_COLLECTION_FEED_BACK_SAVE = "Click2CallTopUpFeedbacksave"
        val API_GET_GOLD_LOAN_AUCTION_CUSTOMER_DETAILS = "GetGoldLoanAuctionCustomerDetails"
        val API_GET_GOLD_LOAN_AUCTION_CUSTOMER_LOAN_DETAILS =
            "GetGoldLoanAuctionCustomerLoanDetails"
        val API_IVR_MENU_DETAILS = "GetCampaignMenuDetails"
        val API_IVR_CUSTOMERS = "GetIVRCustomerDetails"
        val API_IVR_FEEDBACK_SAVE = "Click2CallIVRCustomerFeedbacksave"
        val API_BINGO_GET_PER_GRAM_RATE = "BingoGetPergramRate"


        //bundle key-values
        val CAMPAIGN_ID = "CAMPAIGN_ID"
        val CAMPAIGN_NAME = "CAMPAIGN_NAME"
        /**
         * The key text begins with AMT rather than MENU, as does MENU_BUCKET_NAME, so use the
         * property rather than a string built from its name.
         */
        val MENU_BUCKET_ID = "AMT_BUCKET_ID"
        val SCHEME_BUCKET_ID = "SCHEME_BUCKET_ID"
        val MENU_BUCKET_NAME = "AMT_BUCKET_NAME"
        val BUCKET_ID = "BUCKET_ID"
        val BUCKET_NAME = "BUCKET_NAME"
        val BUCKET_TYPE = "BUCKET_TYPE"
        val STATUS_ID = "STATUS_ID"
        val STATUS_NAME = "STATUS_NAME"
        val FROM_FRAGMENT = "FROM_FRAGMENT"
        val CUSTOMER_ID = "CUSTOMER_ID"
        val CALLED_BY = "CALLED_BY"
        val CUST_NAME = "CUST_NAME"
        val CUST_MOBILE = "CUST_MOBILE"
        /**
         * Contains a space, unlike its neighbouring keys, so the text must be reproduced with the
         * space wherever it is matched.
         */
        val IS_FROM = "IS FROM"
        val IS_PL_INTERESTED = "IS_PL_INTERESTED"
        val IS_WORKING = "IS_WORKING"
        val IS_SALARY_ELIGIBLE_FOR_PL = "IS_SALARY_ELIGIBLE_FOR_PL"
        val FOCUSED_LOAN_NAME = "FOCUSED_LOAN_NAME"
        val FOCUS_LEAD_TYPE = "FOCUS_LEAD_TYPE"
        val FOC_WIN_LEAD_NAME = "FOC_WIN_LEAD_NAME"
        val FOC_WIN_LEAD_TYPE = "FOC_WIN_LEAD_TYPE"
        val SURGICAL_LEAD_NAME = "SURGICAL_LEAD_NAME"
        val SURGICAL_LEAD_TYPE = "SURGICAL_LEAD_TYPE"
        val AUCTION_CUSTOMER_NAME = "AUCTION_CUSTOMER_NAME"
        val AUCTION_CUSTOMER_ID = "AUCTION_CUSTOMER_ID"
        val AUCTION_LOAN_DATE = "AUCTION_LOAN_DATE"
        val AUCTION_MOBILE = "AUCTION_MOBILE"

        val ORG_UNIT_ID = "ORG_UNIT_ID"
        val LEAD_ID = "LEAD_ID"
        val LEAD_TYPE = "LEAD_TYPE"
        val SOURCE_NAME = "SOURCE_NAME"
        val BINGO_DETAILS = "BINGO_DETAILS"

        val CALL_DURATION = "CALL_DURATION"
        val FIRST_NAME = "FIRST_NAME"
        val LAST_NAME = "LAST_NAME"
        val EMAIL = "EMAIL"
        val CITY = "CITY"
        val PIN_CODE = "PINCODE"
        /**
         * Its text "CallDuration" differs from CALL_DURATION's "CALL_DURATION", so the two are not
         * interchangeable.
         */
        val CALL_DURATION_FEEDBACK_SAVE = "CallDuration"
        /**
         * These are readable labels with spaces and symbols, such as the plus sign in PNPA_NPA,
         * and they match only by exact, case-sensitive text.
         */
        val INTEREST_COLLECTION = "Interest Collection"
        val PNPA_NPA = "PNPA+NPA Renewal"
        val WINBACK = "Winback"
        val TOP_UP = "Topup Customers"
        val RED_BUCKET = "Red Bucket"
        val YELLOW_BUCKET = "Yellow Bucket"
        val BLUE_BUCKET = "Blue Bucket"
        val BIG_CATCH = "Big Catch Customers"
        val FRESH_BASE = "Fresh Base"
        val BROKEN_PTP = "Broken Promises to Pay"
        val CALL_BACK = "Call Back"

        //Dialog Id's
        val COMMON_ALERT = 1
        /**
         * Counting COMMON_ALERT above, the ids run 1 through 8 with no repeats; a new id must
         * avoid these values so each id stays distinct.
         */
        val COMMON_ALERT_OK = 2
        val COMMON_ALERT_OK_CANCEL = 3
        val TOKEN_EXPIRED_ALERT = 4
        val APP_UPDATE_ALERT = 5
        val LOGOUT_ALERT = 6
        val NEW_REFERAL_OK_CANCEL = 7
        val SKIP_UPDATE_ALERT = 8

        //common date formatters

        val  yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss"
        /**
         * yyyy_MM_dd_HH_mm_ss above matches the output pattern of reFormatDateAndTime cases 0, 9
         * and 11, and ddMMyyyy matches the input of case 5, but the method writes its own
         * literals, so both must be edited together to stay aligned.
         */
        val   yyyy_MM_dd = "yyyy-MM-dd"
        val   ddMMyyyy = "dd/MM/yyyy"

        /**
         * These two are var, so any code may reassign them at runtime, and every later read,
         * including YyyyMMdd below, sees the new value.
         */
        var   MMddyyyy  = "MM/dd/yyyy"
        var   yyyyMMdd  = "yyyy/MM/dd"
        // Other spellings of the two patterns above (their JVM getters would clash with them).
        @get:JvmName("getDdMMyyyyPattern") val   DdMMyyyy get() = ddMMyyyy
        /**
         * Both are computed getters with no backing field: YyyyMMdd re-reads the mutable yyyyMMdd
         * on each access, while DdMMyyyy reads a val. Java callers see them as getDdMMyyyyPattern
         * and getYyyyMMddPattern.
         */
        @get:JvmName("getYyyyMMddPattern") val   YyyyMMdd get() = yyyyMMdd

        /**
         * These labels are var, so reassigning one changes what every later reader gets; each
         * compares by exact text, e.g. "Switched off" with a lowercase o.
         */
        var appointmentFixed = "Appointment Fixed"
        var not_interested = "Not Interested"
        var switchedOff = "Switched off"
        var not_reachable = "Not Reachable"



        /**
         * Returns null when value is outside 0 to 13, because only the else branch leaves newDate
         * unset. Each case parses with its own input pattern and formats with its own output
         * pattern, both in the default locale and time zone, so clock fields pass through
         * unchanged. If parsing fails, the ParseException is printed and inputDate keeps the
         * Date() taken just before, so the result is the current moment in the output format
         * rather than an error.
         */
        fun reFormatDateAndTime(dateString: String, time: String, value: Int): String? {
            var newDate: String? = null
            // Cases 0, 11 and 12 parse the joined "dateString time" text, case 6 parses time
            // alone, and the rest parse dateString alone; cases 1, 8, 9, 10 and 13 append time to
            // the output, while 2, 3, 4, 5 and 7 ignore it.
            when (value) {
                0 -> {
                    //Date Filed format must be "dd/MM/yyyy" and time field format must be "HH:mm"
                    var dateTime: String = "$dateString $time"
                    // For "05/03/2021" and "14:30" the joined text "05/03/2021 14:30" yields
                    // "2021-03-05 14:30:00"; seconds come out as 00 because the input pattern
                    // carries none.
                    var sdfInput = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                    // Formatters are built per call: SimpleDateFormat is not thread-safe, and
                    // keeping instances local means concurrent calls share no formatter state.
                    var sdfOutput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        // parse(String) reads from the start and stops where the pattern ends, so
                        // trailing text is ignored; the default formatter is lenient, so
                        // out-of-range fields roll over, e.g. "32/01/2021 10:00" becomes
                        // "2021-02-01 10:00:00".
                        inputDate = sdfInput.parse(dateTime)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }
                1 -> {
                    // A server value such as "2021-03-05T09:15:00.123" still parses, because text
                    // after the seconds is ignored; a zone suffix would be ignored too, so the
                    // clock time is read as local.
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    var sdfOutput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // A space separates date and time here: "2021-03-05T09:15:00" with time
                    // "10:00" gives "2021-03-05 10:00", and the parsed clock time is dropped.
                    newDate = sdfOutput.format(inputDate) + " " + time
                }
                2 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // Reorders to day-month-year with dashes, so "2021-03-05T09:15:00" gives
                    // "05-03-2021".
                    var sdfOutput = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }
                3 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // Keeps only the 24-hour clock time, so the same input gives "09:15".
                    var sdfOutput = SimpleDateFormat("HH:mm", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)

                }
                4 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // Gives "2021-03-05" for that input, the same result as case 8 called with an
                    // empty time.
                    var sdfOutput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }
                5 -> {
                    // Input is slash-separated and day first, so "05/03/2021" gives "2021-03-05";
                    // through lenient parsing "31/02/2024" gives "2024-03-02".
                    var sdfInput = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    var sdfOutput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }
                6 -> {
                    // Parses the time argument instead of dateString, so "14:30" gives "14:30:00";
                    // only clock fields are printed, so the date the parser assigns does not reach
                    // the output.
                    var sdfInput = SimpleDateFormat("HH:mm", Locale.getDefault())
                    var sdfOutput = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(time)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }

                7 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // Twelve-hour clock with a marker whose text depends on the default locale;
                    // "2021-03-05T14:30:00" gives "02:30 PM" in an English locale.
                    var sdfOutput = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }

                8 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // No separator is added, so the caller must begin time with any space it
                    // wants: "2021-03-05" plus " 10:00" gives "2021-03-05 10:00".
                    var sdfOutput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate) + time
                }

                9 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // With an empty time, "2021-03-05T09:15:00" gives "2021-03-05 09:15:00", the
                    // same shape as case 0's output; any non-empty time is appended directly.
                    var sdfOutput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate) + time
                }


                10 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // Day-first date with a 12-hour clock, e.g. "05-03-2021 09:15 AM" in an
                    // English locale, with time appended without a separator.
                    var sdfOutput = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate) + time
                }

                11 -> {
                    //Date field format must be "dd/MM/yyyy" and time field format must be "hh:mm a"
                    var dateTime: String = "$dateString $time"
                    // "05/03/2021" and "02:30 PM" give "2021-03-05 14:30:00"; the marker text must
                    // match the default locale's AM/PM strings, or parsing fails and the current
                    // moment is returned.
                    var sdfInput = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
                    var sdfOutput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateTime)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }

                12 -> {
                    //The combined text must begin with a time in "HH:mm" format
                    var dateTime: String = "$dateString $time"
                    // Only the leading HH:mm of the joined text is parsed and the rest ignored, so
                    // dateString "14:30" with time "x" gives "02:30 PM" in an English locale.
                    var sdfInput = SimpleDateFormat("HH:mm", Locale.getDefault())
                    var sdfOutput = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateTime)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate)
                }
                13 -> {
                    var sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    // Keeps the two-digit day of month and adds a space and time, so
                    // "2021-03-05T09:15:00" with time "10:00" gives "05 10:00".
                    var sdfOutput = SimpleDateFormat("dd", Locale.getDefault())
                    var inputDate: Date = Date()
                    try {
                        inputDate = sdfInput.parse(dateString)!!
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    newDate = sdfOutput.format(inputDate) + " " + time
                }


                else -> {
                }
            }
            return newDate
        }

    }


}
