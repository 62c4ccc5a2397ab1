/*
 * Declares the Retrofit endpoints for business, user, payment, consent, feedback, ticket and
 * campaign calls. Retrofit builds the implementation from the annotations: @Path values fill the
 * braces in the URL, @Query values are appended as query parameters and @Body objects are
 * serialized by the converter set on the Retrofit instance. Most methods return LiveData wrapping
 * Resource2, which needs a matching call adapter registered on that instance; the few Call methods
 * are run by the caller with execute or enqueue instead. Paths with a leading slash resolve from
 * the host root, the rest relative to the base URL's path.
 */
package app.network

import androidx.lifecycle.LiveData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import gmb.GmbAccessTokenResponse
import app.business.Business
import app.galledor.model.PackageAmendmentEntity
import app.leads.PostSuggestedAttributesEntity
import app.model.ConsentEntity
import app.model.GenericResponse
import app.payment.GstValidateResponse
import app.payment.Payment
import app.payment.PaymentBankList
import app.payment.PaymentStatus
import app.payment.PaymentSubscriptionStatus
import app.pricing.BusinessComment
import app.pricing.TMERenewal
import app.pricing.TicketDetail
import business.model.Claim
import business.model.Customer2
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BookingModelTCStatus
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BusinessStateInfo
import app.data.WhatsAppNumberRequest
import app.data.WhatsAppNumberResponse
import app.data.WhatsappNumberCollectionResponse
import feedback.AppFeedbackWrapper
import payment.PaymentSubscriptionPost
import payment.PaymentSubscriptionWrapper
import payment.TermsAndConditionsWrapper
import app.consent.BusinessConsent
import app.consent.LoanConsent
import resource.Resource2
import retrofit2.Call

interface BusinessApi {

    /**
     * Sends the whole attribute list in one PATCH for the business named in the path.
     */
    @PATCH("/apiv2/Businesses/{BusinessId}/append-attributes")
    fun appendBusinessAttributes(
        @Path("BusinessId") businessId: Long,
        @Body attributes: List<PostSuggestedAttributesEntity>
    ): LiveData<Resource2<GenericResponse>>

    /**
     * The actiontype=1 query is fixed in the URL string, so every call sends it alongside the path
     * user id.
     */
    @GET("/apiv2/SpUserManagement/users/{UserId}?actiontype=1")
    fun getUserDetails(@Path("UserId") userId: Long): LiveData<Resource2<Customer2>>

    /**
     * Same request as getUserDetails, but returns a raw Call so the caller controls when it runs
     * and reads the Customer2 body directly instead of observing LiveData.
     */
    @GET("/apiv2/SpUserManagement/users/{UserId}?actiontype=1")
    fun getUserDetailsCall(@Path("UserId") userId: Long): Call<Customer2>

    /**
     * The Payment type is nullable, so observers must handle a Resource2 whose payload is null.
     */
    @GET("/api/payments/GetPpdPaymentDetail")
    fun getPpdPaymentDetail(@Query("PaymentId") paymentId: Long): LiveData<Resource2<Payment?>>

    /**
     * Retrofit writes the Double with toString, so an amount of 499.0 is sent as amount=499.0.
     */
    @GET("/api/payments/online-offers")
    fun getOnlineOffers(@Query("amount") amount: Double): LiveData<Resource2<List<PaymentBankList>>>

    /**
     * No leading slash, so this path is appended to the base URL's own path; both non-null ids are
     * always sent as query parameters.
     */
    @GET("apiv2/businesses/whatsapp-contact")
    fun getWhatsappContact(
        @Query("BusinessId") businessId: Long, @Query("BusinessPid") businessPid: Long
    ): LiveData<Resource2<WhatsappNumberCollectionResponse>>

    /**
     * Posts the claims list and expects a list of the same Claim type back, the shape
     * getUserBusinessDetails also returns.
     */
    @POST("/apiv2/SpUserManagement/users/{userId}/businessdetails")
    fun updateUserBusinessDetails(
        @Path("userId") userId: Long, @Body claims: List<Claim>
    ): LiveData<Resource2<List<Claim>>>

    @GET("/apiv2/SpUserManagement/users/{userId}/businessdetails")
    fun getUserBusinessDetails(
        @Path("userId") userId: Long
    ): LiveData<Resource2<List<Claim>>>

    /**
     * ActionType=36 is fixed in the URL, so this PUT always carries it together with the
     * BookingModelTCStatus body.
     */
    @PUT("/apiv2/Businesses/{businessid}?ActionType=36")
    fun updateBusinessClaim(
        @Path("businessid") businessId: Long,
        @Body bookingModelTCStatus: BookingModelTCStatus
    ): LiveData<Resource2<GenericResponse>>

    /**
     * Both Long parameters are non-null, so the path business id and the OldCampaignId query are
     * always present.
     */
    @GET("/apiv2/Businesses/ppabusinessstate/business/{BusinessId}")
    fun getBusinessState(
        @Path("BusinessId") businessId: Long,
        @Query("OldCampaignId") oldCampaignId: Long
    ): LiveData<Resource2<BusinessStateInfo>>

    /**
     * All five ids are non-null Long query parameters, so every request carries all of them.
     */
    @GET("/api/gmb/get-bo-accesstoken-url")
    fun getGmbAccessTokenUrl(
        @Query("BusinessId") businessId: Long,
        @Query("CustomerId") custId: Long,
        @Query("CampaignId") campaignId: Long,
        @Query("CityId") cityId: Long,
        @Query("AreaId") areaId: Long
    ): LiveData<Resource2<GmbAccessTokenResponse>>

