// Part of the backend stand-in (see BackendServer): the lead's hand-over to an executive.
// The executives who can take a business's leads are the seed's "Executives" of that business that are active; a lead
// handed to one keeps its "ExecutiveId" in the business's "Leads". A lead's history is the calls the app reported on it
// (LeadBackend keeps them as the lead's "Interactions"), oldest first, in pages of HISTORY_PAGE.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;

final class LeadQuickViewBackend {
    private final Collection<JsonObject> businesses;
    private final JsonArray executives;

    private LeadQuickViewBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        executives = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json")))
                .getAsJsonObject().getAsJsonArray("Executives");
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        LeadQuickViewBackend q = new LeadQuickViewBackend(businesses);
        server.on("GET", "/apiv5/businessleads/executives", r -> q.executives(Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/assign", r -> q.assign(r.body()));
        server.on("GET", "/apiv5/businessleads/(\\d+)/history", r -> q.history(
                LeadScreensBackend.lead(businesses, r.id(1), Long.parseLong(r.query("businessid"))), Long.parseLong(r.query("page"))));
    }

    /** The business's active executives. */
    private JsonObject executives(long businessId) {
        JsonArray list = new JsonArray();
        for (JsonObject e : of(businessId)) {
            JsonObject executive = new JsonObject();
            executive.add("ExecutiveId", e.get("IdentityId"));
            executive.add("DisplayName", e.get("DisplayName"));
            executive.add("MobileNumber", e.get("MobileNumber"));
            list.add(executive);
        }
        JsonObject answer = new JsonObject();
        answer.add("Executives", list);
        return answer;
    }

    /** The lead is handed to one of its business's active executives; any other is refused. */
    private JsonObject assign(JsonObject request) {
        long businessId = request.get("BusinessId").getAsLong();
        long executiveId = request.get("ExecutiveId").getAsLong();
        boolean known = false;
        for (JsonObject e : of(businessId)) known |= e.get("IdentityId").getAsLong() == executiveId;
        if (!known) throw new BackendServer.HttpError(400, "No executive " + executiveId + " of business " + businessId);
        JsonObject lead = LeadScreensBackend.lead(businesses, request.get("UserNeedReqId").getAsLong(), businessId);
        lead.addProperty("ExecutiveId", executiveId);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "Lead assigned");
        return answer;
    }

    static final int HISTORY_PAGE = 20;

    /** The page (from 1) of the lead's calls, oldest first, and how many pages there are; a page past the last is refused. */
    private JsonObject history(JsonObject lead, long page) {
        java.util.List<JsonObject> calls = new java.util.ArrayList<>();
        if (lead.has("Interactions")) for (JsonElement e : lead.getAsJsonArray("Interactions")) calls.add(e.getAsJsonObject());
        calls.sort(java.util.Comparator.comparingLong(c -> c.get("date").getAsLong()));
        long pages = (calls.size() + HISTORY_PAGE - 1) / HISTORY_PAGE;
        if (page < 1 || (page > pages && page > 1)) throw new BackendServer.HttpError(400, "No page " + page + " of " + pages);
        JsonArray items = new JsonArray();
        for (JsonObject call : calls.subList((int) Math.min(calls.size(), (page - 1) * HISTORY_PAGE), (int) Math.min(calls.size(), page * HISTORY_PAGE))) {
            JsonObject item = new JsonObject();
            item.add("Date", call.get("date"));
            String type = call.has("callType") ? call.get("callType").getAsString() : "";
            item.addProperty("Status", type.isEmpty() ? "Call" : type.substring(0, 1).toUpperCase() + type.substring(1).toLowerCase() + " call");
            if (call.has("callDuration")) item.add("Duration", call.get("callDuration"));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("Items", items);
        answer.addProperty("Pages", pages);
        return answer;
    }

    private java.util.List<JsonObject> of(long businessId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : executives) {
            JsonObject e = element.getAsJsonObject();
            boolean active = !e.has("IsActive") || e.get("IsActive").getAsBoolean();
            if (e.get("BusinessId").getAsLong() == businessId && active) list.add(e);
        }
        return list;
    }
}
