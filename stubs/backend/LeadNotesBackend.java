// Part of the backend stand-in (see BackendServer): a reminder of a note that the business keeps on a lead (the notes
// are LeadScreensBackend's, in the lead's "Notes") turned off: the note keeps no reminder date.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;

final class LeadNotesBackend {
    private LeadNotesBackend() {
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        server.on("PUT", "/apiv5/businessleads/notes/reminder", r -> resetReminder(businesses, Long.parseLong(r.query("businessid")), r.body()));
    }

    /** The business's note with that id loses its reminder unless the request keeps it set; a 404 when it has none. */
    private static JsonObject resetReminder(Collection<JsonObject> businesses, long businessId, JsonObject request) {
        String noteId = request.get("NoteId").getAsString();
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId || !business.has("Leads")) continue;
            for (JsonElement lead : business.getAsJsonArray("Leads")) {
                if (!lead.getAsJsonObject().has("Notes")) continue;
                for (JsonElement element : lead.getAsJsonObject().getAsJsonArray("Notes")) {
                    JsonObject note = element.getAsJsonObject();
                    if (!note.get("NoteId").getAsString().equals(noteId)) continue;
                    if (!request.get("IsReminderSet").getAsBoolean()) note.addProperty("ReminderDate", "");
                    JsonObject answer = new JsonObject();
                    answer.addProperty("NoteId", noteId);
                    return answer;
                }
            }
        }
        throw new BackendServer.HttpError(404, "No note " + noteId + " of business " + businessId);
    }
}
