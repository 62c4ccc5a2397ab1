// Part of the backend stand-in (see BackendServer): the calls of the home area's "More" screens. The version history
// (com.evrodex.businessapp.home.api.HomeApi.getVersions) is kept in version-history.json, one change of one version
// an entry, newest first; a version asked for gives its own changes only. Support tickets (the support screen's
// "raise a ticket", BusinessApi.createTicket; HomeApi.getTickets) are kept here as raised, numbered from 1, newest first
// in the history, and take the owner's answer on them (HomeApi.updateTicket: closed, or reopened with a comment); the
// owner's rating of the relationship manager is kept on the business ("ManagerRating").
// The ROI calculator (HomeApi.getRoiCampaigns and the rest): a campaign serves the business's city; its leads of a
// period are the business's "Leads" of those days, need by need, each costing the campaign's PerItemRupee; saved ROIs
// and the leads they count are kept on the business ("Rois", "RoiLeads").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class HomeMoreBackend {
    private final JsonArray versions;
    private final Collection<JsonObject> businesses;
    private final List<JsonObject> tickets = new ArrayList<>();
    private final JsonArray cities;

    private HomeMoreBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        cities = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject().getAsJsonArray("Cities");
        versions = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/version-history.json"))).getAsJsonArray();
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        HomeMoreBackend more = new HomeMoreBackend(businesses);
        server.on("GET", "/apiv2/app-versions", r -> more.versions(r.query("version")));
        server.on("POST", "/apiv2/tickets", r -> more.raise(r.body()));
        server.on("GET", "/apiv2/tickets", r -> more.tickets(Long.parseLong(r.query("BusinessId")),
                Integer.parseInt(r.query("page")), Integer.parseInt(r.query("size"))));
        server.on("PUT", "/apiv2/tickets/(\\d+)", r -> more.answer(r.id(1), r.body()));
        server.on("POST", "/apiv2/Businesses/(\\d+)/manager-rating", r -> more.rate(r.id(1), r.body()));
        server.on("POST", "/apiv2/referrals/claim-bonus", r -> more.claimBonus(r.body()));
        server.on("GET", "/apiv2/Businesses/(\\d+)/roi/campaigns", r -> more.roiCampaigns(more.business(r.id(1))));
        server.on("POST", "/apiv2/Businesses/(\\d+)/roi/need-distribution", r -> more.needDistribution(more.business(r.id(1)), r.body()));
        server.on("POST", "/apiv2/Businesses/(\\d+)/roi", r -> more.keep(more.business(r.id(1)), "Rois", r.body()));
        server.on("POST", "/apiv2/Businesses/(\\d+)/roi/needs/(\\d+)/lead-requests",
                r -> more.keep(more.business(r.id(1)), "RoiLeads", r.bodyArray()));
    }

    /** A new open ticket with the request's fields, dated today. */
    private synchronized JsonObject raise(JsonObject request) {
        JsonObject ticket = request.deepCopy();
        ticket.addProperty("TicketId", tickets.size() + 1);
        ticket.addProperty("Status", "Open");
        ticket.addProperty("CreatedAt", LocalDate.now().toString());
        tickets.add(0, ticket);
        JsonObject result = new JsonObject();
        result.addProperty("TicketId", tickets.size());
        result.addProperty("ToastMessage", "Ticket " + tickets.size() + " is raised: our team will call you back");
        JsonObject answer = new JsonObject();
        answer.add("Result", result);
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "");
        return answer;
    }

    /** The owner's answer on ticket [id] (TicketBottomSheetFragment): its new status, feedback and comment. */
    private synchronized JsonObject answer(long id, JsonObject update) {
        for (JsonObject ticket : tickets) {
            if (ticket.get("TicketId").getAsLong() != id) continue;
            for (String key : update.keySet()) if (!key.equals("TicketId") && !key.equals("CreatedAt")) ticket.add(key, update.get(key));
            JsonObject answer = new JsonObject();
            answer.addProperty("IsSuccess", true);
            answer.addProperty("Message", "Ticket " + id + " is " + ticket.get("Status").getAsString());
            return answer;
        }
        throw new BackendServer.HttpError(404, "No ticket " + id);
    }

    /** Page [page] (from 1) of the tickets raised for [ownerId], newest first. */
    private synchronized JsonArray tickets(long ownerId, int page, int size) {
        JsonArray answer = new JsonArray();
        int index = 0;
        for (JsonObject ticket : tickets) {
            if (!ticket.has("BusinessId") || ticket.get("BusinessId").getAsLong() != ownerId) continue;
            if (index >= (page - 1) * size && index < page * size) answer.add(ticket);
            index++;
        }
        return answer;
    }

    /** Keeps the owner's rating (1 to 5) of the business's relationship manager. */
    private JsonObject rate(long businessId, JsonObject request) {
        int rating = request.get("Rating").getAsInt();
        if (rating < 1 || rating > 5) throw new BackendServer.HttpError(400, "A rating is from 1 to 5");
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() == businessId) {
                business.addProperty("ManagerRating", rating);
                JsonObject answer = new JsonObject();
                answer.addProperty("IsSuccess", true);
                answer.addProperty("Message", "Rated " + rating);
                return answer;
            }
        }
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    private JsonArray versions(String version) {
        if (version == null || version.isEmpty()) return versions;
        JsonArray answer = new JsonArray();
        for (JsonElement change : versions) {
            if (version.equals(change.getAsJsonObject().get("Version").getAsString())) answer.add(change);
        }
        return answer;
    }

    private JsonObject business(long businessId) {
        for (JsonObject business : businesses)
            if (business.get("BusinessId").getAsLong() == businessId) return business;
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    /** The business's campaigns, each serving the business's city. */
    private JsonObject roiCampaigns(JsonObject business) {
        JsonArray campaigns = new JsonArray(), roiCities = new JsonArray();
        long cityId = business.get("CityId").getAsLong();
        for (JsonElement c : business.getAsJsonArray("Campaigns")) {
            JsonObject campaign = new JsonObject();
            campaign.add("CampaignId", c.getAsJsonObject().get("CampaignId"));
            campaigns.add(campaign);
            for (JsonElement city : cities) {
                if (city.getAsJsonObject().get("CityId").getAsLong() != cityId) continue;
                JsonObject item = new JsonObject();
                item.addProperty("CityId", cityId);
                item.add("CityName", city.getAsJsonObject().get("CityName"));
                item.add("CampaignId", c.getAsJsonObject().get("CampaignId"));
                roiCities.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Campaigns", campaigns);
        answer.add("Cities", roiCities);
        return answer;
    }

    /** The campaign's leads from FromDate to ToDate, need by need, with their count and cost. */
    private JsonArray needDistribution(JsonObject business, JsonObject input) {
        JsonObject campaign = null;
        for (JsonElement c : business.getAsJsonArray("Campaigns"))
            if (c.getAsJsonObject().get("CampaignId").getAsLong() == input.get("CampaignId").getAsLong()) campaign = c.getAsJsonObject();
        if (campaign == null) throw new BackendServer.HttpError(404, "No campaign " + input.get("CampaignId"));
        double price = campaign.get("PerItemRupee").getAsDouble();
        LocalDate from = LocalDate.parse(input.get("FromDate").getAsString()), to = LocalDate.parse(input.get("ToDate").getAsString());
        java.util.Map<Long, JsonObject> byNeed = new java.util.LinkedHashMap<>();
        for (JsonElement l : business.getAsJsonArray("Leads")) {
            JsonObject lead = l.getAsJsonObject();
            LocalDate day = LocalDate.now().minusDays(lead.get("DaysAgo").getAsLong());
            if (day.isBefore(from) || day.isAfter(to)) continue;
            long needId = lead.get("NeedId").getAsLong();
            JsonObject need = byNeed.computeIfAbsent(needId, id -> {
                JsonObject item = new JsonObject();
                item.addProperty("NeedId", id);
                item.add("NeedName", lead.get("Need"));
                item.addProperty("LeadCount", 0);
                item.addProperty("AmountSpent", 0.0);
                item.add("LeadRequests", new JsonArray());
                return item;
            });
            need.addProperty("LeadCount", need.get("LeadCount").getAsInt() + 1);
            need.addProperty("AmountSpent", need.get("AmountSpent").getAsDouble() + price);
            JsonObject request = new JsonObject();
            request.add("LeadId", lead.get("LeadId"));
            request.addProperty("NeedId", needId);
            request.addProperty("Amount", price);
            need.getAsJsonArray("LeadRequests").add(request);
        }
        JsonArray answer = new JsonArray();
        byNeed.values().forEach(answer::add);
        return answer;
    }

    /** Adds [item] to the business's list [key]. */
    private synchronized JsonObject keep(JsonObject business, String key, JsonElement item) {
        if (!business.has(key)) business.add(key, new JsonArray());
        business.getAsJsonArray(key).add(item);
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", true);
        answer.addProperty("IsSuccess", true);
        return answer;
    }

    /** A referred business claims its joining bonus: the code must be a referral's, not claimed before. */
    private synchronized JsonObject claimBonus(JsonObject request) {
        String code = request.get("Code").getAsString();
        JsonObject answer = new JsonObject();
        for (JsonObject business : businesses) {
            if (!business.has("Referrals")) continue;
            for (JsonElement r : business.getAsJsonArray("Referrals")) {
                JsonObject referral = r.getAsJsonObject();
                if (!referral.has("ReferralCode") || !code.equals(referral.get("ReferralCode").getAsString())) continue;
                boolean claimed = referral.has("BonusClaimedBy");
                if (!claimed) referral.add("BonusClaimedBy", request.get("UserId"));
                answer.addProperty("IsSuccess", !claimed);
                answer.addProperty("Message", claimed ? "The bonus of this code is claimed" : "Bonus claimed");
                return answer;
            }
        }
        answer.addProperty("IsSuccess", false);
        answer.addProperty("Message", "No referral has this code");
        return answer;
    }
}
