// Part of the backend stand-in (see BackendServer): the nudge calls of notification.NudgeApi (device registration is in
// BackendServer). A business's "Nudges" in the store (none when absent) are synced to the app until they expire or are
// dismissed; the app's status events (NotificationStatus) and read receipts of pushes are recorded per nudge / message.
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

final class PushBackend {
    private final Collection<JsonObject> businesses;
    private final Map<String, JsonObject> readReceipts = new LinkedHashMap<>(); // message id (or the push's BusinessAppIdentifier) -> receipt

    private PushBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        PushBackend push = new PushBackend(businesses);
        server.on("GET", "/api/notificationlog/nudge/SpNudgeSyncWithApp",
                r -> push.sync(Long.parseLong(r.query("CustomerId")), Long.parseLong(r.query("BusinessId"))));
        server.on("POST", "/api/notificationlog/nudge/status/update", r -> push.status(r.body()));
        server.on("POST", "/api/notificationlog/readreceipt", r -> push.readReceipt(r.body()));
    }

    /** The business's nudges that are neither expired nor dismissed, for its own customer only. */
    private JsonArray sync(long customerId, long businessId) {
        JsonObject business = business(businessId);
        if (business.get("CustomerId").getAsLong() != customerId)
            throw new BackendServer.HttpError(403, "Business " + businessId + " is not the customer's");
        JsonArray live = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement n : nudges(business)) {
            JsonObject nudge = n.getAsJsonObject();
            if (nudge.get("Expiry").getAsLong() > now && !flag(nudge, "isDismissed")) {
                JsonObject copy = nudge.deepCopy();
                copy.addProperty("BusinessId", businessId);
                live.add(copy);
            }
        }
        return live;
    }

    /** Records an event of a nudge (EventId = its UniqueId): seen, dismissed or received. */
    private JsonObject status(JsonObject event) {
        String eventId = text(event, "EventId"), action = text(event, "EventAction");
        if (action.isEmpty()) throw new BackendServer.HttpError(400, "EventAction is required");
        JsonObject nudge = null;
        for (JsonObject b : businesses) for (JsonElement n : nudges(b))
            if (text(n.getAsJsonObject(), "UniqueId").equals(eventId)) nudge = n.getAsJsonObject();
        if (nudge == null) throw new BackendServer.HttpError(404, "No nudge " + eventId);
        if (!nudge.has("Events")) nudge.add("Events", new JsonArray());
        nudge.getAsJsonArray("Events").add(event);
        if (action.contains("SEEN")) nudge.addProperty("IsSeen", true);
        if (action.contains("DISMISS")) nudge.addProperty("isDismissed", true);
        return answer(true, "Nudge " + eventId + " " + action);
    }

    /** Records that a push was received: it is known by its message id or, without one, by its BusinessAppIdentifier. */
    private JsonObject readReceipt(JsonObject push) {
        String messageId = "";
        for (String key : new String[] {"message_id", "google.message_id", "BusinessAppIdentifier"})
            if (messageId.isEmpty()) messageId = text(push, key);
        if (messageId.isEmpty()) throw new BackendServer.HttpError(400, "message_id or BusinessAppIdentifier is required");
        readReceipts.put(messageId, push);
        return answer(true, "Read receipt for " + messageId + " recorded");
    }

    private JsonObject business(long businessId) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == businessId) return b;
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    private static JsonArray nudges(JsonObject business) {
        return business.has("Nudges") ? business.getAsJsonArray("Nudges") : new JsonArray();
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
