// Part of the backend stand-in (see BackendServer): the payment calls of the pitch and order-summary screens
// (app.network.BusinessApi savePayment/getPpdPaymentDetail/initUpdateRazorTransaction, app.network.MiscApi
// getCampaignPackages). It works out a package's amount break-up (bonus, 18% tax, total) and keeps the orders placed;
// no money moves here, so an order stays unpaid (PaymentStatus 0) unless a test's own call sets its business paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class PaymentBackend {
    /** Top-up amounts offered when the user has not typed one, with their bonus percentage. */
    private static final double[][] TOP_UPS = {{5000, 0}, {10000, 5}, {25000, 10}};
    private static final double MIN_AMOUNT = 1000, MAX_AMOUNT = 100000, TAX_PERCENTAGE = 18;

    private final Map<Long, JsonObject> businesses = new LinkedHashMap<>();
    private final Set<Long> paid;
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();

    private PaymentBackend(Collection<JsonObject> businesses, Set<Long> paid) {
        for (JsonObject b : businesses) this.businesses.put(b.get("BusinessId").getAsLong(), b);
        this.paid = paid;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses, Set<Long> paid) {
        PaymentBackend payments = new PaymentBackend(businesses, paid);
        server.on("GET", "/api/broadcast/campaignpackages/business/(\\d+)",
                r -> payments.packages(r.id(1), r.query("Topupamount")));
        server.on("POST", "/api/v1/campaign/savepayment", r -> payments.save(r.body()));
        server.on("GET", "/api/payments/GetPpdPaymentDetail", r -> payments.order(Long.parseLong(r.query("PaymentId"))));
        server.on("POST", "/api/PaymentGateWays/Razor/init-update-transaction", r -> payments.update(r.body()));
    }

    /** The business's pay-per-lead top-up: the offered amounts, or the break-up of the amount typed. */
    private JsonObject packages(long businessId, String amount) {
        JsonObject business = businesses.get(businessId);
        if (business == null) throw new BackendServer.HttpError(404, "No business " + businessId);
        JsonObject topUp = new JsonObject();
        topUp.addProperty("BusinessName", business.get("BusinessName").getAsString());
        topUp.addProperty("CampaignType", 2);
        topUp.addProperty("PackageName", "Pay per lead");
        topUp.addProperty("MinAmount", MIN_AMOUNT);
        topUp.addProperty("MaxAmount", MAX_AMOUNT);
        JsonArray list = new JsonArray();
        if (amount == null || amount.isEmpty()) {
            for (double[] t : TOP_UPS) list.add(breakUp(t[0], t[1]));
        } else {
            double value = Double.parseDouble(amount);
            if (value < MIN_AMOUNT || value > MAX_AMOUNT || value % 100 != 0)
                throw new BackendServer.HttpError(400, "Top-up amount " + amount + " is out of range");
            list.add(breakUp(value, 0));
        }
        topUp.add("PaymentList", list);
        return topUp;
    }

    private static JsonObject breakUp(double amount, double bonusPercentage) {
        double tax = Math.round(amount * TAX_PERCENTAGE) / 100.0;
        JsonObject option = new JsonObject();
        option.addProperty("Amount", amount);
        option.addProperty("BonusPercentage", bonusPercentage);
        option.addProperty("BonusAmount", amount * bonusPercentage / 100);
        option.addProperty("ServiceTaxPercentage", TAX_PERCENTAGE);
        option.addProperty("ServiceTaxAmount", tax);
        option.addProperty("Total", amount + tax);
        option.addProperty("PaymentAmount", amount + tax);
        return option;
    }

    /** Places an order: it gets an id and stays unpaid unless its business was set paid. */
    private JsonObject save(JsonObject payment) {
        long businessId = payment.has("YpCid") ? payment.get("YpCid").getAsLong() : 0;
        if (!businesses.containsKey(businessId)) throw new BackendServer.HttpError(404, "No business " + businessId);
        JsonObject order = payment.deepCopy();
        order.addProperty("PaymentId", orders.size() + 1L);
        orders.put(order.get("PaymentId").getAsLong(), order);
        return order(order.get("PaymentId").getAsLong());
    }

    private JsonObject order(long paymentId) {
        JsonObject order = orders.get(paymentId);
        if (order == null) throw new BackendServer.HttpError(404, "No payment " + paymentId);
        order.addProperty("PaymentStatus", paid.contains(order.get("YpCid").getAsLong()) ? 1 : 0);
        return order;
    }

    /** Records the gateway's report on an order; the order's paid state still comes from the store only. */
    private JsonObject update(JsonObject status) {
        JsonObject order = order(status.get("PaymentId").getAsLong());
        order.addProperty("RazorPaymentId", status.has("RazorPaymentId") ? status.get("RazorPaymentId").getAsString() : "");
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "Payment " + order.get("PaymentId").getAsLong()
                + (order.get("PaymentStatus").getAsInt() == 1 ? " is paid" : " is unpaid"));
        return answer;
    }
}
