// Part of the backend stand-in (see BackendServer): the calls of the lead screens around the detail.
// They work on the same "Leads" of a business as LeadBackend: the booking status that the business reports
// from the customer's place (one of BOOKING_STATUSES, kept on the lead with the time and place it was given), and
// the appointment fixed with the customer (its slot, "start - end", kept on the lead, which is then at "appointment"),
// the business's notes on a lead (newest first, each with its id, the day it was written and its reminder), and a
// payment subscription for a lead, which billing (a plain stand-in) gives only to a business a test's own call set paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Set;

final class LeadScreensBackend {
    /** The statuses a booking lead can be given: id and title. */
    private static final String[][] BOOKING_STATUSES = {
            {"1", "Reached the customer"}, {"2", "Customer not available"}, {"3", "Job started"}, {"4", "Job finished"}};
    private final Collection<JsonObject> businesses;
    private final Set<Long> paid;

    private LeadScreensBackend(Collection<JsonObject> businesses, Set<Long> paid) {
        this.businesses = businesses;
        this.paid = paid;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses, Set<Long> paid) {
        LeadScreensBackend leads = new LeadScreensBackend(businesses, paid);
        server.on("POST", "/apiv5/businessleads/subscription", r -> leads.subscribe(Long.parseLong(r.query("businessid")), r.body()));
        server.on("GET", "/apiv5/businessleads/booking-status-options", r -> bookingStatusOptions());
        server.on("POST", "/apiv5/businessleads/notes", r -> leads.addNote(Long.parseLong(r.query("businessid")), r.body()));
        server.on("GET", "/apiv5/businessleads/(\\d+)/notes", r -> leads.notes(leads.lead(r.id(1), Long.parseLong(r.query("businessid")))));
        server.on("POST", "/apiv5/businessleads/appointment",
                r -> leads.appointment(Long.parseLong(r.query("businessid")), r.body()));
        server.on("POST", "/apiv5/businessleads/booking-status",
                r -> leads.bookingStatus(Long.parseLong(r.query("businessid")), r.body()));
    }

    private static JsonObject bookingStatusOptions() {
        JsonArray options = new JsonArray();
        for (String[] status : BOOKING_STATUSES) {
            JsonObject option = new JsonObject();
            option.addProperty("Id", Integer.parseInt(status[0]));
            option.addProperty("Title", status[1]);
            options.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.add("StatusOptions", options);
        return answer;
    }

    /** Keeps the reported status on the lead; a status that is not offered is refused. */
    private JsonObject bookingStatus(long businessId, JsonObject update) {
        JsonObject lead = lead(update.get("UnrId").getAsLong(), businessId);
        String statusId = update.get("StatusId").getAsString();
        for (String[] status : BOOKING_STATUSES) {
            if (!status[0].equals(statusId)) continue;
            lead.addProperty("BookingStatus", status[1]);
            lead.addProperty("BookingStatusTime", update.get("StartTime").getAsLong());
            lead.add("BookingStatusGeo", update.get("Geo"));
            return answer(true, "Status updated");
        }
        return answer(false, "No booking status " + statusId);
    }

    /** Fixes the slot on the lead; a slot that ends before it starts is refused. */
    private JsonObject appointment(long businessId, JsonObject request) {
        JsonObject lead = lead(request.get("UserNeedRequestId").getAsLong(), businessId);
        String slot = request.get("Slot").getAsString();
        String[] ends = slot.split(" - ");
        if (ends.length != 2) return answer(false, "No slot " + slot);
        if (LocalDateTime.parse(ends[1]).isBefore(LocalDateTime.parse(ends[0]))) {
            return answer(false, "The appointment ends before it starts");
        }
        JsonArray slots = new JsonArray();
        slots.add(slot);
        lead.add("Slots", slots);
        lead.addProperty("Status", "appointment");
        return answer(true, "Appointment fixed");
    }

    private JsonObject addNote(long businessId, JsonObject request) {
        JsonObject lead = lead(Long.parseLong(request.get("LeadReference").getAsString()), businessId);
        if (request.get("Title").getAsString().isBlank()) throw new BackendServer.HttpError(400, "A note needs a title");
        JsonObject note = new JsonObject();
        note.addProperty("NoteId", "N" + notes(lead).size() + "-" + lead.get("LeadId").getAsString());
        note.add("Title", request.get("Title"));
        note.add("Description", request.get("Description"));
        note.add("ReminderDate", request.get("ReminderDate"));
        note.addProperty("CreatedDate", LocalDateTime.now().withNano(0).toString());
        JsonArray notes = new JsonArray();
        notes.add(note);
        notes.addAll(notes(lead));
        lead.add("Notes", notes);
        JsonObject answer = new JsonObject();
        answer.add("NoteId", note.get("NoteId"));
        return answer;
    }

    private static JsonArray notes(JsonObject lead) {
        return lead.has("Notes") ? lead.getAsJsonArray("Notes") : new JsonArray();
    }

    /** Billing answers unpaid unless the business was set paid: only then is the lead's subscription given. */
    private JsonObject subscribe(long businessId, JsonObject request) {
        JsonObject lead = lead(request.get("LeadId").getAsLong(), businessId);
        JsonObject answer = new JsonObject();
        if (!paid.contains(businessId)) {
            answer.addProperty("IsSuccess", false);
            answer.addProperty("Message", "The subscription is not paid yet");
            return answer;
        }
        JsonObject info = new JsonObject();
        info.addProperty("Id", lead.get("LeadId").getAsLong());
        lead.add("Subscription", info);
        answer.addProperty("IsSuccess", true);
        answer.add("Info", info);
        return answer;
    }

    /** The lead screens' answer: a failure's message is its ErrorMessage. */
    static JsonObject answer(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", success);
        answer.addProperty(success ? "Message" : "ErrorMessage", message);
        return answer;
    }

    private JsonObject lead(long leadId, long businessId) {
        return lead(businesses, leadId, businessId);
    }

    /** The lead [leadId] of business [businessId] in the store; a 404 when the business has none. */
    static JsonObject lead(Collection<JsonObject> businesses, long leadId, long businessId) {
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId || !business.has("Leads")) continue;
            for (JsonElement element : business.getAsJsonArray("Leads")) {
                if (element.getAsJsonObject().get("LeadId").getAsLong() == leadId) return element.getAsJsonObject();
            }
        }
        throw new BackendServer.HttpError(404, "No lead " + leadId + " of business " + businessId);
    }
}
