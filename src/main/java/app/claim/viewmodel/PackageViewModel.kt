package app.claim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.claim.ClaimRepository
import app.data.AppPreferences
import app.galledor.model.PackageAmendmentEntity
import app.model.GenericResponse
import app.payment.Payment
import app.payment.PaymentSubscriptionStatus
import app.pricing.BusinessComment
import app.pricing.TicketDetail
import resource.Resource
import checkout.CheckoutPayloads
import checkout.TestCheckoutPayloads
import javax.inject.Inject
import subscription.SubscriptionPayloads
import subscription.TestPlanPayloads
import retrofit2.http.Body

class PackageViewModel @Inject constructor(private val claimRepository: ClaimRepository) : ViewModel() {


    fun getCommissionPlans(businessId: Double) = claimRepository.fetchEligibleLoans(businessId)

    fun getPackageDetails(packageId: Long) = claimRepository.fetchPaymentById(packageId)

    fun getGstDetails(gstNumber: String) = claimRepository.fetchGstDetails(gstNumber)

    fun fetchPaymentSubscriptionStatus(id: Long, @Body paymentSubscriptionStatus: PaymentSubscriptionStatus) = claimRepository.fetchPaymentSubscriptionStatus(id, paymentSubscriptionStatus)

    /**
     * A subscription order is built only when both previousOrderId and the stored customer id are
     * 0 or less. For example, previousOrderId 0 with customer id 0 gives a subscription order.
     * previousOrderId 0 with customer id 12 gives a package order.
     */
    fun buildPlanJson(
        previousOrderId: Long,
        planId: String,
        customerId: Long,
        businessId: Double
    ) = if (previousOrderId <= 0 && AppPreferences.getCustomerId() <= 0) {
        buildSubscriptionJson(planId, customerId, businessId)
    } else {
        buildPackageJson(planId, customerId, businessId)
    }

    /**
     * A positive subscriptionId or stored customer id gives oldPrice + price, so 500.0 + 300.0 =
     * 800.0. Otherwise subsPrice is returned.
     */
    fun choosePrice(subscriptionId: Long, oldPrice: Double, price: Double, subsPrice: Double): Double =
        if (subscriptionId > 0 || AppPreferences.getCustomerId() > 0)
            oldPrice + price
        else subsPrice

    /**
     * In debug only paymentId and customerId reach the test payload, and businessId is dropped.
     */
    private fun buildPackageJson(paymentId: String, customerId: Long, businessId: Double) =
            if (AppPreferences.isEnvIsDebug()) TestPlanPayloads.buildTestOrder(paymentId, customerId)
            else SubscriptionPayloads.buildSubscriptionOrder(paymentId, customerId, businessId)

    private fun buildSubscriptionJson(paymentId: String, customerId: Long, businessId: Double) =
            if (AppPreferences.isEnvIsDebug()) TestPlanPayloads.buildTestSubscriptionOrder(paymentId, customerId)
            else SubscriptionPayloads.buildSubscriptionOrderWithStart(paymentId, customerId, businessId)

    /**
     * Every builder here reads AppPreferences.isEnvIsDebug() on each call and picks the test
     * payload when it is true. Changing the flag therefore changes the next payload built.
     */
    fun buildCommissionJson(businessId: Double) = if (AppPreferences.isEnvIsDebug())
        TestPlanPayloads.buildDailyTestPlan()
    else
        SubscriptionPayloads.buildPrimePlan(businessId)

    /**
     * packageId may be null and is passed on unchanged to either builder.
     */
    fun buildBreakupJson(businessId: Double, packageId : Long?) = if (AppPreferences.isEnvIsDebug())
        TestCheckoutPayloads.buildTestBreakupPayload(packageId)
    else
        CheckoutPayloads.buildBreakupPayload(businessId, packageId)

    fun buildGstJson(contactNumber : String?, companyName : String?) = if (AppPreferences.isEnvIsDebug())
        TestCheckoutPayloads.buildTestGstPayload(contactNumber, companyName)
    else
        CheckoutPayloads.buildGstPayload(contactNumber, companyName)

    fun updatePackageAmendment(businessId: Long, packageAmendmentEntity: PackageAmendmentEntity):LiveData<Resource<GenericResponse?>> =
        claimRepository.updatePackageAmendment(businessId, packageAmendmentEntity)

    fun submitPayment(payment: Payment): LiveData<Resource<Payment?>> {
        return claimRepository.submitPayment(payment)
    }

    fun submitTmeCallback(tmeCallback: BusinessComment): LiveData<Resource<TicketDetail>> {
        return claimRepository.submitTmeCallback(tmeCallback)
    }

}
