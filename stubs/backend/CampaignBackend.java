// Part of the backend stand-in (see BackendServer): the campaign endpoints that the campaign detail screen, its tabs, its
// dialogs and the pause, lead distribution and add-city screens call (com.evrodex.businessapp.campaign.data.CampaignApi).
// A campaign is one of a business's "Campaigns" in the store; its payments, amendments, deductions, subscription,
// trigger, pause, threshold, cities and orders are kept on it, and its leads are the business's "Leads".
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

final class CampaignBackend {
    private static final int DEDUCTION_PAGE = 20;
    private static final int MIN_THRESHOLD = 1, MAX_THRESHOLD = 100;
    private final Collection<JsonObject> businesses;
    /** The cities of seed.json, and the service catalog that ProfileBackend reads. */
    private final JsonArray cities, categories;

    private CampaignBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        cities = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject().getAsJsonArray("Cities");
        categories = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("categories");
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        CampaignBackend campaigns = new CampaignBackend(businesses);
        server.on("GET", "/apiv2/campaigns/(\\d+)", r -> campaigns.detail(r.id(1)));
        server.on("GET", "/apiv2/campaigns/(\\d+)/payments", r -> campaigns.list(r.id(1), "Payments"));
        server.on("GET", "/apiv2/campaigns/(\\d+)/amendments",
                r -> campaigns.amendments(r.id(1), Integer.parseInt(r.query("pageNr")), Integer.parseInt(r.query("pageSize"))));
        server.on("GET", "/apiv2/campaigns/(\\d+)/deductions",
                r -> campaigns.deductions(r.id(1), Integer.parseInt(r.query("pageNr")), Integer.parseInt(r.query("days"))));
        server.on("POST", "/apiv2/campaigns/subscription/cancel", r -> campaigns.cancel(r.body(), "SubscriptionId", "subscription"));
        server.on("POST", "/apiv2/campaigns/trigger/cancel", r -> campaigns.cancel(r.body(), "TriggerTokenId", "auto recharge"));
        server.on("GET", "/apiv3/campaigndeliverable/(\\d+)/withstats", r -> campaigns.summary(r.id(1)));
        server.on("POST", "/apiv2/campaigns/start", r -> campaigns.start(r.body()));
        server.on("GET", "/apiv2/campaigns/(\\d+)/pause", r -> campaigns.stored(r.id(1)).get("Pause"));
        server.on("POST", "/apiv2/campaigns/pause", r -> campaigns.pause(r.body(), false));
        server.on("POST", "/apiv2/campaigns/pause/schedule", r -> campaigns.pause(r.body(), true));
        server.on("GET", "/apiv2/campaigns/(\\d+)/threshold", r -> campaigns.threshold(r.id(1)));
        server.on("POST", "/apiv2/campaigns/(\\d+)/threshold", r -> campaigns.setThreshold(r.id(1), r.body()));
        server.on("GET", "/apiv2/campaigns/(\\d+)/leadoverview", r -> campaigns.leadOverview(r.id(1)));
        server.on("POST", "/apiv2/campaigns/leaddistribution", r -> campaigns.leadDistribution(r.body()));
        server.on("GET", "/apiv2/campaigns/(\\d+)/services", r -> campaigns.services(r.id(1)));
        server.on("GET", "/apiv2/campaigns/locations", r -> campaigns.locations());
        server.on("POST", "/apiv2/campaigns/(\\d+)/cities", r -> campaigns.setCities(r.id(1), r.body()));
        server.on("GET", "/apiv2/campaigns/(\\d+)/orders", r -> campaigns.orders(r.id(1), Integer.parseInt(r.query("days"))));
        server.on("GET", "/apiv2/campaigns/(\\d+)/paymentprogram", r -> campaigns.paymentProgram(campaigns.campaign(r.id(1))));
        server.on("POST", "/apiv2/paymentprogram", r -> campaigns.joinPaymentProgram(r.body()));
        server.on("GET", "/apiv2/campaigns/(\\d+)/transfer", r -> campaigns.transferCampaigns(r.id(1)));
        server.on("POST", "/apiv2/campaigns/transfer", r -> campaigns.transfer(r.body()));
        server.on("GET", "/apiv2/Businesses/(\\d+)/campaigns", r -> campaigns.businessCampaigns(r.id(1)));
        server.on("GET", "/v1/lead-projection/attribute-recommendation",
                r -> campaigns.recommendedServices(Long.parseLong(r.query("CampaignId")), Integer.parseInt(r.query("NoOfRecord"))));
        server.on("GET", "/v1/lead-projection/need-recommendation",
                r -> campaigns.recommendedNeeds(Long.parseLong(r.query("CampaignId")), Integer.parseInt(r.query("NoOfRecord"))));
        server.on("POST", "/apiv2/campaigns/(\\d+)/services", r -> campaigns.addServices(r.id(1), r.body()));
        server.on("GET", "/v4/lead-projection/business/get-campaign-roi-details", r -> campaigns.roi(Long.parseLong(r.query("CurrentActiveCampaignId"))));
    }

    /** The business's campaigns as its campaign list shows them. */
    private JsonArray businessCampaigns(long businessId) {
        JsonArray list = new JsonArray();
        JsonArray campaigns = business(businessId).getAsJsonArray("Campaigns");
        if (campaigns != null) for (JsonElement e : campaigns) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"CustomerId", "CampaignId", "Ypcid", "Mode", "CampaignGroup", "MobileNo", "Email", "Expired", "Package"})
                item.add(key, e.getAsJsonObject().get(key));
            list.add(item);
        }
        return list;
    }

    /** The catalog's sub category [id], null when it has none of that id. */
    private JsonObject category(long id) {
        for (JsonElement e : categories) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    /** The needs that were added to the campaign beyond its business's own sub category. */
    private JsonArray addedNeeds(long campaignId) {
        JsonObject stored = stored(campaignId);
        if (!stored.has("AddedNeeds")) stored.add("AddedNeeds", new JsonArray());
        return stored.getAsJsonArray("AddedNeeds");
    }

    /**
     * Services to recommend: the needs of the sub categories beside the business's own (same parent) that the campaign
     * does not serve yet, at most count of them, scored by the leads that they bring.
     */
    private JsonObject recommendedServices(long campaignId, int count) {
        JsonObject c = campaign(campaignId);
        JsonObject own = category(business(c.get("BusinessId").getAsLong()).get("SubCategoryId").getAsLong());
        JsonArray added = addedNeeds(campaignId), services = new JsonArray();
        double score = 0;
        for (JsonElement e : categories) {
            JsonObject sub = e.getAsJsonObject();
            if (own == null || sub == own || !sub.get("parent").equals(own.get("parent"))) continue;
            for (JsonElement n : sub.getAsJsonArray("needs")) {
                JsonObject need = n.getAsJsonObject();
                if (added.contains(need.get("needId")) || services.size() >= count) continue;
                JsonObject item = new JsonObject();
                item.add("Id", need.get("needId"));
                item.add("Name", need.get("needName"));
                item.add("CategoryName", sub.get("name"));
                item.add("SubCategoryId", sub.get("id"));
                services.add(item);
                score += need.get("leadFlowCount").getAsDouble();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", true);
        if (services.size() > 0) {
            JsonObject result = new JsonObject();
            result.add("Services", services);
            result.addProperty("Score", score);
            answer.add("Result", result);
        }
        return answer;
    }

    /** Needs to look for: those of the business's own sub category, at most count of them. */
    private JsonObject recommendedNeeds(long campaignId, int count) {
        JsonObject c = campaign(campaignId);
        JsonObject own = category(business(c.get("BusinessId").getAsLong()).get("SubCategoryId").getAsLong());
        JsonArray needs = new JsonArray();
        if (own != null) for (JsonElement n : own.getAsJsonArray("needs")) {
            if (needs.size() >= count) break;
            JsonObject item = new JsonObject();
            item.add("NeedId", n.getAsJsonObject().get("needId"));
            item.add("NeedName", n.getAsJsonObject().get("needName"));
            item.add("SubCategoryId", own.get("id"));
            item.add("CategoryName", own.get("name"));
            needs.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("Needs", needs);
        JsonObject answer = new JsonObject();
        answer.add("Data", data);
        return answer;
    }

    /** Adds the catalog's needs of the request's NeedIds to the campaign; an unknown need refuses the whole request. */
    private JsonObject addServices(long campaignId, JsonObject request) {
        JsonArray ids = request.getAsJsonArray("NeedIds"), added = addedNeeds(campaignId);
        if (ids == null || ids.size() == 0) return answer(false, "Pick at least one service");
        for (JsonElement id : ids) if (need(id.getAsLong()) == null) return answer(false, "No service " + id);
        for (JsonElement id : ids) if (!added.contains(id)) added.add(id);
        return answer(true, " added to your campaign");
    }

    /** The catalog's need [id] with its sub category's id, null when none has that id. */
    private JsonObject need(long id) {
        for (JsonElement e : categories)
            for (JsonElement n : e.getAsJsonObject().getAsJsonArray("needs"))
                if (n.getAsJsonObject().get("needId").getAsLong() == id) {
                    JsonObject need = n.getAsJsonObject().deepCopy();
                    need.add("subCategoryId", e.getAsJsonObject().get("id"));
                    return need;
                }
        return null;
    }

    /** The insights' return: leads brought, the share that became jobs done, what the leads cost and what the orders earned. */
    private JsonObject roi(long campaignId) {
        JsonObject c = campaign(campaignId);
        JsonArray leads = leads(c), orders = c.has("Orders") ? c.getAsJsonArray("Orders") : new JsonArray();
        int done = 0;
        for (JsonElement lead : leads) {
            String status = lead.getAsJsonObject().get("Status").getAsString();
            if ("jobdone".equals(status) || "reviewed".equals(status)) done++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("CampaignId", campaignId);
        result.add("BusinessId", c.get("BusinessId"));
        result.addProperty("LeadCount", leads.size());
        result.addProperty("Conversion", leads.size() == 0 ? 0 : (double) done / leads.size());
        result.addProperty("CostOfService", sum(list(campaignId, "Deductions"), "CplAmount"));
        result.addProperty("Revenue", sum(orders, "OrderAmount"));
        result.addProperty("DI", orders.size() == 0 ? 0 : sum(orders, "OrderAmount") / orders.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", true);
        answer.add("Result", result);
        return answer;
    }

    private static double sum(JsonArray items, String name) {
        double total = 0;
        for (JsonElement item : items) total += item.getAsJsonObject().get(name).getAsDouble();
        return total;
    }

    private JsonObject business(long businessId) {
        for (JsonObject business : businesses) if (business.get("BusinessId").getAsLong() == businessId) return business;
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    private JsonArray leads(JsonObject campaign) {
        JsonArray leads = business(campaign.get("BusinessId").getAsLong()).getAsJsonArray("Leads");
        return leads == null ? new JsonArray() : leads;
    }

    /** Whether a pause is set on the campaign and runs at [at]. */
    private static boolean pausedAt(JsonObject campaign, LocalDateTime at) {
        JsonElement pause = campaign.get("Pause");
        if (pause == null || pause.isJsonNull()) return false;
        LocalDateTime from = LocalDateTime.parse(pause.getAsJsonObject().get("FromDate").getAsString());
        LocalDateTime to = LocalDateTime.parse(pause.getAsJsonObject().get("ToDate").getAsString());
        return !at.isBefore(from) && at.isBefore(to);
    }

    /**
     * The summary tab: the package (its value the campaign's payments, its monthly investment when set), the leads of
     * the business (the delivered ones, less those it scrapped), and the balance (the payments less the deductions)
     * with the pause; a flex plan's package and end date when it has them.
     */
    private JsonObject summary(long campaignId) {
        JsonObject c = campaign(campaignId);
        boolean paused = pausedAt(c, LocalDateTime.now());
        JsonArray payments = list(campaignId, "Payments"), deductions = list(campaignId, "Deductions");
        JsonObject deliverable = new JsonObject();
        deliverable.addProperty("CampaignId", campaignId);
        deliverable.add("GroupId", c.get("CampaignGroup"));
        deliverable.add("PackageBooked", c.get("Package"));
        deliverable.addProperty("CampaignValue", sum(payments, "TransactionAmount"));
        deliverable.addProperty("CommittedLeads", (int) (sum(payments, "TransactionAmount") / c.get("PerItemRupee").getAsDouble()));
        deliverable.add("isExpired", c.get("Expired"));
        deliverable.addProperty("isActive", !c.get("Expired").getAsBoolean() && !paused);
        if (payments.size() > 0) deliverable.add("CampaignStartDate", payments.get(0).getAsJsonObject().get("TransactionDate"));
        if (c.has("SubscriptionId")) deliverable.add("SubscriptionId", c.get("SubscriptionId"));
        if (c.has("TriggerTokenId")) deliverable.add("TriggerTokenId", c.get("TriggerTokenId"));
        if (c.has("MonthlyInvestment")) deliverable.add("monthlyInvestment", c.get("MonthlyInvestment"));
        if (c.has("FlexPackage")) deliverable.add("FlexPackage", c.get("FlexPackage"));
        if (c.has("EndDate")) deliverable.add("CampaignEndDate", c.get("EndDate"));
        int gross = leads(c).size(), scrapped = 0;
        for (JsonElement l : leads(c)) if ("scrapped".equals(l.getAsJsonObject().get("Status").getAsString())) scrapped++;
        JsonObject detailStats = new JsonObject();
        detailStats.addProperty("CampaignId", campaignId);
        detailStats.addProperty("GrossDelivered", gross);
        detailStats.addProperty("NetScrapped", scrapped);
        detailStats.addProperty("NetDelivered", gross - scrapped);
        JsonObject deliveryStats = new JsonObject();
        deliveryStats.addProperty("CampaignId", campaignId);
        deliveryStats.addProperty("LeadsDelivered", gross);
        deliveryStats.addProperty("CreditsConsumed", sum(deductions, "CplAmount"));
        deliveryStats.addProperty("CurrentBalance", sum(payments, "TransactionAmount") - sum(deductions, "CplAmount"));
        deliveryStats.addProperty("IsPaused", paused);
        if (paused) deliveryStats.add("CampaignNextStartDate", c.getAsJsonObject("Pause").get("ToDate"));
        JsonObject summary = new JsonObject();
        summary.addProperty("CampaignId", campaignId);
        summary.add("CampaignDeliverable", deliverable);
        summary.add("CampaignDeliveryStats", deliveryStats);
        summary.add("CampaignDetailStats", detailStats);
        return summary;
    }

    /** The business's own campaign, or 403. */
    private JsonObject owned(JsonObject request) {
        long campaignId = request.get("CampaignId").getAsLong();
        if (campaign(campaignId).get("BusinessId").getAsLong() != request.get("BusinessId").getAsLong())
            throw new BackendServer.HttpError(403, "Campaign " + campaignId + " is not the business's");
        return stored(campaignId);
    }

    /** Starts the campaign again: its pause ends now. */
    private JsonObject start(JsonObject request) {
        JsonObject campaign = owned(request);
        if (campaign.get("Expired").getAsBoolean()) return answer(false, "The campaign has expired; renew it to start it");
        campaign.remove("Pause");
        return answer(true, "The campaign is started");
    }

    /** Pauses from now (or from the request's start when scheduled) to the request's end, or clears the pause. */
    private JsonObject pause(JsonObject request, boolean scheduled) {
        JsonObject campaign = owned(request);
        if (request.get("IsClear").getAsBoolean()) {
            campaign.remove("Pause");
            return answer(true, "The pause is cleared");
        }
        LocalDateTime from = scheduled ? dateTime(request.get("FromDate").getAsString()) : LocalDateTime.now().withNano(0);
        LocalDateTime to = dateTime(request.get("ToDate").getAsString());
        if (!to.isAfter(from)) throw new BackendServer.HttpError(400, "The pause must end after it starts");
        JsonObject pause = new JsonObject();
        pause.addProperty("PauseType", scheduled ? 1 : 0);
        pause.addProperty("FromDate", from.toString());
        pause.addProperty("ToDate", to.toString());
        pause.add("Reason", request.get("Reason"));
        campaign.add("Pause", pause);
        return answer(true, "The campaign is paused until " + to);
    }

    /** A date (yyyy-MM-dd) or a date and time as the app sends them. */
    private static LocalDateTime dateTime(String text) {
        String t = text.replace("Z", "");
        return t.length() <= 10 ? LocalDate.parse(t).atStartOfDay() : LocalDateTime.parse(t);
    }

    private JsonObject threshold(long campaignId) {
        JsonObject setting = stored(campaignId).has("Threshold") ? stored(campaignId).getAsJsonObject("Threshold").deepCopy() : new JsonObject();
        if (!setting.has("AllLeads")) setting.addProperty("AllLeads", true);
        setting.addProperty("CampaignId", campaignId);
        setting.addProperty("MinThreshold", MIN_THRESHOLD);
        setting.addProperty("MaxThreshold", MAX_THRESHOLD);
        return setting;
    }

    private JsonObject setThreshold(long campaignId, JsonObject setting) {
        boolean all = setting.get("AllLeads").getAsBoolean();
        int threshold = setting.get("Threshold").getAsInt();
        if (!all && (threshold < MIN_THRESHOLD || threshold > MAX_THRESHOLD))
            throw new BackendServer.HttpError(400, "The threshold lies from " + MIN_THRESHOLD + " to " + MAX_THRESHOLD);
        JsonObject stored = new JsonObject();
        stored.addProperty("AllLeads", all);
        stored.addProperty("Threshold", all ? 0 : threshold);
        stored(campaignId).add("Threshold", stored);
        return answer(true, "The threshold is set");
    }

    /** The flex overview: for all time (0) and the last 1 and 3 months, the leads received, accepted and waiting. */
    private JsonArray leadOverview(long campaignId) {
        JsonArray overview = new JsonArray();
        for (int months : new int[]{0, 1, 3}) {
            int received = 0, accepted = 0, waiting = 0;
            for (JsonElement e : leads(campaign(campaignId))) {
                JsonObject lead = e.getAsJsonObject();
                if (months > 0 && lead.get("DaysAgo").getAsInt() >= months * 30) continue;
                received++;
                String status = lead.get("Status").getAsString();
                if (status.equals("appointment") || status.equals("jobdone") || status.equals("reviewed")) accepted++;
                if (status.equals("priority") || status.equals("callback")) waiting++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("Months", months);
            item.addProperty("ServiceReceived", received);
            item.addProperty("ServiceAccepted", accepted);
            item.addProperty("IncomingQueries", waiting);
            overview.add(item);
        }
        return overview;
    }

    /** The campaign's leads of a city (0: all) and period (empty dates: all time), by need and by city. */
    private JsonObject leadDistribution(JsonObject request) {
        JsonObject c = campaign(request.get("Campaign") != null ? request.get("Campaign").getAsLong() : request.get("CampaignId").getAsLong());
        long cityId = request.get("CityId").getAsLong();
        String from = request.get("FromDate").getAsString(), to = request.get("ToDate").getAsString();
        LocalDate today = LocalDate.now();
        Map<String, Integer> byNeed = new LinkedHashMap<>();
        int total = 0, scrapped = 0;
        long businessCity = business(c.get("BusinessId").getAsLong()).get("CityId").getAsLong();
        for (JsonElement e : leads(c)) {
            JsonObject lead = e.getAsJsonObject();
            LocalDate day = today.minusDays(lead.get("DaysAgo").getAsInt());
            if (!from.isEmpty() && day.isBefore(LocalDate.parse(from)) || !to.isEmpty() && day.isAfter(LocalDate.parse(to))) continue;
            if (cityId != 0 && cityId != businessCity) continue;
            total++;
            if ("scrapped".equals(lead.get("Status").getAsString())) scrapped++;
            else byNeed.merge(lead.get("Need").getAsString(), 1, Integer::sum);
        }
        JsonArray needs = new JsonArray();
        byNeed.forEach((need, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("NeedDefinitionName", need);
            item.addProperty("LeadDeliveredCount", count);
            needs.add(item);
        });
        JsonArray cityLeads = new JsonArray();
        for (JsonObject city : campaignCities(c)) {
            JsonObject item = new JsonObject();
            item.add("CityId", city.get("CityId"));
            item.add("CityName", city.get("CityName"));
            item.addProperty("LeadDeliveredCount", city.get("CityId").getAsLong() == businessCity ? total - scrapped : 0);
            cityLeads.add(item);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("TotalLeadCount", total);
        summary.addProperty("ScrapCount", scrapped);
        summary.addProperty("NetLeadCount", total - scrapped);
        summary.add("NeedWiseLeadDeliveryList", needs);
        summary.add("CityWiseLeadDeliveryList", cityLeads);
        JsonObject answer = new JsonObject();
        answer.add("Summary", summary);
        answer.addProperty("StartDate", from);
        answer.addProperty("EndDate", to);
        return answer;
    }

    /** The cities that the campaign serves: those set on it, else its business's city. */
    private List<JsonObject> campaignCities(JsonObject campaign) {
        List<Long> ids = new ArrayList<>();
        JsonArray set = stored(campaign.get("CampaignId").getAsLong()).getAsJsonArray("Cities");
        if (set != null) for (JsonElement id : set) ids.add(id.getAsLong());
        else ids.add(business(campaign.get("BusinessId").getAsLong()).get("CityId").getAsLong());
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement city : cities) if (ids.contains(city.getAsJsonObject().get("CityId").getAsLong())) chosen.add(city.getAsJsonObject());
        return chosen;
    }

    /** The services tab: in each of the campaign's cities, the business's sub category and its needs (ProfileBackend's catalog). */
    private JsonObject services(long campaignId) {
        JsonObject c = campaign(campaignId);
        JsonObject business = business(c.get("BusinessId").getAsLong());
        long subCategory = business.get("SubCategoryId").getAsLong();
        JsonArray cityList = new JsonArray(), subCategories = new JsonArray(), needs = new JsonArray();
        JsonObject category = null;
        for (JsonElement e : categories) if (e.getAsJsonObject().get("id").getAsLong() == subCategory) category = e.getAsJsonObject();
        for (JsonObject city : campaignCities(c)) {
            int cityLeads = city.get("CityId").getAsLong() == business.get("CityId").getAsLong() ? leads(c).size() : 0;
            JsonObject item = new JsonObject();
            item.add("CityId", city.get("CityId"));
            item.add("CityName", city.get("CityName"));
            item.addProperty("LeadDeliveredCount", cityLeads);
            item.addProperty("CampaignId", campaignId);
            cityList.add(item);
            if (category == null) continue;
            JsonObject sub = new JsonObject();
            sub.addProperty("SubCategoryId", subCategory);
            sub.add("SubCategoryName", category.get("name"));
            sub.add("CityId", city.get("CityId"));
            subCategories.add(sub);
            List<JsonObject> served = new ArrayList<>();
            for (JsonElement n : category.getAsJsonArray("needs")) served.add(n.getAsJsonObject());
            for (JsonElement id : addedNeeds(campaignId)) served.add(need(id.getAsLong()));
            for (JsonObject n : served) {
                JsonObject need = new JsonObject();
                need.add("NeedId", n.get("needId"));
                need.add("NeedName", n.get("needName"));
                need.add("SubCategoryId", n.has("subCategoryId") ? n.get("subCategoryId") : new com.google.gson.JsonPrimitive(subCategory));
                need.add("CityId", city.get("CityId"));
                need.addProperty("CPL", n.get("cpl").getAsInt());
                needs.add(need);
            }
        }
        JsonObject state = new JsonObject();
        state.addProperty("CampaignId", campaignId);
        state.addProperty("completionPercent", 100);
        state.addProperty("ShowHeader", true);
        state.addProperty("IsAllCities", false);
        state.addProperty("IsAllCitiesExpired", c.get("Expired").getAsBoolean());
        JsonObject answer = new JsonObject();
        answer.add("CampaignService", state);
        answer.add("Cities", cityList);
        answer.add("SubCategories", subCategories);
        answer.add("Needs", needs);
        return answer;
    }

    /** Every city that a campaign may serve, with its state. */
    private JsonArray locations() {
        JsonArray locations = new JsonArray();
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject(), location = new JsonObject();
            location.add("AreaId", city.get("CityId"));
            location.add("AreaName", city.get("CityName"));
            location.add("StateName", city.get("State"));
            locations.add(location);
        }
        return locations;
    }

    /** Sets the campaign's cities; the business's own city cannot be left out. */
    private JsonObject setCities(long campaignId, JsonObject request) {
        JsonObject c = campaign(campaignId);
        long base = business(c.get("BusinessId").getAsLong()).get("CityId").getAsLong();
        JsonArray ids = request.getAsJsonArray("CityIds");
        boolean keepsBase = false;
        for (JsonElement id : ids) {
            if (id.getAsLong() == base) keepsBase = true;
            boolean known = false;
            for (JsonElement city : cities) known |= city.getAsJsonObject().get("CityId").getAsLong() == id.getAsLong();
            if (!known) throw new BackendServer.HttpError(404, "No city " + id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", keepsBase);
        if (keepsBase) stored(campaignId).add("Cities", ids.deepCopy());
        answer.addProperty("Message", keepsBase ? "The cities are set" : "The base city stays on the campaign");
        return answer;
    }

    /** The booking orders of the last days days (0: all) with their counts and amounts, all, processing (1) and settled (2). */
    private JsonObject orders(long campaignId, int days) {
        if (days < 0) throw new BackendServer.HttpError(400, "days starts at 0");
        LocalDate since = LocalDate.now().minusDays(days);
        JsonArray chosen = new JsonArray();
        int processing = 0, settled = 0;
        double total = 0, processingAmount = 0, settledAmount = 0;
        for (JsonElement e : list(campaignId, "Orders")) {
            JsonObject order = e.getAsJsonObject();
            if (days > 0 && !LocalDate.parse(order.get("OrderDate").getAsString()).isAfter(since)) continue;
            chosen.add(order);
            double amount = order.get("OrderAmount").getAsDouble();
            total += amount;
            if (order.get("Status").getAsInt() == 1) { processing++; processingAmount += amount; }
            if (order.get("Status").getAsInt() == 2) { settled++; settledAmount += amount; }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("TotalOrders", chosen.size());
        summary.addProperty("TotalAmount", total);
        summary.addProperty("ProcessingOrders", processing);
        summary.addProperty("ProcessingAmount", processingAmount);
        summary.addProperty("SettledOrders", settled);
        summary.addProperty("SettledAmount", settledAmount);
        summary.add("Orders", chosen);
        return summary;
    }

    /** The business's place in the payment program; status 0 before it joins. */
    private JsonObject paymentProgram(JsonObject campaign) {
        JsonObject business = business(campaign.get("BusinessId").getAsLong());
        if (business.has("PaymentProgram")) return business.getAsJsonObject("PaymentProgram");
        JsonObject none = new JsonObject();
        none.addProperty("Id", 0);
        none.addProperty("Status", 0);
        return none;
    }

    /** Joins the user's business to the payment program: its status becomes initiated (1). */
    private JsonObject joinPaymentProgram(JsonObject request) {
        long userId = request.get("UserId").getAsLong();
        for (JsonObject business : businesses) {
            if (business.get("OwnerUserId").getAsLong() != userId) continue;
            JsonObject program = new JsonObject();
            program.addProperty("Id", 7000 + business.get("BusinessId").getAsLong());
            program.addProperty("Status", 1);
            business.add("PaymentProgram", program);
            JsonObject answer = answer(true, "Your request to join the payment program is sent");
            answer.add("Data", program);
            return answer;
        }
        throw new BackendServer.HttpError(404, "User " + userId + " owns no business");
    }

    /** A campaign's balance: its payments (transfers in and out among them) less its deductions. */
    private double balance(long campaignId) {
        return sum(list(campaignId, "Payments"), "TransactionAmount") - sum(list(campaignId, "Deductions"), "CplAmount");
    }

    /** The business's other campaigns, each with its balance, to move money with campaign [campaignId]. */
    private JsonObject transferCampaigns(long campaignId) {
        JsonArray list = new JsonArray();
        JsonArray own = business(campaign(campaignId).get("BusinessId").getAsLong()).getAsJsonArray("Campaigns");
        for (JsonElement e : own) {
            long id = e.getAsJsonObject().get("CampaignId").getAsLong();
            if (id == campaignId) continue;
            JsonObject c = campaign(id), item = new JsonObject();
            item.addProperty("CampaignId", id);
            item.add("BusinessId", c.get("BusinessId"));
            item.add("PackageName", c.get("Package"));
            item.addProperty("IsActive", !c.get("Expired").getAsBoolean());
            item.addProperty("BalanceAmount", balance(id));
            item.addProperty("DependentCampaignId", campaignId);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("Campaigns", list);
        JsonObject answer = answer(true, null);
        answer.add("Data", data);
        return answer;
    }

    /**
     * Moves each transaction's amount between two campaigns of one business, as a payment out of the one and into the
     * other; all or nothing: a non-positive amount, or more than the paying campaign holds, refuses the whole request.
     */
    private JsonObject transfer(JsonObject request) {
        JsonArray transactions = request.getAsJsonArray("Transactions");
        java.util.Map<Long, Double> left = new java.util.HashMap<>();
        for (JsonElement e : transactions) {
            JsonObject t = e.getAsJsonObject();
            long from = t.get("FromCampaignId").getAsLong(), to = t.get("ToCampaignId").getAsLong();
            double amount = t.get("Amount").getAsDouble();
            if (!campaign(from).get("BusinessId").equals(campaign(to).get("BusinessId")) || from == to)
                return answer(false, "Campaigns " + from + " and " + to + " are not two campaigns of one business");
            double available = left.computeIfAbsent(from, this::balance);
            if (amount <= 0 || amount > available) return answer(false, "Campaign " + from + " holds " + available);
            left.put(from, available - amount);
        }
        for (JsonElement e : transactions) {
            JsonObject t = e.getAsJsonObject();
            double amount = t.get("Amount").getAsDouble();
            addTransfer(t.get("FromCampaignId").getAsLong(), -amount);
            addTransfer(t.get("ToCampaignId").getAsLong(), amount);
        }
        return answer(true, "Transferred");
    }

    private void addTransfer(long campaignId, double amount) {
        JsonObject c = stored(campaignId);
        if (!c.has("Payments")) c.add("Payments", new JsonArray());
        String id = "TRF-" + campaignId + "-" + c.getAsJsonArray("Payments").size();
        JsonObject payment = new JsonObject();
        payment.addProperty("CampaignId", campaignId);
        payment.addProperty("TransactionId", id);
        payment.addProperty("PaymentId", id);
        payment.addProperty("TransactionDate", java.time.LocalDate.now().toString());
        payment.addProperty("TransactionAmount", amount);
        payment.addProperty("PaymentTransactionDate", java.time.LocalDate.now().toString());
        payment.addProperty("HasInvoicePdf", false);
        payment.addProperty("InvoiceUrl", "");
        payment.add("GroupId", c.get("CampaignGroup"));
        c.getAsJsonArray("Payments").add(payment);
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
        campaign.addProperty("IsPaused", pausedAt(stored, LocalDateTime.now()));
        JsonArray payments = list(campaignId, "Payments");
        double paid = sum(payments, "TransactionAmount");
        campaign.addProperty("PackageAmount", paid);
        campaign.addProperty("BalanceAmount", paid - sum(list(campaignId, "Deductions"), "CplAmount"));
        campaign.addProperty("ProjectedLeads", (int) (paid / stored.get("PerItemRupee").getAsDouble()));
        campaign.addProperty("LeadCount", leads(stored).size());
        JsonElement pkg = business(stored.get("BusinessId").getAsLong()).get("Package");
        if (pkg != null) campaign.add("Category", pkg.getAsJsonObject().get("PackageType"));
        if (pkg != null) campaign.add("DurationDays", pkg.getAsJsonObject().get("Duration"));
        if (payments.size() > 0) {
            String paidOn = payments.get(0).getAsJsonObject().get("TransactionDate").getAsString() + "T00:00:00Z";
            campaign.addProperty("CampaignStartDate", paidOn);
            campaign.addProperty("CreatedDate", paidOn);
        }
        if (pausedAt(stored, LocalDateTime.now())) campaign.add("ResumeDate", stored.getAsJsonObject("Pause").get("ToDate"));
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
