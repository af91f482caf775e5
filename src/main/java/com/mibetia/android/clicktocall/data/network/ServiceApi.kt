/*
 * Declares the Retrofit contract the app uses to reach its backend. Every call is a suspending
 * HTTP POST that serializes a single @Body object and sends it to one of only two relative paths,
 * one for saves and one for retrievals. Because the path never varies per operation, the server
 * can tell calls apart only by what the request carries, such as the body fields of each request
 * class. Callers invoke these methods from a coroutine and get a retrofit2.Response, so they check
 * isSuccessful before reading body(). Most replies decode as BaseOutput wrapping an ArrayList of
 * rows, and two calls use other envelope shapes.
 */
package com.mibetia.android.clicktocall.data.network

import com.mibetia.android.clicktocall.data.requests.AgentWiseLeadRequest
import com.mibetia.android.clicktocall.data.requests.AuctionCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.AuctionCustomerLoanDetailsRequest
import com.mibetia.android.clicktocall.data.requests.BigLoanCustomerRequest
import com.mibetia.android.clicktocall.data.requests.BigLoanMoreDetailsRequest
import com.mibetia.android.clicktocall.data.requests.BingoFetchActivityRequest
import com.mibetia.android.clicktocall.data.requests.BingoGetPergramRateRequest
import com.mibetia.android.clicktocall.data.requests.BingoNatureOfInstitutionRequest
import com.mibetia.android.clicktocall.data.requests.BingoSalutationAndGenderRequest
import com.mibetia.android.clicktocall.data.requests.BingoWinbackSurgicalStrikeLeadUpdateRequest
import com.mibetia.android.clicktocall.data.requests.BirthdayCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.C2CLoanDetailsRequest
import com.mibetia.android.clicktocall.data.requests.CallMaskingRequest
import com.mibetia.android.clicktocall.data.requests.CampaignListRequest
import com.mibetia.android.clicktocall.data.requests.CampaignMenuDetailsRequest
import com.mibetia.android.clicktocall.data.requests.CbsRoleIdRequest
import com.mibetia.android.clicktocall.data.requests.CheckForUpdateRequest
import com.mibetia.android.clicktocall.data.requests.CrmLeadCustomersRequest
import com.mibetia.android.clicktocall.data.requests.CrmSaveFeedbackRequest
import com.mibetia.android.clicktocall.data.requests.DashboardRequest
import com.mibetia.android.clicktocall.data.requests.DoorCollectionCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.DoorCollectionFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.requests.FeedbackSaveRequest
import com.mibetia.android.clicktocall.data.requests.FocusCRMSaveRequest
import com.mibetia.android.clicktocall.data.requests.FocusCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.FocusPrevFollowupRequest
import com.mibetia.android.clicktocall.data.requests.FocusedWinbackCRMSaveRequest
import com.mibetia.android.clicktocall.data.requests.FocusedWinbackSaveFeedbackRequest
import com.mibetia.android.clicktocall.data.requests.GetCrmLeadStatusRequest
import com.mibetia.android.clicktocall.data.requests.GetDDLValuesRequest
import com.mibetia.android.clicktocall.data.requests.InactiveCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.LeadsPrevFollowupRequest
import com.mibetia.android.clicktocall.data.requests.LoadCRMProductsRequest
import com.mibetia.android.clicktocall.data.requests.LoadCRMSubProductsRequest
import com.mibetia.android.clicktocall.data.requests.MicroPLCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.NcdCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.NcdFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.requests.PerformanceDashboardRequest
import com.mibetia.android.clicktocall.data.requests.PnPaLoanRequest
import com.mibetia.android.clicktocall.data.requests.PnpaCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.PnpaFeedbackSaveRequest
import com.mibetia.android.clicktocall.data.requests.PnpaLoanRenewalRequest
import com.mibetia.android.clicktocall.data.requests.PnpaStatusCountRequest
import com.mibetia.android.clicktocall.data.requests.RdvCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.RdvLoanDetailsRequest
import com.mibetia.android.clicktocall.data.requests.SaveCrmLeadsRequest
import com.mibetia.android.clicktocall.data.requests.SaveCustomerSurveyRequest
import com.mibetia.android.clicktocall.data.requests.SaveLeadsCallFeedbackRequest
import com.mibetia.android.clicktocall.data.requests.SendOtpRequest
import com.mibetia.android.clicktocall.data.requests.SendRPPLinkRequest
import com.mibetia.android.clicktocall.data.requests.SurgicalCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.SurgicalLoanDetailsRequest
import com.mibetia.android.clicktocall.data.requests.TopupCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.VerifyOtpRequest
import com.mibetia.android.clicktocall.data.requests.WhatsappLinkRequest
import com.mibetia.android.clicktocall.data.requests.ZilZipCustomerListRequest
import com.mibetia.android.clicktocall.data.requests.ZilZipFeedbackRequest
import com.mibetia.android.clicktocall.data.responses.APIResponse2
import com.mibetia.android.clicktocall.data.responses.AgentWiseLeadResponse
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerListResponseResultSet
import com.mibetia.android.clicktocall.data.responses.AuctionCustomerLoanDetailsResponseResultSet
import com.mibetia.android.clicktocall.data.responses.BaseOutput
import com.mibetia.android.clicktocall.data.responses.BigLoanCustomerResponse
import com.mibetia.android.clicktocall.data.responses.BigLoansMoreDetailsResponse
import com.mibetia.android.clicktocall.data.responses.BingoFetchActivityResponse
import com.mibetia.android.clicktocall.data.responses.BingoNatureOfInstitutionResponse
import com.mibetia.android.clicktocall.data.responses.BingoSalutationAndGenderResponse
import com.mibetia.android.clicktocall.data.responses.BirthdayCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.C2CLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.CallMaskingResponse
import com.mibetia.android.clicktocall.data.responses.CampaignListResponse
import com.mibetia.android.clicktocall.data.responses.CampaignMenuDetailsResponse
import com.mibetia.android.clicktocall.data.responses.CbsRoleIdResponse
import com.mibetia.android.clicktocall.data.responses.CheckForUpdateResponse
import com.mibetia.android.clicktocall.data.responses.CrmFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.CrmLeadCustomersResponse
import com.mibetia.android.clicktocall.data.responses.DashboardResponse
import com.mibetia.android.clicktocall.data.responses.DoorCollectionFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.DoorCollectionResponse
import com.mibetia.android.clicktocall.data.responses.FeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.FocusCRMSaveResponse
import com.mibetia.android.clicktocall.data.responses.FocusCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.FocusPrevFollowUpResponse
import com.mibetia.android.clicktocall.data.responses.BingoGetPergramRateResponse
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCRMSaveResponse
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCustomerListRequest
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.FocusedWinbackSaveFeedbackResponse
import com.mibetia.android.clicktocall.data.responses.GetCrmLeadStatusResponse
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.data.responses.InactiveCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.LeadSaveResponse
import com.mibetia.android.clicktocall.data.responses.LeadsPrevFollowupResponse
import com.mibetia.android.clicktocall.data.responses.LoadCRMProductResponse
import com.mibetia.android.clicktocall.data.responses.LoadCRMSubProductResponse
import com.mibetia.android.clicktocall.data.responses.NcdCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResponse
import com.mibetia.android.clicktocall.data.responses.PerformanceDashboardResultSet2
import com.mibetia.android.clicktocall.data.responses.PnPaCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.PnpaFeedbackSaveResponse
import com.mibetia.android.clicktocall.data.responses.PnpaLoanRenewalResponse
import com.mibetia.android.clicktocall.data.responses.PnpaLoanResponse
import com.mibetia.android.clicktocall.data.responses.PnpaStatusCountResponse
import com.mibetia.android.clicktocall.data.responses.RdvCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.SaveCrmLeadResponse
import com.mibetia.android.clicktocall.data.responses.SaveCustomerSurveyResponse
import com.mibetia.android.clicktocall.data.responses.SaveLeadsCallFeedbackResponse
import com.mibetia.android.clicktocall.data.responses.SendTopupOtpResposne
import com.mibetia.android.clicktocall.data.responses.SurgicalCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.SurgicalLoanDetailsResponse
import com.mibetia.android.clicktocall.data.responses.TopupCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.VerifyOtpResponse
import com.mibetia.android.clicktocall.data.responses.WhatsappLinkResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipCustomerListResponse
import com.mibetia.android.clicktocall.data.responses.ZilZipFeedbackSaveResponse

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit.create on this interface builds the runtime implementation from the annotations below.
 * The relative paths resolve against that Retrofit instance's base URL, which Retrofit requires to
 * end in '/'. For example, a base path of /svc/ plus the save constant gives
 * /svc/Save.ashx/ProcessRequest.
 */
