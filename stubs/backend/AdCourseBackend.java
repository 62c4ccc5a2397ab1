// Part of the backend stand-in (see BackendServer): the course ad form (ProfileAdCourseActivity, through
// com.evrodex.businessapp.profile.network.PostAdApi). The form of a need definition (adcourse-forms.json); how many
// ads the business has of a need in a city; posting a course ad (its mandatory fields answered) into the business's
// "Ads", the list that manage ads shows, or updating the one it names; a saved ad's details; the business's page name;
// the campaign that a sub-category's course ads go under (the business's first running one, if it offers that
// sub-category).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

final class AdCourseBackend {
    private final Collection<JsonObject> businesses;
    private final JsonArray forms;

    private AdCourseBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        forms = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/adcourse-forms.json"))).getAsJsonArray();
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        AdCourseBackend a = new AdCourseBackend(businesses);
        server.on("GET", "/api/adcourse/need-definitions/(\\d+)/form", r -> a.form(r.id(1)));
        server.on("POST", "/api/adcourse/ad-count", r -> a.count(r.body()));
        server.on("POST", "/api/adcourse/ad-details", r -> a.details(r.body()));
        server.on("POST", "/api/adcourse/businesses/(\\d+)/ads", r -> a.save(a.business(r.id(1)), r.body()));
        server.on("GET", "/api/adcourse/businesses/(\\d+)/slug", r -> a.slug(a.business(r.id(1))));
        server.on("GET", "/api/adcourse/businesses/(\\d+)/sub-categories/(\\d+)/campaign",
                r -> a.campaign(a.business(r.id(1)), r.id(2)));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonObject form(long needDefinitionId) {
        for (JsonElement f : forms)
            if (f.getAsJsonObject().get("needDefinitionId").getAsLong() == needDefinitionId) return f.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No form for need definition " + needDefinitionId);
    }

    private static long number(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    private static JsonArray ads(JsonObject business) {
        if (!business.has("Ads")) business.add("Ads", new JsonArray());
        return business.getAsJsonArray("Ads");
    }

    private JsonObject count(JsonObject request) {
        int count = 0;
        for (JsonElement e : ads(business(number(request, "businessId")))) {
            JsonObject ad = e.getAsJsonObject();
            if (number(ad, "needId") == number(request, "needId") && number(ad, "cityId") == number(request, "cityId")) count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", String.valueOf(count));
        return answer;
    }

    private JsonObject find(JsonObject business, long adId) {
        for (JsonElement e : ads(business)) if (number(e.getAsJsonObject(), "adId") == adId) return e.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No ad " + adId);
    }

    private JsonObject details(JsonObject request) {
        JsonObject ad = find(business(number(request, "businessId")), number(request, "adId"));
        JsonObject detail = new JsonObject();
        detail.add("id", ad.get("adId"));
        detail.add("adType", ad.get("adType"));
        for (String name : new String[]{"cityId", "cityName", "latitude", "longitude", "area", "locality", "localityId",
                "attributesJson"})
            if (ad.has(name)) detail.add(name, ad.get(name));
        JsonObject answer = new JsonObject();
        answer.add("adDetail", detail);
        answer.add("images", ad.has("images") ? ad.get("images") : new JsonArray());
        return answer;
    }

    /** Posts the course ad, or replaces the business's ad that it names; each mandatory field must be answered. */
    private JsonObject save(JsonObject business, JsonObject request) {
        JsonArray answers = request.has("attributes") ? request.getAsJsonArray("attributes") : new JsonArray();
        Set<Long> answered = new HashSet<>();
        for (JsonElement e : answers) answered.add(number(e.getAsJsonObject(), "attributeId"));
        for (JsonElement e : form(number(request, "needDefinitionId")).getAsJsonArray("attributes")) {
            JsonObject attribute = e.getAsJsonObject();
            if (attribute.get("isMandatory").getAsBoolean() && !answered.contains(number(attribute, "attributeId")))
                throw new BackendServer.HttpError(400, attribute.get("attributeName").getAsString() + " is not answered");
        }
        long adId = number(request, "adId");
        JsonObject old = adId > 0 ? find(business, adId) : null;
        if (adId == 0) {
            for (JsonObject b : businesses)
                for (JsonElement e : ads(b)) adId = Math.max(adId, number(e.getAsJsonObject(), "adId"));
            adId++;
        }
        LocalDate start = LocalDate.now();
        JsonObject ad = new JsonObject();
        ad.addProperty("adId", adId);
        ad.addProperty("categoryId", number(request, "needId"));
        ad.addProperty("needId", number(request, "needId"));
        ad.addProperty("serviceId", number(request, "subCategoryId"));
        ad.addProperty("needDefType", number(request, "needDefType"));
        ad.addProperty("cityId", number(request, "cityId"));
        for (String name : new String[]{"title", "latitude", "longitude", "area", "locality", "localityId", "images"})
            if (request.has(name)) ad.add(name, request.get(name));
        ad.addProperty("adType", 4);
        ad.addProperty("status", "Active");
        ad.addProperty("attributesJson", answers.toString());
        ad.addProperty("startDate", start.toString());
        ad.addProperty("expiryTime", start.plusDays(30).toString());
        JsonArray ads = ads(business);
        int at = -1;
        for (int i = 0; i < ads.size(); i++) if (ads.get(i) == old) at = i;
        if (at >= 0) ads.set(at, ad);
        else ads.add(ad);
        JsonObject answer = new JsonObject();
        answer.addProperty("adId", adId);
        answer.addProperty("startDate", start.toString());
        answer.addProperty("expiryDate", start.plusDays(30).toString());
        return answer;
    }

    private JsonObject slug(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Slug", business.get("BusinessName").getAsString().toLowerCase().replaceAll("[^a-z0-9]+", "-"));
        return answer;
    }

    private JsonObject campaign(JsonObject business, long subCategoryId) {
        long campaignId = 0;
        if (business.get("SubCategoryId").getAsLong() == subCategoryId && business.has("Campaigns"))
            for (JsonElement e : business.getAsJsonArray("Campaigns")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("Expired") || !c.get("Expired").getAsBoolean()) {
                    campaignId = c.get("CampaignId").getAsLong();
                    break;
                }
            }
        JsonObject answer = new JsonObject();
        answer.addProperty("CampaignId", campaignId);
        return answer;
    }
}
