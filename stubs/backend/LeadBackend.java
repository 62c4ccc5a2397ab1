// Part of the backend stand-in (see BackendServer): the lead endpoints (shared.business.app.core.api.LeadApi and the
// unattempted-lead count of app.network.MiscApi). A business's "Leads" in the store have an id, a Status, the customer
// (CustomerName, Mobile) and the need (NeedId, Need); the calls the app reports are kept on the lead as "Interactions"
// (one per call date), and a called lead that was waiting for a call (priority, callback) becomes "attempted".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.Set;

final class LeadBackend {
    /** The statuses of a lead that nobody has called yet. */
    private static final Set<String> UNATTEMPTED = Set.of("priority", "callback");
    private final Collection<JsonObject> businesses;

    private LeadBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        LeadBackend leads = new LeadBackend(businesses);
        server.on("GET", "/apiv5/businessleads/un-atttempt", r -> leads.unattempted(Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/call-interaction", r -> leads.record(r.body().getAsJsonObject("Interaction")));
        server.on("POST", "/apiv5/businessleads/call-interactions", r -> leads.recordAll(r.body().getAsJsonArray("Interactions")));
        server.on("GET", "/apiv5/businessleads/(\\d+)", r -> leads.detail(r.id(1), Long.parseLong(r.query("businessid"))));
    }

    /** The lead as the app's Lead reads it. */
    private JsonObject detail(long leadId, long businessId) {
        JsonObject lead = lead(leadId, businessId);
        JsonObject answer = new JsonObject();
        answer.addProperty("UserNeedRequestId", leadId);
        answer.add("NeedDefinitionId", lead.get("NeedId"));
        answer.add("BusinessId", lead.get("BusinessId"));
        answer.add("UserName", lead.get("CustomerName"));
        answer.add("UserDisplayNo", lead.get("Mobile"));
        answer.add("NeedDefinitionName", lead.get("Need"));
        answer.addProperty("IsSeenOrNot", lead.has("Seen") && lead.get("Seen").getAsBoolean());
        answer.addProperty("Starred", lead.has("Starred") && lead.get("Starred").getAsBoolean());
        answer.add("DisplayStatus", lead.get("Status"));
        return answer;
    }

    /** Keeps the call on its lead (a second report of the same call date replaces the first) and answers it back. */
    private JsonObject record(JsonObject interaction) {
        if (interaction == null || !interaction.has("date") || interaction.get("date").getAsLong() <= 0)
            throw new BackendServer.HttpError(400, "An interaction with a positive date is required");
        JsonObject lead = lead(interaction.get("userNeedRequestId").getAsLong(),
                interaction.has("businessId") ? interaction.get("businessId").getAsLong() : 0);
        JsonArray calls = lead.has("Interactions") ? lead.getAsJsonArray("Interactions") : new JsonArray();
        for (int i = calls.size() - 1; i >= 0; i--)
            if (calls.get(i).getAsJsonObject().get("date").getAsLong() == interaction.get("date").getAsLong()) calls.remove(i);
        calls.add(interaction.deepCopy());
        lead.add("Interactions", calls);
        if (UNATTEMPTED.contains(lead.get("Status").getAsString())) lead.addProperty("Status", "attempted");
        return interaction;
    }

    private JsonObject recordAll(JsonArray interactions) {
        if (interactions == null) throw new BackendServer.HttpError(400, "Interactions are required");
        for (JsonElement interaction : interactions) record(interaction.getAsJsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", interactions.size() + " interactions saved");
        return answer;
    }

    private JsonObject unattempted(long businessId) {
        int all = 0, unattempted = 0;
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId || !business.has("Leads")) continue;
            for (JsonElement lead : business.getAsJsonArray("Leads")) {
                all++;
                if (UNATTEMPTED.contains(lead.getAsJsonObject().get("Status").getAsString())) unattempted++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("UnattemptLeadCount", unattempted);
        answer.addProperty("LeadCount", all);
        answer.addProperty("TotalUnattemptLeadCount", unattempted);
        return answer;
    }

    /** The lead of that id, of that business (of any business when businessId is 0); its BusinessId is filled in. */
    private JsonObject lead(long leadId, long businessId) {
        for (JsonObject business : businesses) {
            long id = business.get("BusinessId").getAsLong();
            if ((businessId != 0 && id != businessId) || !business.has("Leads")) continue;
            for (JsonElement element : business.getAsJsonArray("Leads")) {
                JsonObject lead = element.getAsJsonObject();
                if (lead.get("LeadId").getAsLong() != leadId) continue;
                lead.addProperty("BusinessId", id);
                return lead;
            }
        }
        throw new BackendServer.HttpError(404, "No lead " + leadId + (businessId == 0 ? "" : " of business " + businessId));
    }
}
