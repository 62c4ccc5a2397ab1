/*
 * Builds JSON bodies for a recurring subscription order and a monthly plan. The two order builders
 * are identical except that buildSubscriptionOrderWithStart adds start_at from
 * DateUtil.getTimestampPlus30Days(). Both attach an add-on item only for a positive amount and
 * copy orderId into three notes keys. Each amount is multiplied by 100 before it is stored.
 */
package subscription

import com.evrodex.businessapp.base.feature.common.util.DateUtil
import org.json.JSONArray
import org.json.JSONObject

object SubscriptionPayloads {

    fun buildSubscriptionOrder(planId: String, orderId: Long, amount: Double): JSONObject {
        return JSONObject().apply {
            put("plan_id", planId)
            put("customer_notify", 1)
            put("total_count", 120)
            val addOnArray = JSONArray().apply {
                put(JSONObject().apply {
                    put("item", JSONObject().apply {
                        put("name", "Subscription Amount")
                        // For example, amount 49.5 is stored as 4950.0; the product stays a
                        // Double, and JSONObject keeps that numeric type.
                        put("amount", 100 * amount)
                        put("currency", "INR")
                    })
                })
            }
            // The array is built either way but is left out for a zero or negative amount, so such
            // an order carries only the plan, count and notes.
            if (amount > 0) put("addons", addOnArray)
            put("notes", JSONObject().apply {
                put("order_id", orderId)
                put("transaction_id", orderId)
                put("Receipt", orderId)
            })
        }
    }

    fun buildSubscriptionOrderWithStart(planId: String, orderId: Long, amount: Double): JSONObject {
        return JSONObject().apply {
            put("plan_id", planId)
            put("customer_notify", 1)
            put("total_count", 120)
            // The timestamp is taken when the payload is built, not when it is sent.
            put("start_at", DateUtil.getTimestampPlus30Days())
            val addOnArray = JSONArray().apply {
                put(JSONObject().apply {
                    put("item", JSONObject().apply {
                        put("name", "Subscription Amount")
                        put("amount", 100 * amount)
                        put("currency", "INR")
                    })
                })
            }
            if (amount > 0) put("addons", addOnArray)
            put("notes", JSONObject().apply {
                put("order_id", orderId)
                put("transaction_id", orderId)
                put("Receipt", orderId)
            })
        }
    }

    fun buildPrimePlan(amount: Double): JSONObject {
        return JSONObject().apply {
            put("period", "monthly")
            put("interval", 1)
            put("item", JSONObject().apply {
                put("name", "Prime Plan")
                put("description", "Prime Monthly Investment")
                // Same scaling as the orders, so amount 10.0 is stored as 1000.0.
                put("amount", amount * 100)
                put("currency", "INR")
            })
        }
    }
}
