// Part of the backend stand-in (see BackendServer): the campaign endpoints that the campaign detail screen, its tabs and
// its cancel dialogs call (com.evrodex.businessapp.campaign.data.CampaignApi). A campaign is one of a business's
// "Campaigns" in the store; its payments, amendments, deductions, subscription and trigger are kept on it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

final class CampaignBackend {
    private static final int DEDUCTION_PAGE = 20;
    private final Collection<JsonObject> businesses;

    private CampaignBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        CampaignBackend campaigns = new CampaignBackend(businesses);
        server.on("GET", "/apiv2/campaigns/(\\d+)", r -> campaigns.detail(r.id(1)));
        server.on("GET", "/apiv2/campaigns/(\\d+)/payments", r -> campaigns.list(r.id(1), "Payments"));
        server.on("GET", "/apiv2/campaigns/(\\d+)/amendments",
                r -> campaigns.amendments(r.id(1), Integer.parseInt(r.query("pageNr")), Integer.parseInt(r.query("pageSize"))));
        server.on("GET", "/apiv2/campaigns/(\\d+)/deductions",
                r -> campaigns.deductions(r.id(1), Integer.parseInt(r.query("pageNr")), Integer.parseInt(r.query("days"))));
        server.on("POST", "/apiv2/campaigns/subscription/cancel", r -> campaigns.cancel(r.body(), "SubscriptionId", "subscription"));
        server.on("POST", "/apiv2/campaigns/trigger/cancel", r -> campaigns.cancel(r.body(), "TriggerTokenId", "auto recharge"));
    }

    /** The campaign as the detail screen reads it: its kind (group), package and whether it still runs. */
    private JsonObject detail(long campaignId) {
        JsonObject stored = campaign(campaignId);
        JsonObject campaign = new JsonObject();
        campaign.addProperty("CampaignId", campaignId);
        campaign.add("BusinessId", stored.get("BusinessId"));
        campaign.add("GroupId", stored.get("CampaignGroup"));
        campaign.add("PackageName", stored.get("Package"));
        campaign.addProperty("IsActive", !stored.get("Expired").getAsBoolean());
        JsonObject detail = new JsonObject();
        detail.add("Campaign", campaign);
        return detail;
    }

    private JsonArray list(long campaignId, String name) {
        JsonArray list = campaign(campaignId).getAsJsonArray(name);
        return list == null ? new JsonArray() : list;
    }

    /** Page pageNr (from 1) of pageSize amendments, and whether more follow it. */
    private JsonObject amendments(long campaignId, int pageNr, int pageSize) {
        if (pageNr < 1 || pageSize < 1) throw new BackendServer.HttpError(400, "pageNr and pageSize start at 1");
        JsonArray all = list(campaignId, "Amendments"), page = new JsonArray();
        int from = (pageNr - 1) * pageSize;
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) page.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("Amendments", page);
        answer.addProperty("PageNr", pageNr);
        answer.addProperty("PageSize", pageSize);
        answer.addProperty("HasMoreResults", all.size() > from + pageSize);
        return answer;
    }

    /**
     * Page pageNr (from 1, DEDUCTION_PAGE a page) of the campaign's deductions of the last days days (0: all), newest
     * first, with the charge per lead.
     */
    private JsonObject deductions(long campaignId, int pageNr, int days) {
        if (pageNr < 1 || days < 0) throw new BackendServer.HttpError(400, "pageNr starts at 1 and days at 0");
        LocalDate since = LocalDate.now().minusDays(days);
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement d : list(campaignId, "Deductions")) {
            LocalDate created = LocalDate.parse(d.getAsJsonObject().get("CreatedDate").getAsString());
            if (days == 0 || created.isAfter(since)) chosen.add(d.getAsJsonObject());
        }
        chosen.sort(Comparator.comparing((JsonObject d) -> d.get("CreatedDate").getAsString()).reversed());
        JsonArray page = new JsonArray();
        int from = (pageNr - 1) * DEDUCTION_PAGE;
        for (int i = from; i < Math.min(chosen.size(), from + DEDUCTION_PAGE); i++) page.add(chosen.get(i));
        JsonObject answer = new JsonObject();
        answer.add("Deductions", page);
        answer.addProperty("HasMoreResults", chosen.size() > from + DEDUCTION_PAGE);
        answer.add("PerItemRupee", campaign(campaignId).get("PerItemRupee"));
        return answer;
    }

    /**
     * Stops the campaign's subscription (Id "SubscriptionId") or trigger (Id "TriggerTokenId"): the business must own
     * the campaign and the id must be the one that runs on it.
     */
    private JsonObject cancel(JsonObject request, String id, String what) {
        long campaignId = request.get("CampaignId").getAsLong();
        JsonObject campaign = stored(campaignId);
        if (campaign(campaignId).get("BusinessId").getAsLong() != request.get("BusinessId").getAsLong())
            throw new BackendServer.HttpError(403, "Campaign " + campaignId + " is not the business's");
        JsonElement running = campaign.get(id);
        if (running == null || !running.getAsString().equals(request.get(id).getAsString()))
            throw new BackendServer.HttpError(404, "No " + what + " " + request.get(id).getAsString() + " runs on campaign " + campaignId);
        campaign.remove(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "The " + what + " of campaign " + campaignId + " is cancelled");
        return answer;
    }

    /** A copy of the stored campaign, with its business's id on it. */
    private JsonObject campaign(long campaignId) {
        for (JsonObject business : businesses) {
            JsonArray campaigns = business.getAsJsonArray("Campaigns");
            if (campaigns == null) continue;
            for (JsonElement c : campaigns) {
                if (c.getAsJsonObject().get("CampaignId").getAsLong() != campaignId) continue;
                JsonObject campaign = c.getAsJsonObject().deepCopy();
                campaign.add("BusinessId", business.get("BusinessId"));
                return campaign;
            }
        }
        throw new BackendServer.HttpError(404, "No campaign " + campaignId);
    }

    private JsonObject stored(long campaignId) {
        for (JsonObject business : businesses) {
            JsonArray campaigns = business.getAsJsonArray("Campaigns");
            if (campaigns == null) continue;
            for (JsonElement c : campaigns)
                if (c.getAsJsonObject().get("CampaignId").getAsLong() == campaignId) return c.getAsJsonObject();
        }
        throw new BackendServer.HttpError(404, "No campaign " + campaignId);
    }
}