    /**
     * Relative path; the business id goes in the path while customer and campaign ids go in the
     * query.
     */
    @GET("api/payments/Businesses/{businessId}/tme-renewal-thru-app/v2/saved-leadx")
    fun getTmeRenewalLeadX(
        @Path("businessId") businessId: Long,
        @Query("CustomerId") customerId: Long,
        @Query("CampaignId") campaignId: Long
    ): LiveData<Resource2<TMERenewal>>

    /**
     * Posts to the same /apiv2/tickets URL as createTicket, but with a PaymentSubscriptionPost
     * body and a nullable PaymentSubscriptionWrapper result.
     */
    @POST("/apiv2/tickets")
    fun createSupportTicket(
        @Body postBody: PaymentSubscriptionPost
    ): LiveData<Resource2<PaymentSubscriptionWrapper?>>

    /**
     * Reads the acceptance for the path customer, narrowed by the BusinessId query.
     */
    @GET("/apiv2/customers/{CustomerId}/examplecorp-payment-program/accept-t-and-c")
    fun getPaymentTermsAcceptance(
        @Path("CustomerId") customerId: Long,
        @Query("BusinessId") businessId: Long
    ): LiveData<Resource2<TermsAndConditionsWrapper>>

    @PUT("apiv2/customers/{CustomerId}/examplecorp-payment-program/accept-t-and-c")
    fun updatePaymentTermsAcceptance(
        @Path("CustomerId") customerId: Long
    ): LiveData<Resource2<TermsAndConditionsWrapper>>

    /**
     * Relative path; sends the PaymentSubscriptionStatus for the payment named in the path.
     */
    @PUT("api/payments/{PaymentId}/razor-subscription")
    fun updateRazorSubscription(
        @Path("PaymentId") paymentId: Long,
        @Body paymentSubscriptionStatus: PaymentSubscriptionStatus
    ): LiveData<Resource2<GenericResponse>>

    /**
     * Returns a raw Call, so nothing is sent until the caller runs execute or enqueue; the body is
     * a PaymentStatus.
     */
    @POST("/api/PaymentGateWays/Razor/init-update-transaction")
    fun initUpdateRazorTransaction(@Body paymentSubscriptionStatus: PaymentStatus): Call<GenericResponse>

    /**
     * The mobile number string is URL-encoded into the MobileNo query parameter.
     */
    @GET("/apiv2/comman/get-syndicate-info")
    fun getSyndicateInfo(@Query("MobileNo") mobileNo: String): LiveData<Resource2<Business>>

    @POST("/api/v1/campaign/savepayment")
    fun savePayment(
        @Body payment: Payment
    ): LiveData<Resource2<Payment?>>

    /**
     * All four inputs, including the GST number and mobile number, travel as query parameters of a
     * GET rather than in a body.
     */
    @GET("/apiv2/Businesses/validate-gst-forapp")
    fun validateGstNumber(
        @Query("BusinessId") businessId: Long,
        @Query("GstNumber") gstNumber: String,
        @Query("CustomerId") customerId: Long,
        @Query("MobileNo") mobileNo: String
    ): LiveData<Resource2<GstValidateResponse>>

    @GET("/apiv2/Businesses/{businessId}/app-feedback")
    fun fetchAppFeedback(@Path("businessId") businessId: Long): LiveData<Resource2<AppFeedbackWrapper>>

    /**
     * Same URL as fetchAppFeedback; posts back an AppFeedbackWrapper of the shape that method
     * returns.
     */
    @POST("/apiv2/Businesses/{businessId}/app-feedback")
    fun submitAppFeedback(
        @Path("businessId") businessId: Long,
        @Body appFeedbackWrapper: AppFeedbackWrapper
    ): LiveData<Resource2<GenericResponse>>

    @POST("/apiv2/businesses/add-whatsapp-contact")
    fun addWhatsappContact(
        @Body postBody: WhatsAppNumberRequest
    ): LiveData<Resource2<WhatsAppNumberResponse>>

    /**
     * Business id in the path, consent payload as the body; the result is parsed as ConsentEntity
     * rather than GenericResponse.
     */
    @POST("/apiv2/Businesses/{BusinessId}/post-business-consent")
    fun postBusinessConsent(
        @Path("BusinessId") businessId: Long,
        @Body postBody: BusinessConsent
    ): LiveData<Resource2<ConsentEntity>>

    @POST("/apiv2/Businesses/{BusinessId}/loan-consent")
    fun postLoanConsent(
        @Path("BusinessId") businessId: Long,
        @Body postBody: LoanConsent
    ): LiveData<Resource2<GenericResponse>>

    /**
     * Shares the /apiv2/tickets URL with createSupportTicket; the body and result types decide
     * which payload shape is sent and parsed.
     */
    @POST("/apiv2/tickets")
    fun createTicket(
        @Body ticket: BusinessComment
    ): LiveData<Resource2<TicketDetail>>

    /**
     * Relative path; the GenericResponse result is nullable.
     */
    @POST("apiv2/campaigns/{CampaignId}/package-amendment")
    fun amendCampaignPackage(
        @Path("CampaignId") campaignId: Long,
        @Body packageAmendEntity: PackageAmendmentEntity,
    ): LiveData<Resource2<GenericResponse?>>

}
