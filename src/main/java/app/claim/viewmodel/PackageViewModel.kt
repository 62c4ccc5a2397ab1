/*
 * Fetches plan, package, GST and offer data from ClaimRepository and builds the payloads sent with
 * plan and checkout requests. Each build method picks a test payload builder or a real one based
 * on AppPreferences.isEnvIsDebug, so the debug flag decides which payload every caller gets.
 * buildPlanJson and choosePrice both branch on whether there is an earlier order or subscription,
 * or a stored customer id. That branch chooses between the new-subscription path and the package
 * path.
 */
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


    fun getCommissionPlans(amount: Double) = claimRepository.fetchOnlineOffers(amount)

    fun getPackageDetails(packageId: Long) = claimRepository.fetchPaymentById(packageId)

    fun getGstDetails(gstNumber: String) = claimRepository.fetchGstDetails(gstNumber)

    fun fetchPaymentSubscriptionStatus(id: Long, @Body paymentSubscriptionStatus: PaymentSubscriptionStatus) = claimRepository.updatePaymentSubscriptionStatus(id, paymentSubscriptionStatus)

    /**
     * The subscription payload is built only when previousOrderId is 0 or less and the stored
     * customer id is 0 or less. With previousOrderId 5, or any positive customer id, the package
     * payload is built instead.
     */
    fun buildPlanJson(
        previousOrderId: Long,
        planId: String,
        orderId: Long,
        amount: Double
    ) = if (previousOrderId <= 0 && AppPreferences.getCustomerId() <= 0) {
        buildSubscriptionJson(planId, orderId, amount)
    } else {
        buildPackageJson(planId, orderId, amount)
    }

    /**
     * With a positive subscription id or customer id the price is the sum, so oldPrice 100.0 and
     * price 50.0 give 150.0; otherwise subsPrice is returned unchanged.
     */
    fun choosePrice(subscriptionId: Long, oldPrice: Double, price: Double, subsPrice: Double): Double =
        if (subscriptionId > 0 || AppPreferences.getCustomerId() > 0)
            oldPrice + price
        else subsPrice

    /**
     * In debug only planId and orderId reach the test payload, and amount is dropped.
     */
    private fun buildPackageJson(planId: String, orderId: Long, amount: Double) =
            if (AppPreferences.isEnvIsDebug()) TestPlanPayloads.buildTestOrder(planId, orderId)
            else SubscriptionPayloads.buildSubscriptionOrder(planId, orderId, amount)

    /**
     * As in buildPackageJson, debug drops the amount; the non-debug builder differs from the one
     * buildPackageJson uses.
     */
    private fun buildSubscriptionJson(planId: String, orderId: Long, amount: Double) =
            if (AppPreferences.isEnvIsDebug()) TestPlanPayloads.buildTestSubscriptionOrder(planId, orderId)
            else SubscriptionPayloads.buildSubscriptionOrderWithStart(planId, orderId, amount)

    /**
     * The debug payload takes no amount at all.
     */
    fun buildCommissionJson(amount: Double) = if (AppPreferences.isEnvIsDebug())
        TestPlanPayloads.buildDailyTestPlan()
    else
        SubscriptionPayloads.buildPrimePlan(amount)

    /**
     * The debug breakup payload uses only packageId, which may be null.
     */
    fun buildBreakupJson(amount: Double, packageId : Long?) = if (AppPreferences.isEnvIsDebug())
        TestCheckoutPayloads.buildTestBreakupPayload(packageId)
    else
        CheckoutPayloads.buildBreakupPayload(amount, packageId)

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
