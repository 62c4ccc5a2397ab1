// Part of the backend stand-in (see BackendServer): offers posted from a template (PostAdApi, TemplatesDetailsActivity).
// What a need's offers go for in a city (the lowest amount of the offers posted for it there), and posting an offer made
// from a template: the template (an offer some business posted) gives the need; the offer joins the business's "Ads"
// that manage ads lists, and runs from its start date to its expiry date.
// The services screen (v1, ServiceApi): for a sub-category the business offers, the attributes of its needs that it has
// not answered (with the share of the sub-category's lead flow that those needs bring) or else the needs it does not
// offer yet (each with its share); mapping picked needs (offered in a business mode) or attributes (every answer
// checked); removing a sub-category; where onboarding stands (a package picked, the area served, the home city).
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TemplatesBackend {
    private final Collection<JsonObject> businesses;
    private final JsonArray cities;
    private final JsonArray categories;
    private final ProfileBackend services;
    private static final String[] MODES = {"At my shop", "At the customer's place", "Both"};

    private TemplatesBackend(Collection<JsonObject> businesses, ProfileBackend services) throws IOException {
        this.businesses = businesses;
        this.services = services;
        cities = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json")))
                .getAsJsonObject().getAsJsonArray("Cities");
        categories = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("categories");
    }

    static void register(BackendServer server, Collection<JsonObject> businesses, ProfileBackend services) throws IOException {
        TemplatesBackend t = new TemplatesBackend(businesses, services);
        server.on("GET", "/api/profile/businesses/(\\d+)/sub-categories/(\\d+)/growth", r -> t.growth(t.business(r.id(1)), r.id(2)));
        server.on("GET", "/api/profile/businesses/(\\d+)/sub-categories/(\\d+)/suggested-needs",
                r -> t.suggestedNeeds(t.business(r.id(1)), r.id(2)));
        server.on("GET", "/api/profile/service-options", r -> t.serviceOptions());
        server.on("POST", "/api/profile/businesses/(\\d+)/sub-category-mappings", r -> t.mapSubCategory(t.business(r.id(1)), r.body()));
        server.on("POST", "/api/profile/businesses/(\\d+)/sub-categories/(\\d+)/delete",
                r -> t.removeSubCategory(t.business(r.id(1)), r.id(2), number(r.query("campaignId"))));
        server.on("GET", "/api/profile/businesses/(\\d+)/onboarding-status", r -> t.onboardingStatus(t.business(r.id(1))));
        server.on("GET", "/api/postad/template-details", r -> t.details(number(r.query("needId")), number(r.query("cityId"))));
        server.on("POST", "/api/postad/businesses/(\\d+)/template-ads", r -> t.post(t.business(r.id(1)), r.body()));
    }

    private static long number(String value) {
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static long field(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static JsonArray ads(JsonObject business) {
        if (!business.has("Ads")) business.add("Ads", new JsonArray());
        return business.getAsJsonArray("Ads");
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (field(b, "BusinessId") == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonObject city(long cityId) {
        for (JsonElement c : cities) if (field(c.getAsJsonObject(), "CityId") == cityId) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No city " + cityId);
    }

    /** The lowest amount of the offers (ad type 2) posted for the need in the city; no amount when there are none. */
    private JsonObject details(long needId, long cityId) {
        Long lowest = null;
        for (JsonObject b : businesses)
            for (JsonElement e : ads(b)) {
                JsonObject ad = e.getAsJsonObject();
                String amount = text(ad, "amount");
                if (field(ad, "needId") != needId || field(ad, "cityId") != cityId || field(ad, "adType") != 2
                        || amount == null || !amount.matches("\\d+")) continue;
                if (lowest == null || Long.parseLong(amount) < lowest) lowest = Long.parseLong(amount);
            }
        JsonObject answer = new JsonObject();
        answer.addProperty("Amount", lowest == null ? null : String.valueOf(lowest));
        return answer;
    }

    /** The offer that a template stands for, in any business's ads. */
    private JsonObject template(long templateId) {
        for (JsonObject b : businesses)
            for (JsonElement e : ads(b)) if (field(e.getAsJsonObject(), "adId") == templateId) return e.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No template " + templateId);
    }

    /** Posts the offer of the request (AdPost with its AdDetails): a known template and city, and an amount above 0. */
    private JsonObject post(JsonObject business, JsonObject request) {
        JsonObject post = request.has("AdPost") ? request.getAsJsonObject("AdPost") : null;
        JsonObject details = post != null && post.has("AdDetails") ? post.getAsJsonObject("AdDetails") : null;
        if (details == null) throw new BackendServer.HttpError(400, "The offer has no details");
        long amount = field(details, "OfferPrice");
        if (amount <= 0) throw new BackendServer.HttpError(400, "Enter a valid amount");
        JsonObject template = template(field(details, "TemplateId"));
        long cityId = field(post, "CityId");
        city(cityId);
        long adId = 0;
        for (JsonObject b : businesses) for (JsonElement e : ads(b)) adId = Math.max(adId, field(e.getAsJsonObject(), "adId"));
        adId++;
        String start = text(details, "StartDate") != null ? text(details, "StartDate") : LocalDate.now().toString();
        String expiry = text(details, "ExpiryDate") != null ? text(details, "ExpiryDate") : LocalDate.now().plusDays(30).toString();
        JsonObject ad = new JsonObject();
        ad.addProperty("adId", adId);
        ad.addProperty("categoryId", field(template, "categoryId"));
        ad.addProperty("needId", field(template, "needId"));
        ad.addProperty("serviceId", field(template, "serviceId"));
        ad.addProperty("cityId", cityId);
        ad.addProperty("title", text(details, "OfferText") != null && !text(details, "OfferText").isBlank()
                ? text(details, "OfferText") : text(template, "title"));
        ad.addProperty("description", text(details, "Description"));
        ad.addProperty("adType", field(details, "AdType"));
        ad.addProperty("status", "Active");
        ad.addProperty("amount", String.valueOf(amount));
        ad.addProperty("templateId", field(template, "adId"));
        ad.addProperty("startDate", start);
        ad.addProperty("expiryTime", expiry);
        ads(business).add(ad);
        JsonObject answer = new JsonObject();
        answer.addProperty("adId", adId);
        answer.addProperty("startDate", start);
        answer.addProperty("expiryDate", expiry);
        answer.addProperty("message", "Your offer is posted in " + city(cityId).get("CityName").getAsString());
        return answer;
    }

    // ---- the services screen (v1)

    private JsonObject category(long subCatId) {
        for (JsonElement c : categories) if (field(c.getAsJsonObject(), "id") == subCatId) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No sub-category " + subCatId);
    }

    private Map<Long, JsonObject> offered(JsonObject business) {
        return services.offered.computeIfAbsent(field(business, "BusinessId"), k -> new LinkedHashMap<>());
    }

    private Set<Long> checked(JsonObject business) {
        return services.answers.computeIfAbsent(field(business, "BusinessId"), k -> new HashSet<>());
    }

    private static long leadFlow(JsonObject category) {
        long total = 0;
        for (JsonElement n : category.getAsJsonArray("needs")) total += field(n.getAsJsonObject(), "leadFlowCount");
        return total;
    }

    private static double share(long part, long whole) {
        return whole == 0 ? 0 : Math.round(10000.0 * part / whole) / 100.0;
    }

    private static JsonObject detail(JsonObject detail) {
        JsonObject answer = new JsonObject();
        answer.add("Detail", detail);
        return answer;
    }

    /** The unanswered attributes of the offered needs of the sub-category; no detail when every one is answered. */
    private JsonObject growth(JsonObject business, long subCatId) {
        JsonObject category = category(subCatId);
        Set<Long> checked = checked(business);
        JsonArray suggested = new JsonArray();
        long flow = 0;
        for (JsonElement e : category.getAsJsonArray("needs")) {
            JsonObject need = e.getAsJsonObject();
            if (!offered(business).containsKey(field(need, "needId"))) continue;
            boolean open = false;
            for (JsonElement a : need.getAsJsonArray("attributes")) {
                boolean answered = false;
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values"))
                    answered |= checked.contains(field(v.getAsJsonObject(), "valueId"));
                if (answered) continue;
                JsonObject attribute = new JsonObject();
                attribute.add("AttributeId", a.getAsJsonObject().get("attributeId"));
                attribute.add("Name", a.getAsJsonObject().get("name"));
                suggested.add(attribute);
                open = true;
            }
            if (open) flow += field(need, "leadFlowCount");
        }
        if (suggested.isEmpty()) return detail(null);
        JsonObject d = new JsonObject();
        d.addProperty("GrowthPercentage", share(flow, leadFlow(category)));
        d.addProperty("TotalGrowth", share(flow, leadFlow(category)));
        d.add("SuggestedAttributes", suggested);
        return detail(d);
    }

    /** The needs of the sub-category that the business does not offer, each with its share of the lead flow. */
    private JsonObject suggestedNeeds(JsonObject business, long subCatId) {
        JsonObject category = category(subCatId);
        long total = leadFlow(category), flow = 0;
        JsonArray suggested = new JsonArray();
        for (JsonElement e : category.getAsJsonArray("needs")) {
            JsonObject need = e.getAsJsonObject();
            if (offered(business).containsKey(field(need, "needId"))) continue;
            JsonObject item = new JsonObject();
            item.add("NeedId", need.get("needId"));
            item.add("Title", need.get("needName"));
            item.addProperty("LeadFlowPercentage", share(field(need, "leadFlowCount"), total));
            item.addProperty("SubCategoryId", subCatId);
            item.addProperty("LeadAttributeId", need.getAsJsonArray("attributes").isEmpty() ? 0
                    : field(need.getAsJsonArray("attributes").get(0).getAsJsonObject(), "attributeId"));
            suggested.add(item);
            flow += field(need, "leadFlowCount");
        }
        if (suggested.isEmpty()) return detail(null);
        JsonObject d = new JsonObject();
        d.addProperty("GrowthPercentage", share(flow, total));
        d.add("SuggestedNeeds", suggested);
        return detail(d);
    }

    private JsonArray serviceOptions() {
        JsonArray options = new JsonArray();
        for (int i = 0; i < MODES.length; i++) {
            JsonObject option = new JsonObject();
            option.addProperty("Id", i + 1);
            option.addProperty("Label", MODES[i]);
            options.add(option);
        }
        return options;
    }

    private static JsonObject done(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", success);
        answer.addProperty("Message", message);
        return answer;
    }

    /** Offers the picked needs of the sub-category in the business mode, or checks every answer of the picked attributes. */
    private JsonObject mapSubCategory(JsonObject business, JsonObject request) {
        JsonObject category = category(field(request, "SubCategoryId"));
        long mode = field(request, "BusinessMode");
        if (mode < 1 || mode > MODES.length) throw new BackendServer.HttpError(400, "No business mode " + mode);
        List<Long> needIds = new ArrayList<>(), attributeIds = new ArrayList<>();
        for (JsonElement e : request.getAsJsonArray("NeedIds")) needIds.add(e.getAsLong());
        for (JsonElement e : request.getAsJsonArray("AttributeIds")) attributeIds.add(e.getAsLong());
        if (needIds.isEmpty() && attributeIds.isEmpty()) throw new BackendServer.HttpError(400, "Pick a need or an attribute");
        int mapped = 0;
        for (JsonElement e : category.getAsJsonArray("needs")) {
            JsonObject need = e.getAsJsonObject();
            long needId = field(need, "needId");
            if (needIds.remove(needId)) {
                JsonObject offered = new JsonObject();
                offered.addProperty("businessId", field(business, "BusinessId"));
                offered.addProperty("categoryId", field(category, "id"));
                offered.addProperty("needId", needId);
                offered.add("needName", need.get("needName"));
                offered.addProperty("businessMode", mode);
                offered(business).put(needId, offered);
                mapped++;
            }
            for (JsonElement a : need.getAsJsonArray("attributes"))
                if (attributeIds.contains(field(a.getAsJsonObject(), "attributeId"))) {
                    for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values"))
                        checked(business).add(field(v.getAsJsonObject(), "valueId"));
                    mapped++;
                }
        }
        if (!needIds.isEmpty()) throw new BackendServer.HttpError(404, "No need " + needIds.get(0) + " in " + category.get("name").getAsString());
        business.addProperty("IsServiceMapped", !offered(business).isEmpty());
        business.addProperty("MappedServicesCount", offered(business).size());
        return done(mapped > 0, mapped > 0 ? mapped + " added to " + category.get("name").getAsString() : "Nothing to add");
    }

    /** Stops offering the sub-category's needs (those of the campaign, when one is given) and drops their answers. */
    private JsonObject removeSubCategory(JsonObject business, long subCatId, long campaignId) {
        JsonObject category = category(subCatId);
        int removed = 0;
        for (JsonElement e : category.getAsJsonArray("needs")) {
            JsonObject need = e.getAsJsonObject(), offered = offered(business).get(field(need, "needId"));
            if (offered == null || (campaignId > 0 && field(offered, "campaignId") != campaignId)) continue;
            offered(business).remove(field(need, "needId"));
            for (JsonElement a : need.getAsJsonArray("attributes"))
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values"))
                    checked(business).remove(field(v.getAsJsonObject(), "valueId"));
            removed++;
        }
        if (removed == 0) throw new BackendServer.HttpError(404, category.get("name").getAsString() + " is not offered");
        business.addProperty("MappedServicesCount", offered(business).size());
        business.addProperty("IsServiceMapped", !offered(business).isEmpty());
        return done(true, category.get("name").getAsString() + " removed");
    }

    private JsonObject onboardingStatus(JsonObject business) {
        JsonObject status = new JsonObject(), answer = new JsonObject();
        status.addProperty("HasActivePackage", business.has("Package"));
        status.addProperty("IsServingAllLocalities", business.has("IsServingAllLocalities")
                && business.get("IsServingAllLocalities").getAsBoolean());
        if (field(business, "CityId") > 0) status.add("PrimaryCityName", city(field(business, "CityId")).get("CityName"));
        answer.add("Data", status);
        return answer;
    }
}
