// Part of the backend stand-in (see BackendServer): the lead detail screen's own calls
// (shared.business.app.core.api.LeadDetailApi, and the quote of LeadApi). They work on the same "Leads" of a business
// as LeadBackend: accepting a lead, the job OTP (printed, as the customer would get it by SMS) whose check marks the job
// done, the business's answer on the job and on travel, quotes, and a token for another business of the user.
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Set;

final class LeadDetailBackend {
    /** Minutes to call a lead once accepted: a priority lead sooner than one that asked for a call back. */
    private static final int PRIORITY_MINUTES = 15, CALLBACK_MINUTES = 60;
    private static final Set<String> DONE = Set.of("jobdone", "reviewed");
    private static final int OTP_SENT = 1, OTP_VERIFIED = 2, OTP_INVALID = 3;
    private final Collection<JsonObject> businesses;
    private final SecureRandom random = new SecureRandom();

    private LeadDetailBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        LeadDetailBackend leads = new LeadDetailBackend(businesses);
        server.on("POST", "/apiv5/businessleads/(\\d+)/accept", r -> leads.accept(leads.lead(r.id(1))));
        server.on("POST", "/apiv5/businessleads/otp", r -> leads.sendOtp(r.body()));
        server.on("POST", "/apiv5/businessleads/otp/verify", r -> leads.verifyOtp(r.body()));
        server.on("POST", "/apiv5/businessleads/job-done", r -> leads.jobDone(r.body()));
        server.on("POST", "/apiv5/businessleads/travel-status", r -> leads.travel(r.body()));
        server.on("POST", "/apiv5/businessleads/state", r -> leads.state(r.body()));
        server.on("POST", "/apiv5/businessleads/quote", r -> leads.quote(r.body()));
        server.on("GET", "/apiv5/business/(\\d+)/token", r -> leads.token(r.id(1)));
        server.on("POST", "/apiv5/businessleads/addon-services", r -> leads.addOns(r.body()));
        server.on("GET", "/apiv5/services", r -> leads.services(Long.parseLong(r.query("categoryid"))));
        server.on("POST", "/apiv5/businessleads/job-status", r -> leads.jobStatus(r.body()));
        server.on("POST", "/apiv5/businessleads/service-job-done", r -> leads.serviceJobDone(r.body()));
        server.on("POST", "/apiv5/businessleads/payment-request", r -> leads.paymentRequest(r.body()));
    }

    private JsonObject accept(JsonObject lead) {
        String status = lead.get("Status").getAsString();
        int minutes = "priority".equals(status) ? PRIORITY_MINUTES : "callback".equals(status) ? CALLBACK_MINUTES : 0;
        if (minutes > 0) lead.addProperty("Accepted", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("Duration", minutes);
        return answer;
    }

    /** A new 4-digit OTP for the job of the lead, replacing any earlier one. */
    private JsonObject sendOtp(JsonObject request) {
        JsonObject lead = lead(number(request, "RequestId"));
        if (DONE.contains(lead.get("Status").getAsString())) return otpAnswer(OTP_INVALID, "The job is already done");
        String otp = String.format("%04d", random.nextInt(10000));
        lead.addProperty("JobOtp", otp);
        System.out.println("backend: job OTP for lead " + lead.get("LeadId") + " is " + otp);
        return otpAnswer(OTP_SENT, "The OTP was sent to the customer");
    }

    /** The customer's OTP for the job: the right one marks the job done and is used up. */
    private JsonObject verifyOtp(JsonObject request) {
        JsonObject lead = lead(number(request, "RequestId"));
        String otp = request.has("Otp") ? request.get("Otp").getAsString() : "";
        if (!lead.has("JobOtp") || !lead.get("JobOtp").getAsString().equals(otp)) return otpAnswer(OTP_INVALID, "The OTP is not valid");
        lead.remove("JobOtp");
        lead.addProperty("Status", "jobdone");
        return otpAnswer(OTP_VERIFIED, "The job is done");
    }

    private JsonObject jobDone(JsonObject request) {
        JsonObject lead = lead(number(request, "NeedRequestId"));
        boolean done = request.has("IsJobDone") && request.get("IsJobDone").getAsBoolean();
        if (done && !DONE.contains(lead.get("Status").getAsString())) lead.addProperty("Status", "jobdone");
        return answer(true, done ? "Job marked done" : "Job not done");
    }

    private JsonObject travel(JsonObject request) {
        JsonObject lead = lead(number(request, "NeedRequestId"));
        lead.add("TravelStatus", request.get("TravelStatus"));
        return answer(true, "Travel status saved");
    }

    /** The business's payment set-up that a payment request needs: it has none here. */
    private JsonObject state(JsonObject request) {
        business(request.get("BusinessId").getAsLong());
        return answer(true, "No payment set-up");
    }

    private JsonObject quote(JsonObject request) {
        JsonObject lead = lead(number(request, "UserNeedRequestId"));
        double amount = Double.parseDouble(request.get("Amount").getAsString());
        if (amount <= 0) throw new BackendServer.HttpError(400, "A positive amount is required");
        lead.addProperty("Quote", amount);
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", true);
        answer.addProperty("Message", "Quote sent");
        return answer;
    }

    private JsonObject token(long businessId) {
        JsonObject business = business(businessId);
        JsonObject answer = new JsonObject();
        answer.addProperty("Token", "business-" + business.get("BusinessId").getAsLong());
        return answer;
    }

    /** The services of a category (stubs/backend/profile-catalog.json): its needs, with their cost per lead as price. */
    private JsonObject services(long categoryId) {
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        JsonObject group = new JsonObject();
        try {
            JsonObject catalog = com.google.gson.JsonParser.parseString(
                    java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/backend/profile-catalog.json"))).getAsJsonObject();
            for (JsonElement category : catalog.getAsJsonArray("categories")) {
                if (category.getAsJsonObject().get("id").getAsLong() != categoryId) continue;
                group.add("Title", category.getAsJsonObject().get("name"));
                int order = 1;
                for (JsonElement need : category.getAsJsonObject().getAsJsonArray("needs")) {
                    JsonObject item = new JsonObject();
                    item.add("Title", need.getAsJsonObject().get("needName"));
                    item.addProperty("Price", (int) Math.round(need.getAsJsonObject().get("cpl").getAsDouble()));
                    item.addProperty("Quantity", 0);
                    item.addProperty("Order", order++);
                    items.add(item);
                }
            }
        } catch (java.io.IOException e) {
            throw new BackendServer.HttpError(500, "The service catalogue cannot be read");
        }
        group.add("Items", items);
        com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
        if (items.size() > 0) groups.add(group);
        JsonObject answer = new JsonObject();
        answer.add("Groups", groups);
        return answer;
    }

    /** The services delivered on a lead, kept on it with their total. */
    private JsonObject addOns(JsonObject request) {
        JsonObject lead = lead(number(request, "UserNeedRequestId"));
        lead.add("Services", request.get("Services"));
        lead.add("TotalCost", request.get("TotalCost"));
        return answer(true, "Services saved");
    }

    /** The job of a lead done for an amount: the lead is done, and the job counts as verified once its OTP was checked. */
    private JsonObject jobStatus(JsonObject request) {
        JsonObject lead = lead(number(request, "UserNeedRequestId"));
        boolean verified = !lead.has("JobOtp");
        if (!DONE.contains(lead.get("Status").getAsString())) lead.addProperty("Status", "jobdone");
        lead.add("ServiceAmount", request.get("Amount"));
        JsonObject status = new JsonObject();
        status.addProperty("IsCompleted", true);
        status.addProperty("IsVerified", verified);
        com.google.gson.JsonArray statuses = new com.google.gson.JsonArray();
        statuses.add(status);
        JsonObject answer = new JsonObject();
        answer.add("JobStatuses", statuses);
        return answer;
    }

    /** The service of a lead delivered on a date for an amount (at least 1): the lead's job is done. */
    private JsonObject serviceJobDone(JsonObject request) {
        JsonObject lead = lead(number(request, "UserNeedRequestId"));
        boolean done = request.has("Amount") && request.get("Amount").getAsInt() > 0;
        if (done && !DONE.contains(lead.get("Status").getAsString())) lead.addProperty("Status", "jobdone");
        JsonObject response = new JsonObject();
        response.addProperty("IsSuccess", done);
        response.addProperty("IsJobDone", done);
        com.google.gson.JsonArray responses = new com.google.gson.JsonArray();
        responses.add(response);
        JsonObject answer = new JsonObject();
        answer.add("Responses", responses);
        return answer;
    }

    /** A payment request to the lead's customer: kept on the lead. */
    private JsonObject paymentRequest(JsonObject request) {
        JsonObject lead = lead(number(request, "UserNeedRequestId"));
        double amount = request.has("Amount") && !request.get("Amount").isJsonNull() ? request.get("Amount").getAsDouble() : 0;
        if (amount <= 0) return answer(false, "A positive amount is required");
        lead.add("PaymentRequest", request.deepCopy());
        return answer(true, "Payment requested");
    }

    private static long number(JsonObject request, String name) {
        JsonElement value = request.get(name);
        if (value == null || value.isJsonNull()) throw new BackendServer.HttpError(400, name + " is required");
        return Long.parseLong(value.getAsString());
    }

    private static JsonObject otpAnswer(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusCode", status);
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        return answer;
    }

    private JsonObject business(long businessId) {
        for (JsonObject business : businesses)
            if (business.get("BusinessId").getAsLong() == businessId) return business;
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    /** The lead of that id, of any business. */
    private JsonObject lead(long leadId) {
        for (JsonObject business : businesses) {
            if (!business.has("Leads")) continue;
            for (JsonElement element : business.getAsJsonArray("Leads"))
                if (element.getAsJsonObject().get("LeadId").getAsLong() == leadId) return element.getAsJsonObject();
        }
        throw new BackendServer.HttpError(404, "No lead " + leadId);
    }
}
