/*
 * Builds fixed JSON payloads for test plans and orders in the same shape as SubscriptionPayloads,
 * but with hard-coded counts and amounts. buildTestOrder has no add-on and no start time.
 * buildTestSubscriptionOrder always attaches an add-on of 100 and starts at
 * DateUtil.getNextHourTimestamp(). buildDailyTestPlan uses a daily period with interval 7.
 */
package subscription

import com.evrodex.businessapp.base.feature.common.util.DateUtil
import org.json.JSONArray
import org.json.JSONObject

object TestPlanPayloads {

    /**
     * Only planId and orderId vary between calls, and total_count is fixed at 1.
     */
    fun buildTestOrder(planId: String, orderId: Long): JSONObject {
        return JSONObject().apply {
            put("plan_id", planId)
            put("customer_notify", 1)
            put("total_count", 1)
            put("notes", JSONObject().apply {
                put("order_id", orderId)
                put("transaction_id", orderId)
                put("Receipt", orderId)
            })
        }
    }

    fun buildTestSubscriptionOrder(planId: String, orderId: Long): JSONObject {
        return JSONObject().apply {
            put("plan_id", planId)
            put("customer_notify", 1)
            put("total_count", 5)
            put("start_at", DateUtil.getNextHourTimestamp())
            val addOnArray = JSONArray().apply {
                put(JSONObject().apply {
                    put("item", JSONObject().apply {
                        put("name", "Subscription Amount")
                        // Stored as the Int 100 with no scaling, unlike SubscriptionPayloads,
                        // which multiplies a Double amount.
                        put("amount", 100)
                        put("currency", "INR")
                    })
                })
            }
            // Added unconditionally, since this builder has no amount to check.
            put("addons", addOnArray)
            put("notes", JSONObject().apply {
                put("order_id", orderId)
                put("transaction_id", orderId)
                put("Receipt", orderId)
            })
        }
    }

    fun buildDailyTestPlan(): JSONObject {
        return JSONObject().apply {
            put("period", "daily")
            put("interval", 7)
            put("item", JSONObject().apply {
                put("name", "Test Plan Arjun/Meera")
                put("description", "Test Daily Investment")
                // Fixed Int amount; the method takes no parameters, so every call returns an equal
                // payload.
                put("amount", 200)
                put("currency", "INR")
            })
        }
    }
}
