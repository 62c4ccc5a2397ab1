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
