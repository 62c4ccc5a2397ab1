// Part of the backend stand-in (see BackendServer): the calls of the lead feedback screens
// (shared.business.app.core.api.LeadFeedbackApi). A call back reminder that the business sets after a call is kept on
// the lead (its "Reminders", each with an id, the date and the title) and answered with its id; a reminder with no
// date, or for a lead no business has, is refused. The feedback link's screens: the complaints a lead can take as
// not-converted feedback and the feedback itself (kept on the lead's "Complaints"), the status chosen on the lead
// status feedback, and the platform-id feedback after the prompt.
package backend;

import static backend.LeadScreensBackend.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;

final class LeadFeedbackBackend {
    private final Collection<JsonObject> businesses;
    private int lastReminderId;
    private final java.util.List<JsonObject> platformIdFeedback = new java.util.ArrayList<>();

    private LeadFeedbackBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        LeadFeedbackBackend feedback = new LeadFeedbackBackend(businesses);
        server.on("POST", "/apiv5/businessleads/callback-reminder", r -> feedback.reminder(r.body()));
        server.on("POST", "/apiv5/businessleads/negotiation-feedback", r -> feedback.negotiation(r.body()));
        server.on("POST", "/apiv5/businessleads/conversion", r -> feedback.conversion(r.body()));
        server.on("POST", "/apiv5/businessleads/reminder-status", r -> feedback.reminderStatus(r.body()));
        server.on("POST", "/apiv5/businessleads/platform-id-feedback", r -> feedback.platformIdFeedback(r.body()));
        server.on("GET", "/apiv5/businessleads/(\\d+)/feedback-options", r -> feedback.feedbackOptions(r.id(1)));
        server.on("POST", "/apiv5/businessleads/feedback", r -> feedback.complaint(r.body()));
        server.on("POST", "/apiv5/businessleads/lead-status-feedback", r -> feedback.leadStatus(r.body()));
    }

    private JsonObject reminder(JsonObject request) {
        String date = request.has("CallbackDate") ? request.get("CallbackDate").getAsString() : "";
        if (date.isBlank()) throw new BackendServer.HttpError(400, "A reminder needs its date");
        JsonObject lead = lead(Long.parseLong(request.get("LeadId").getAsString()));
        if (!lead.has("Reminders")) lead.add("Reminders", new JsonArray());
        JsonObject reminder = new JsonObject();
        String id = "R" + (++lastReminderId);
        reminder.addProperty("Id", id);
        reminder.addProperty("UserId", request.get("UserId").getAsString());
        reminder.addProperty("Date", date);
        reminder.addProperty("Title", request.get("CallbackTitle").getAsString());
        lead.getAsJsonArray("Reminders").add(reminder);
        JsonObject answer = new JsonObject();
        answer.addProperty("Id", id);
        answer.addProperty("Message", "Reminder set for " + date);
        return answer;
    }

    /** A lead still negotiated: it is followed up, with the fee quoted (a number) and the call back reminder, if given. */
    private JsonObject negotiation(JsonObject request) {
        JsonObject lead = lead(request.get("Unr").getAsLong());
        JsonElement quoted = request.get("QuotedPrice");
        if (quoted != null && !quoted.isJsonNull()) {
            double amount = Double.parseDouble(quoted.getAsJsonObject().get("Amount").getAsString());
            if (amount <= 0) return answer(false, "The quoted fee must be more than 0");
            lead.addProperty("QuotedPrice", amount);
        }
        lead.addProperty("Status", "followup");
        JsonObject answer = new JsonObject();
        JsonObject message = request.getAsJsonObject("Feedback");
        String date = message == null ? "" : message.get("ActionDateTime").getAsString();
        if (!date.isBlank()) {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("LeadId", lead.get("LeadId").getAsString());
            reminder.addProperty("UserId", "");
            reminder.addProperty("CallbackDate", date);
            reminder.addProperty("CallbackTitle", message.get("Title").getAsString());
            answer = reminder(reminder);
        } else {
            answer.addProperty("Message", "Feedback saved");
        }
        return answer;
    }

    /** A lead converted: hired (an appointment) with the service date and fee; a lead whose job is done is refused. */
    private JsonObject conversion(JsonObject request) {
        JsonObject lead = lead(request.get("Unr").getAsLong());
        if ("jobdone".equals(lead.get("Status").getAsString())) return answer(false, "Feedback already given for this lead");
        long amount = request.get("Amount").getAsLong();
        if (amount < 0) return answer(false, "The service fee cannot be negative");
        lead.addProperty("Status", "appointment");
        lead.addProperty("ServiceFee", amount);
        lead.addProperty("ServiceDate", request.get("SvcDate").getAsString());
        return answer(true, "Lead converted");
    }

    /** The lead's reminders are done (or skipped). */
    private JsonObject reminderStatus(JsonObject request) {
        JsonObject lead = lead(request.get("ReminderId").getAsLong());
        lead.addProperty("ReminderStatus", request.get("ReminderSkipped").getAsBoolean() ? "skipped" : "done");
        return answer(true, "Reminder updated");
    }

    /** The platform-id feedback asked for after the prompt: kept, in the order it came. */
    private JsonObject platformIdFeedback(JsonObject request) {
        platformIdFeedback.add(request);
        return answer(true, "Platform id feedback saved");
    }

    // The reasons a lead did not convert (Id, Type: a ComplaintType code, Name); the last two ask for a comment.
    private static final Object[][] COMPLAINTS = {
        {1, 1, "Customer is not picking up the call", false},
        {2, 2, "Customer is not interested", false},
        {3, 3, "Customer hired someone else", false},
        {4, 4, "My price was too high", true},
        {5, 5, "Other reason", true},
    };
    private static final int CUSTOMER_NOT_PICKING = 1;
    private static final int MESSAGE_SHEET_SUCCESS_CLOSE = 1;

    /** The complaints a lead can take (its own "FeedbackOptions", else COMPLAINTS); a lead whose job is done takes none. */
    private JsonObject feedbackOptions(long leadId) {
        JsonObject lead = lead(leadId);
        JsonArray items = new JsonArray();
        if (lead.has("FeedbackOptions") && !"jobdone".equals(lead.get("Status").getAsString())) {
            items = lead.getAsJsonArray("FeedbackOptions");
        } else if (!"jobdone".equals(lead.get("Status").getAsString())) {
            for (Object[] c : COMPLAINTS) {
                JsonObject item = new JsonObject();
                item.addProperty("Id", (Integer) c[0]);
                item.addProperty("Type", (Integer) c[1]);
                item.addProperty("Name", (String) c[2]);
                item.addProperty("HasSubOptions", (Boolean) c[3]);
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Items", items);
        return answer;
    }

    /**
     * A not-converted feedback: kept on the lead (its "Complaints") with the comment and the fee quoted; the lead is not
     * converted unless the customer only did not pick up. Refused for a lead whose job is done.
     */
    private JsonObject complaint(JsonObject request) {
        JsonObject lead = lead(request.get("UserNeedRequestId").getAsLong());
        JsonObject result = new JsonObject();
        if ("jobdone".equals(lead.get("Status").getAsString())) {
            result.addProperty("IsSuccess", false);
            result.addProperty("Message", "Feedback already given for this lead");
            return result;
        }
        int type = request.get("ComplaintTypeId").getAsInt();
        if (!lead.has("Complaints")) lead.add("Complaints", new JsonArray());
        JsonObject complaint = new JsonObject();
        complaint.addProperty("TypeId", type);
        complaint.add("Title", request.get("ComplaintTitle"));
        complaint.add("Comment", request.get("Comment"));
        if (request.has("QuotedAmount")) complaint.add("QuotedAmount", request.getAsJsonObject("QuotedAmount").get("Amount"));
        lead.getAsJsonArray("Complaints").add(complaint);
        if (type != CUSTOMER_NOT_PICKING) lead.addProperty("Status", "notconverted");
        result.addProperty("IsSuccess", true);
        result.addProperty("ActionCode", MESSAGE_SHEET_SUCCESS_CLOSE);
        result.addProperty("Message", "Thank you, your feedback is saved");
        return result;
    }

    // The lead statuses of the feedback options' codes (AppointmentType: 1 negotiating ... 4 job done).
    private static final String[] STATUSES = {"", "followup", "notconverted", "appointment", "jobdone"};

    /** The status chosen on the lead status feedback; a lead whose job is done keeps it. */
    private JsonObject leadStatus(JsonObject request) {
        JsonObject lead = lead(request.get("RequestId").getAsLong());
        int code = request.get("WtpSettings").getAsInt();
        if (code < 1 || code >= STATUSES.length) throw new BackendServer.HttpError(400, "No status " + code);
        JsonObject answer = new JsonObject();
        boolean done = "jobdone".equals(lead.get("Status").getAsString());
        if (!done) lead.addProperty("Status", STATUSES[code]);
        answer.addProperty("IsSuccess", !done);
        answer.addProperty("Message", done ? "Feedback already given for this lead" : "Lead status saved");
        return answer;
    }

    /** The lead of that id, of whichever business has it. */
    private JsonObject lead(long leadId) {
        for (JsonObject business : businesses) {
            if (!business.has("Leads")) continue;
            for (JsonElement element : business.getAsJsonArray("Leads")) {
                if (element.getAsJsonObject().get("LeadId").getAsLong() == leadId) return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "No lead " + leadId);
    }
}