interface ServiceApi {

    /**
     * Write operations target SAVE_URL_PATH_END. With a suspend function returning Response, an
     * HTTP error status does not throw: it yields a Response with isSuccessful false and a null
     * body(). Network and body-conversion failures still throw out of the call, so callers need a
     * try/catch as well as the status check.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun focusCRMSave(@Body focusCRMSaveRequest: FocusCRMSaveRequest): Response<BaseOutput<ArrayList<FocusCRMSaveResponse>>>
    /**
     * This call shares the save path and the POST method with focusCRMSave. Only the
     * FocusedWinbackCRMSaveRequest body differs on the wire, and the reply is decoded into its own
     * row type.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun focusWinBackCRMSave(@Body focusedWinbackCRMSaveRequest: FocusedWinbackCRMSaveRequest): Response<BaseOutput<ArrayList<FocusedWinbackCRMSaveResponse>>>
    /**
     * This is a third focused save on the same path, and it differs from the two above only in
     * request and response classes. A mismatched request class cannot be caught by Retrofit,
     * because the URL is identical for all of them.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun focusedWinbackSavefeedback(@Body focusedWinbackSaveFeedbackRequest : FocusedWinbackSaveFeedbackRequest):Response<BaseOutput<ArrayList<FocusedWinbackSaveFeedbackResponse>>>


    /**
     * Read operations use RETRIEVE_URL_PATH_END even though they are POSTs, so request parameters
     * travel in the JSON-style body rather than in a query string.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getLeadDetailsAgentWise(@Body agentWiseLeadRequest: AgentWiseLeadRequest): Response<BaseOutput<ArrayList<AgentWiseLeadResponse>>>

    /**
     * The response type is the shared LeadSaveResponse rather than a per-operation class, so a
     * change to that model affects every caller that decodes it.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun bingoWinBackSurgicalLeadUpdate(@Body  bingoLeadDetailsUpdateRequest: BingoWinbackSurgicalStrikeLeadUpdateRequest): Response<BaseOutput<ArrayList<LeadSaveResponse>>>


    /**
     * The declared return type fixes the row class the converter builds. A reply whose rows don't
     * match BingoGetPergramRateResponse fields is decoded with missing or default values, or it
     * throws, depending on the converter.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun bingoGetPerGramRate(@Body bingoGetPergramRateRequest: BingoGetPergramRateRequest): Response<BaseOutput<ArrayList<BingoGetPergramRateResponse>>>
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getBingoFetchActivity(@Body ivrCustomerListRequest: BingoFetchActivityRequest): Response<BaseOutput<ArrayList<BingoFetchActivityResponse>>>
    /**
     * The parameter name is reused from the previous method. The body sent is a
     * BingoSalutationAndGenderRequest.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getBingoSalutationAndGender(@Body ivrCustomerListRequest: BingoSalutationAndGenderRequest): Response<BaseOutput<ArrayList<BingoSalutationAndGenderResponse>>>
    /**
     * This has the same shape as the two Bingo lookups above: same path, different request class,
     * different row class.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getBingoNatureOfInstitution(@Body ivrCustomerListRequest: BingoNatureOfInstitutionRequest): Response<BaseOutput<ArrayList<BingoNatureOfInstitutionResponse>>>
    /**
     * This is a list fetch. An empty result arrives as a successful Response whose BaseOutput
     * holds an empty ArrayList, not as an error status, so callers handle the empty case
     * separately.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getBirthdayCustomers(@Body birthdayCustomerListRequest: BirthdayCustomerListRequest): Response<BaseOutput<ArrayList<BirthdayCustomerListResponse>>>
    /**
     * It posts a FocusCustomerListRequest to the retrieve path and decodes the rows as
     * FocusCustomerListResponse.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getFocusCustomers(@Body focusCustomerListRequest: FocusCustomerListRequest): Response<BaseOutput<ArrayList<FocusCustomerListResponse>>>
    /**
     * FocusedWinbackCustomerListRequest is imported from the responses package, unlike the other
     * request bodies. Moving that class means updating this import.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getFocusWinbackCustomers(@Body focusedWinbackCustomerListRequest: FocusedWinbackCustomerListRequest): Response<BaseOutput<ArrayList<FocusedWinbackCustomerListResponse>>>


    /**
     * The save reply is decoded as a list of CrmFeedbackSaveResponse, so callers read the outcome
     * from the rows inside BaseOutput, not just from the HTTP status.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun crmCampaignFeedbackSave(@Body crmSaveFeedbackRequest: CrmSaveFeedbackRequest): Response<BaseOutput<ArrayList<CrmFeedbackSaveResponse>>>
    /**
     * Unlike most calls, the body here is decoded straight into CheckForUpdateResponse with no
     * BaseOutput envelope or list, so its JSON shape differs from the others.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun checkForUpdate(@Body checkForUpdateRequest: CheckForUpdateRequest): Response<CheckForUpdateResponse>
    /**
     * It fetches earlier follow-up entries for leads, and its request class is separate from
     * getFocusPrevFollowUp at the end of the interface.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getLeadPrevFollowup(@Body leadsPrevFollowupRequest: LeadsPrevFollowupRequest): Response<BaseOutput<ArrayList<LeadsPrevFollowupResponse>>>
    /**
     * This call and the next one form a list-then-detail pair. Both POST to the same retrieve path
     * and differ only in body and row classes.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getSurgicalCustomers(@Body surgicalCustomerListRequest: SurgicalCustomerListRequest): Response<BaseOutput<ArrayList<SurgicalCustomerListResponse>>>
    /**
     * The loan-detail rows come back as an ArrayList even when the caller expects one loan, so
     * callers pick the element they need.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getSurgicalLoanDetails(@Body surgicalLoanDetailsRequest: SurgicalLoanDetailsRequest): Response<BaseOutput<ArrayList<SurgicalLoanDetailsResponse>>>
    /**
     * The row class is spelled PnPaCustomerListResponse, while the request class is spelled
     * PnpaCustomerListRequest. Both must be referenced exactly as declared.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getPnpaCustomers(@Body pnpaCustomerListRequest: PnpaCustomerListRequest): Response<BaseOutput<ArrayList<PnPaCustomerListResponse>>>
    /**
     * Its rows decode as InactiveCustomerListResponse, the same model used by getMicroPlCustomers
     * below.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getInactiveCustomers(@Body inactiveCustomerListRequest: InactiveCustomerListRequest): Response<BaseOutput<ArrayList<InactiveCustomerListResponse>>>
    /**
     * This call sends a MicroPLCustomerListRequest but reuses InactiveCustomerListResponse for the
     * rows. Any field added to that model for one list also appears in the other.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getMicroPlCustomers(@Body microPLCustomerListRequest: MicroPLCustomerListRequest): Response<BaseOutput<ArrayList<InactiveCustomerListResponse>>>
    /**
     * The rows decode into AuctionCustomerListResponseResultSet, which is paired with the
     * loan-detail call further down.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getAuctionCustomerList(@Body auctionCustomerListRequest: AuctionCustomerListRequest): Response<BaseOutput<ArrayList<AuctionCustomerListResponseResultSet>>>

    /**
     * It sends an NCD list request to the retrieve path, and the NCD feedback save is
     * saveNcdCallFeedback below.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getNcdCustomers(@Body ncdCustomerListRequest: NcdCustomerListRequest): Response<BaseOutput<ArrayList<NcdCustomerListResponse>>>
    /**
     * The parameter name mentions a role id, but the body is a CampaignListRequest.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCampaignList(@Body cbsRoleIdRequest: CampaignListRequest): Response<BaseOutput<ArrayList<CampaignListResponse>>>

    /**
     * This is the list half of the top-up flow, with details coming from getTopupLoanDetails.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getTopupCustomers(@Body topupCustomerListRequest: TopupCustomerListRequest): Response<BaseOutput<ArrayList<TopupCustomerListResponse>>>

    /**
     * This top-up detail call uses the C2C request and response models, which getRvdLoanDetails
     * also decodes into.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getTopupLoanDetails(@Body c2CLoanDetailsRequest: C2CLoanDetailsRequest): Response<BaseOutput<ArrayList<C2CLoanDetailsResponse>>>

    /**
     * The parameter name says send, but the type is VerifyOtpRequest. The call goes to the
     * retrieve path and not the save path.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun verifyOtpAndAmount(@Body sendOtpRequest: VerifyOtpRequest): Response<BaseOutput<ArrayList<VerifyOtpResponse>>>

    /**
     * This is the detail half of the auction pair above. It uses its own ResultSet row class.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getAuctionCustomerLoanDetails(@Body auctionCustomerLoanDetailsRequest: AuctionCustomerLoanDetailsRequest): Response<BaseOutput<ArrayList<AuctionCustomerLoanDetailsResponseResultSet>>>

    /**
     * The method is spelled Rvd, while the request and response classes are spelled Rdv. Callers
     * must use the method name as written.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getRvdCustomers(@Body rdv: RdvCustomerListRequest): Response<BaseOutput<ArrayList<RdvCustomerListResponse>>>
    /**
     * It sends an RdvLoanDetailsRequest but decodes into C2CLoanDetailsResponse, so it shares its
     * row model with getTopupLoanDetails.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getRvdLoanDetails(@Body rdvLoanDetailsRequest: RdvLoanDetailsRequest): Response<BaseOutput<ArrayList<C2CLoanDetailsResponse>>>
    /**
     * This is the renewal detail lookup for the Pnpa flow, with its own request and response
     * classes.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getPnpaLoanRenewalDetails(@Body pnapLoanRenewalRequest: PnpaLoanRenewalRequest): Response<BaseOutput<ArrayList<PnpaLoanRenewalResponse>>>
    /**
     * The request class here is spelled PnPaLoanRequest, while the response is PnpaLoanResponse.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getPnpaLoanDetails(@Body pnapLoanRequest: PnPaLoanRequest): Response<BaseOutput<ArrayList<PnpaLoanResponse>>>
    /**
     * It fetches count rows for the Pnpa list as a BaseOutput list, like the other retrieves.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getPnpaStatusCount(@Body pnpaStatusCountRequest: PnpaStatusCountRequest): Response<BaseOutput<ArrayList<PnpaStatusCountResponse>>>

    /**
     * It posts a PnpaFeedbackSaveRequest to the save path. savePnPaFeedbackDetail below has the
     * identical path, body type and response type, so the two calls differ only in their Kotlin
     * name.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun feedbackDetailSave(@Body pnPaFeedbackSaveRequest: PnpaFeedbackSaveRequest): Response<BaseOutput<ArrayList<PnpaFeedbackSaveResponse>>>

    /**
     * The menu details are decoded as a list of CampaignMenuDetailsResponse rows.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCampaignMenuDetails(@Body campaignMenuDetailsRequest: CampaignMenuDetailsRequest): Response<BaseOutput<ArrayList<CampaignMenuDetailsResponse>>>

    /**
     * It fetches drop-down values as GetDDLValuesResponse rows. Which list comes back depends on
     * the GetDDLValuesRequest contents, since the path is shared.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getDDLDataToSpinner(@Body getDDLValuesRequest: GetDDLValuesRequest): Response<BaseOutput<ArrayList<GetDDLValuesResponse>>>

    /**
     * The request sent on the wire is identical to feedbackDetailSave for the same argument.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun savePnPaFeedbackDetail(@Body pnPaFeedbackSaveRequest: PnpaFeedbackSaveRequest): Response<BaseOutput<ArrayList<PnpaFeedbackSaveResponse>>>
    /**
     * The NCD save reply decodes into the general FeedbackSaveResponse, the same model that
     * saveCustomerFeedback uses.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun saveNcdCallFeedback(@Body ncdFeedbackSaveRequest:NcdFeedbackSaveRequest):Response<BaseOutput<ArrayList<FeedbackSaveResponse>>>
    /**
     * It triggers a link send through the retrieve path, not the save path, and returns
     * WhatsappLinkResponse rows.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun sendWhatsappLink(@Body whatsappLinkRequest: WhatsappLinkRequest): Response<BaseOutput<ArrayList<WhatsappLinkResponse>>>
    /**
     * OTP sending also uses the retrieve path. The reply class is spelled SendTopupOtpResposne and
     * must be referenced exactly as declared.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun sendOtpRequest(@Body sendOtpRequest: SendOtpRequest): Response<BaseOutput<ArrayList<SendTopupOtpResposne>>>
    /**
     * It posts to the retrieve path but decodes the reply as PnpaFeedbackSaveResponse, the same
     * model as the Pnpa feedback saves.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun sendRPPLinkShare(@Body sendRPPLinkRequest: SendRPPLinkRequest): Response<BaseOutput<ArrayList<PnpaFeedbackSaveResponse>>>

    /**
     * It returns CallMaskingResponse rows for the call-masking request, following the standard
     * BaseOutput list envelope.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCallMasking(@Body callMaskingRequest: CallMaskingRequest): Response<BaseOutput<ArrayList<CallMaskingResponse>>>

    /**
     * It saves call feedback for leads, paired with getLeadPrevFollowup, which reads earlier
     * follow-ups.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun saveLeadCallFeedback(@Body saveLeadsCallFeedbackRequest: SaveLeadsCallFeedbackRequest): Response<BaseOutput<ArrayList<SaveLeadsCallFeedbackResponse>>>

    /**
     * This is the list half of the door-collection flow. The rows decode as
     * DoorCollectionResponse.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getDoorCollectionCustomerList(@Body doorCollectionRequest: DoorCollectionCustomerListRequest): Response<BaseOutput<ArrayList<DoorCollectionResponse>>>

    /**
     * This is the save half of the door-collection flow, with a dedicated response class.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun doorCollectionFeedbackSave(@Body doorCollectionFeedbackSaveRequest: DoorCollectionFeedbackSaveRequest): Response<BaseOutput<ArrayList<DoorCollectionFeedbackSaveResponse>>>

    /**
     * It lists customers for the big-loan flow, and getBigLoansMoreDetails fetches the details.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getBigLoanCustomers(@Body bigLoanCustomerRequest: BigLoanCustomerRequest): Response<BaseOutput<ArrayList<BigLoanCustomerResponse>>>

    /**
     * The request class is spelled BigLoan, while the response class is spelled BigLoans.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getBigLoansMoreDetails(@Body bigLoanMoreDetailsRequest: BigLoanMoreDetailsRequest): Response<BaseOutput<ArrayList<BigLoansMoreDetailsResponse>>>

    /**
     * The parameter name mentions a role id, but the body is a ZilZipCustomerListRequest.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getZilZipCustomerList(@Body cbsRoleIdRequest: ZilZipCustomerListRequest): Response<BaseOutput<ArrayList<ZilZipCustomerListResponse>>>

    /**
     * It saves ZilZip feedback to the save path. The parameter name is reused from the list call
     * above.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun saveZilZipFeedback(@Body cbsRoleIdRequest :ZilZipFeedbackRequest): Response<BaseOutput<ArrayList<ZilZipFeedbackSaveResponse>>>

    /**
     * It sends a SaveCustomerSurveyRequest and decodes SaveCustomerSurveyResponse rows, although
     * the method name describes a reference.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun savePLVLReference(@Body saveCustomerSurveyRequest:SaveCustomerSurveyRequest):Response<BaseOutput<ArrayList<SaveCustomerSurveyResponse>>>
    /**
     * This is the only call using APIResponse2, which is generic over two list types. Its reply is
     * decoded as two separately typed row lists rather than the single list inside BaseOutput.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCampaignWisePerformanceDashboardValues(@Body performanceDashboardRequest: PerformanceDashboardRequest):Response<APIResponse2<ArrayList<PerformanceDashboardResponse>,ArrayList<PerformanceDashboardResultSet2>>>

    /**
     * The plain campaign dashboard uses the standard BaseOutput envelope, unlike the performance
     * dashboard above.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCampaignWiseDashboardValues(@Body dashboardRequest: DashboardRequest): Response<BaseOutput<ArrayList<DashboardResponse>>>

    /**
     * It is the general customer feedback save, and it shares FeedbackSaveResponse with
     * saveNcdCallFeedback.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun saveCustomerFeedback(@Body feedbackSaveRequest: FeedbackSaveRequest): Response<BaseOutput<ArrayList<FeedbackSaveResponse>>>

    /**
     * This is the role id lookup, decoded as a list of CbsRoleIdResponse rows.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCBSRoleId(@Body cbsRoleIdRequest: CbsRoleIdRequest): Response<BaseOutput<ArrayList<CbsRoleIdResponse>>>

    /**
     * This call and the next one form a product and sub-product pair. The sub-product request
     * depends on what the caller chose from this list.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun loadCRMProducts(@Body loadCRMProductsRequest: LoadCRMProductsRequest): Response<BaseOutput<ArrayList<LoadCRMProductResponse>>>
    /**
     * The sub-products are decoded as LoadCRMSubProductResponse rows.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun loadCRMSubProducts(@Body loadCRMSubProductsRequest: LoadCRMSubProductsRequest): Response<BaseOutput<ArrayList<LoadCRMSubProductResponse>>>

    /**
     * The name says products, but it sends a SaveCrmLeadsRequest and returns SaveCrmLeadResponse
     * rows.
     */
    @POST(SAVE_URL_PATH_END)
    suspend fun saveCRMProducts(@Body saveCrmLeadsRequest: SaveCrmLeadsRequest): Response<BaseOutput<ArrayList<SaveCrmLeadResponse>>>

