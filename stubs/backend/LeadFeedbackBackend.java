// Part of the backend stand-in (see BackendServer): the calls of the lead feedback screens
// (shared.business.app.core.api.LeadFeedbackApi). A call back reminder that the business sets after a call is kept on
// the lead (its "Reminders", each with an id, the date and the title) and answered with its id; a reminder with no
// date, or for a lead no business has, is refused.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;

final class LeadFeedbackBackend {
    private final Collection<JsonObject> businesses;
    private int lastReminderId;

    private LeadFeedbackBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        LeadFeedbackBackend feedback = new LeadFeedbackBackend(businesses);
        server.on("POST", "/apiv5/businessleads/callback-reminder", r -> feedback.reminder(r.body()));
        server.on("POST", "/apiv5/businessleads/negotiation-feedback", r -> feedback.negotiation(r.body()));
        server.on("POST", "/apiv5/businessleads/conversion", r -> feedback.conversion(r.body()));
        server.on("POST", "/apiv5/businessleads/reminder-status", r -> feedback.reminderStatus(r.body()));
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

    private static JsonObject answer(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", success);
        answer.addProperty(success ? "Message" : "ErrorMessage", message);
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