    /**
     * It lists CRM lead customers from the retrieve path.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCrmLeads(@Body crmLeadCustomersRequest: CrmLeadCustomersRequest): Response<BaseOutput<ArrayList<CrmLeadCustomersResponse>>>

    /**
     * It fetches lead status rows for the CRM lead flow.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getCrmLeadStatus(@Body getCrmLeadStatusRequest: GetCrmLeadStatusRequest): Response<BaseOutput<ArrayList<GetCrmLeadStatusResponse>>>

    /**
     * This is the follow-up history for the focus flow, decoded as FocusPrevFollowUpResponse rows.
     */
    @POST(RETRIEVE_URL_PATH_END)
    suspend fun getFocusPrevFollowUp(@Body focusPrevFollowupRequest: FocusPrevFollowupRequest): Response<BaseOutput<ArrayList<FocusPrevFollowUpResponse>>>

    /**
     * Annotation arguments must be compile-time constants, so these paths are const vals. Because
     * they are private to the companion object, only this interface can use them.
     */
    companion object {
        // The path has no leading '/', so Retrofit resolves it relative to the base URL and keeps
        // the base path. A leading '/' would replace the base path with this one.
        private const val SAVE_URL_PATH_END = "Save.ashx/ProcessRequest"
        // All read-style calls share this one path. Changing it redirects every method annotated
        // with it at once.
        private const val RETRIEVE_URL_PATH_END = "Retrieve.ashx/ProcessRequest"

    }


}
