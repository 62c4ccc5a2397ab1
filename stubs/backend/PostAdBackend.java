// Part of the backend stand-in (see BackendServer): posting an ad (com.evrodex.businessapp.profile.network.PostAdApi).
// Where the ad is shown: the seed's cities and their localities (with their points), the localities within a distance of
// one of them, whether a locality may be added, the ad's address (placed in the nearest locality) and the place search.
// Manage ads: the business's posted ads (its "Ads", paged by need, city and service), the cities they are in, deleting
// one, report requests (kept on the business), the business's cities and the templates of a need (offers posted for it).
// The post-ad form: a category's form (postad-forms.json's common fields and a picker for each of the category's need
// attributes in profile-catalog.json), the categories of a need, the business's mobile numbers, a posted ad with its
// values, cities added to the business before an ad is posted in one (seed cities only).
// E-learning (ELearningApi): each campaign's courses (postad-courses.json), courses' batches (none until a course screen
// creates them), their students, sessions, attendance and the e-mails sent to a batch.
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PostAdBackend {
    private final Collection<JsonObject> businesses;
    private final JsonArray cities;
    private final JsonArray courses;
    private final JsonArray catalog;
    private final JsonObject forms;
    private final Map<Long, JsonArray> batches = new LinkedHashMap<>();   // course id -> batches
    private final Map<Long, JsonArray> sessions = new LinkedHashMap<>();  // course id -> sessions held
    private final JsonArray students = new JsonArray();
    private final JsonArray emails = new JsonArray();

    private PostAdBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        cities = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json")))
                .getAsJsonObject().getAsJsonArray("Cities");
        catalog = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("categories");
        courses = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/postad-courses.json"))).getAsJsonArray();
        forms = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/postad-forms.json"))).getAsJsonObject();
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        PostAdBackend a = new PostAdBackend(businesses);
        server.on("GET", "/api/postad/cities/(\\d+)/localities", r -> a.localities(r.id(1)));
        server.on("GET", "/api/postad/cities/(\\d+)/locality-ads", r -> a.localityAds(r.id(1),
                Long.parseLong(r.query("localityId")), Integer.parseInt(r.query("distance"))));
        server.on("GET", "/api/postad/localities/(\\d+)/eligibility", r -> a.eligibility(r.id(1)));
        server.on("POST", "/api/postad/businesses/(\\d+)/address", r -> a.saveAddress(a.business(r.id(1)), r.body()));
        server.on("GET", "/api/postad/places", r -> a.places(r.query("q"), r.query("city")));
        server.on("GET", "/api/postad/businesses/(\\d+)/ads", r -> a.postedAds(a.business(r.id(1)), number(r.query("needId")),
                number(r.query("cityId")), number(r.query("serviceId")), (int) number(r.query("page"))));
        server.on("POST", "/api/postad/businesses/(\\d+)/ads", r -> a.saveAd(a.business(r.id(1)), r.body()));
        server.on("GET", "/api/postad/businesses/(\\d+)/ad-cities", r -> a.adCities(a.business(r.id(1))));
        server.on("POST", "/api/postad/businesses/(\\d+)/ads/(\\d+)/delete", r -> a.deleteAd(a.business(r.id(1)), r.id(2)));
        server.on("POST", "/api/postad/businesses/(\\d+)/reports", r -> a.report(a.business(r.id(1)), r.query("kind"),
                number(r.query("cityId"))));
        server.on("GET", "/api/postad/businesses/(\\d+)/cities", r -> a.businessCities(a.business(r.id(1))));
        for (String kind : new String[] {"cities", "sub-categories", "needs"})
            server.on("GET", "/api/postad/" + kind + "/(\\d+)/name", r -> a.name(kind, r.id(1)));
        server.on("GET", "/api/postad/templates", r -> a.templates(number(r.query("needId")), (int) number(r.query("page")),
                (int) number(r.query("pageSize")), r.query("q")));
        server.on("GET", "/api/postad/businesses/(\\d+)/mobile-numbers", r -> a.mobileNumbers(a.business(r.id(1))));
        server.on("GET", "/api/postad/categories/(\\d+)/ad-categories", r -> a.adCategories(r.id(1)));
        server.on("GET", "/api/postad/categories/(\\d+)/form", r -> a.form(r.id(1)));
        server.on("GET", "/api/postad/cities/(\\d+)/property-types", r -> a.propertyTypes(r.id(1)));
        server.on("GET", "/api/postad/businesses/(\\d+)/ads/(\\d+)", r -> a.adDetails(a.business(r.id(1)), r.id(2)));
        server.on("GET", "/api/postad/businesses/(\\d+)/ads/(\\d+)/summary", r -> a.adSummary(a.business(r.id(1)), r.id(2)));
        server.on("POST", "/api/postad/businesses/(\\d+)/cities", r -> a.addCities(a.business(r.id(1)), r.body()));
        server.on("GET", "/api/elearning/campaigns/(\\d+)/courses", r -> a.courses(r.id(1)));
        server.on("GET", "/api/elearning/courses/(\\d+)/batches", r -> a.batches(r.id(1)));
        server.on("POST", "/api/elearning/students", r -> a.addToBatch(a.students, r.body()));
        server.on("POST", "/api/elearning/emails", r -> a.addToBatch(a.emails, r.body()));
        server.on("GET", "/api/elearning/courses/(\\d+)/attendance", r -> a.attendance(r.id(1)));
        server.on("GET", "/api/elearning/sessions/(\\d+)/video", r -> a.video(r.id(1)));
        server.on("GET", "/api/elearning/courses/(\\d+)/batches/(\\d+)/live", r -> a.live(r.id(1), r.id(2)));
        server.on("GET", "/api/elearning/courses/(\\d+)/practice", r -> a.link("MeetingLink", "practice/" + r.id(1)));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonObject city(long cityId) {
        for (JsonElement c : cities) if (c.getAsJsonObject().get("CityId").getAsLong() == cityId) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No city " + cityId);
    }

    /** The city that holds the locality, or null. */
    private JsonObject cityOf(long localityId) {
        for (JsonElement c : cities)
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("Localities"))
                if (l.getAsJsonObject().get("LocalityId").getAsLong() == localityId) return c.getAsJsonObject();
        return null;
    }

    private static JsonObject locality(JsonObject city, long localityId) {
        for (JsonElement l : city.getAsJsonArray("Localities"))
            if (l.getAsJsonObject().get("LocalityId").getAsLong() == localityId) return l.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No locality " + localityId + " in " + city.get("CityName").getAsString());
    }

    /** Kilometres between two points (haversine). */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double km(JsonObject l, double lat, double lng) {
        return km(l.get("Lat").getAsDouble(), l.get("Lng").getAsDouble(), lat, lng);
    }

    private JsonArray localities(long cityId) {
        JsonArray answer = new JsonArray();
        for (JsonElement l : city(cityId).getAsJsonArray("Localities")) {
            JsonObject item = new JsonObject();
            item.addProperty("Id", l.getAsJsonObject().get("LocalityId").getAsLong());
            item.addProperty("Name", l.getAsJsonObject().get("LocalityName").getAsString());
            answer.add(item);
        }
        return answer;
    }

    /** The city's localities within distance km of the locality, nearest first, all ticked. */
    private JsonArray localityAds(long cityId, long localityId, int distance) {
        JsonObject city = city(cityId), from = locality(city, localityId);
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement l : city.getAsJsonArray("Localities"))
            if (km(l.getAsJsonObject(), from.get("Lat").getAsDouble(), from.get("Lng").getAsDouble()) <= distance)
                near.add(l.getAsJsonObject());
        near.sort(Comparator.comparingDouble(l -> km(l, from.get("Lat").getAsDouble(), from.get("Lng").getAsDouble())));
        JsonArray answer = new JsonArray();
        for (JsonObject l : near) {
            JsonObject item = new JsonObject();
            item.addProperty("LocalityName", l.get("LocalityName").getAsString());
            item.addProperty("LocalityId", l.get("LocalityId").getAsLong());
            item.addProperty("SortOrder", answer.size());
            item.addProperty("IsSelected", true);
            answer.add(item);
        }
        return answer;
    }

    /** A locality may be added when the seed knows it. */
    private JsonObject eligibility(long localityId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsEligible", cityOf(localityId) != null);
        return answer;
    }

    /** Keeps the ad's address on the business, in the locality nearest its point. */
    private JsonObject saveAddress(JsonObject business, JsonObject address) {
        double lat = address.get("Latitude").getAsDouble(), lng = address.get("Longitude").getAsDouble();
        JsonObject nearest = null, nearestCity = null;
        for (JsonElement c : cities)
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("Localities"))
                if (nearest == null || km(l.getAsJsonObject(), lat, lng) < km(nearest, lat, lng)) {
                    nearest = l.getAsJsonObject();
                    nearestCity = c.getAsJsonObject();
                }
        if (nearest == null) throw new BackendServer.HttpError(404, "No locality near the point");
        JsonObject saved = address.deepCopy();
        saved.addProperty("City", nearestCity.get("CityName").getAsString());
        saved.addProperty("CityName", nearestCity.get("CityName").getAsString());
        saved.addProperty("LocalityId", nearest.get("LocalityId").getAsLong());
        saved.addProperty("LocalityName", nearest.get("LocalityName").getAsString());
        saved.addProperty("AddressId", business.get("BusinessId").getAsLong());
        business.add("PostAdAddress", saved);
        return saved;
    }

    /** Localities whose name holds the text, in the named city when one is given. */
    private JsonArray places(String query, String cityName) {
        JsonArray answer = new JsonArray();
        String q = query == null ? "" : query.toLowerCase();
        for (JsonElement c : cities) {
            JsonObject city = c.getAsJsonObject();
            if (cityName != null && !cityName.isEmpty() && !city.get("CityName").getAsString().equalsIgnoreCase(cityName))
                continue;
            for (JsonElement e : city.getAsJsonArray("Localities")) {
                JsonObject l = e.getAsJsonObject();
                if (!l.get("LocalityName").getAsString().toLowerCase().contains(q)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("Name", l.get("LocalityName").getAsString() + ", " + city.get("CityName").getAsString());
                item.addProperty("Latitude", l.get("Lat").getAsDouble());
                item.addProperty("Longitude", l.get("Lng").getAsDouble());
                answer.add(item);
            }
        }
        return answer;
    }

    // ---- manage ads

    private static long number(String value) {
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static long field(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    private static JsonArray ads(JsonObject business) {
        if (!business.has("Ads")) business.add("Ads", new JsonArray());
        return business.getAsJsonArray("Ads");
    }

    /** The business's ads of the need, city and service (0: any), newest first, ten a page from page 1. */
    private JsonArray postedAds(JsonObject business, long needId, long cityId, long serviceId, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : ads(business)) {
            JsonObject ad = e.getAsJsonObject();
            if ((needId == 0 || field(ad, "needId") == needId) && (cityId == 0 || field(ad, "cityId") == cityId)
                    && (serviceId == 0 || field(ad, "serviceId") == serviceId)) found.add(0, ad);
        }
        JsonArray answer = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * 10; i < found.size() && answer.size() < 10; i++) answer.add(found.get(i));
        return answer;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /**
     * Posts the ad of the request (AdPost with its AdDetails), or replaces the business's ad of the same AdId when the
     * details name one; a title and a city (by id, or else by name) are needed. Answers the ad as the manage-ads list shows it.
     */
    private JsonObject saveAd(JsonObject business, JsonObject request) {
        JsonObject post = request.has("AdPost") ? request.getAsJsonObject("AdPost") : null;
        JsonObject details = post != null && post.has("AdDetails") ? post.getAsJsonObject("AdDetails") : null;
        if (details == null || text(details, "Title") == null || text(details, "Title").isBlank())
            throw new BackendServer.HttpError(400, "The ad has no title");
        long cityId = field(post, "CityId");
        for (JsonElement c : cities)   // an ad placed on the location screen names its city alone
            if (cityId == 0 && c.getAsJsonObject().get("CityName").getAsString().equalsIgnoreCase(String.valueOf(text(post, "CityName"))))
                cityId = c.getAsJsonObject().get("CityId").getAsLong();
        city(cityId);
        JsonArray ads = ads(business);
        long adId = field(details, "AdId");
        int at = -1;
        for (int i = 0; i < ads.size(); i++) if (field(ads.get(i).getAsJsonObject(), "adId") == adId) at = i;
        if (adId > 0 && at < 0) throw new BackendServer.HttpError(404, "No ad " + adId);
        if (adId == 0) {
            for (JsonObject b : businesses)
                for (JsonElement e : ads(b)) adId = Math.max(adId, field(e.getAsJsonObject(), "adId"));
            adId++;
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("adId", adId);
        ad.addProperty("categoryId", field(post, "CategoryId"));
        ad.addProperty("needId", field(post, "CategoryId"));
        ad.addProperty("serviceId", field(post, "ServiceId"));
        ad.addProperty("cityId", cityId);
        ad.addProperty("title", text(details, "Title"));
        ad.addProperty("description", text(details, "Description"));
        ad.addProperty("adType", field(details, "AdType"));
        ad.addProperty("status", "Active");
        ad.addProperty("amount", String.valueOf(details.has("OfferPrice") && !details.get("OfferPrice").isJsonNull()
                ? field(details, "OfferPrice") : field(details, "Price")));
        ad.addProperty("locality", text(details, "LocalityName"));
        ad.addProperty("startDate", text(details, "StartDate"));
        ad.addProperty("expiryTime", text(request, "ExpiryTime"));
        ad.add("attributes", post.has("UserNeedAttributes") ? post.get("UserNeedAttributes") : new JsonArray());
        ad.addProperty("mobileNumber", text(post, "MobileNumber"));
        if (at >= 0) ads.set(at, ad);
        else ads.add(ad);
        JsonObject answer = ad.deepCopy();
        answer.addProperty("message", at >= 0 ? "Your ad is updated" : "Your ad is posted");
        answer.addProperty("expiryDate", text(request, "ExpiryTime"));
        return answer;
    }

    // ---- the post-ad form

    /** The business's own number and the numbers of its users. */
    private JsonArray mobileNumbers(JsonObject business) {
        JsonArray answer = new JsonArray();
        List<String> seen = new ArrayList<>();
        String own = text(business, "ClaimMobileNo");
        if (own != null) seen.add(own);
        if (business.has("MobileNumbers")) for (JsonElement e : business.getAsJsonArray("MobileNumbers")) seen.add(e.getAsString());
        for (String number : seen) {
            JsonObject item = new JsonObject();
            item.addProperty("MobileNumber", number);
            answer.add(item);
        }
        return answer;
    }

    /** The catalog category of that id, or those that offer the need of that id. */
    private JsonArray adCategories(long id) {
        JsonArray answer = new JsonArray();
        for (JsonElement c : catalog) {
            JsonObject category = c.getAsJsonObject();
            boolean offers = category.get("id").getAsLong() == id;
            for (JsonElement n : category.getAsJsonArray("needs"))
                offers |= n.getAsJsonObject().get("needId").getAsLong() == id;
            if (!offers) continue;
            JsonObject item = new JsonObject();
            item.add("Id", category.get("id"));
            item.add("Name", category.get("name"));
            answer.add(item);
        }
        return answer;
    }

    private JsonObject category(long categoryId) {
        for (JsonElement c : catalog) if (c.getAsJsonObject().get("id").getAsLong() == categoryId) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No category " + categoryId);
    }

    /** The category's form: the common fields, then a picker of each of its needs' questions. */
    private JsonObject form(long categoryId) {
        JsonObject category = category(categoryId);
        JsonArray fields = forms.getAsJsonArray("Fields").deepCopy();
        for (JsonElement n : category.getAsJsonArray("needs"))
            for (JsonElement a : n.getAsJsonObject().getAsJsonArray("attributes")) {
                JsonObject attribute = a.getAsJsonObject(), field = new JsonObject();
                field.add("Id", attribute.get("attributeId"));
                field.add("Name", attribute.get("name"));
                field.add("ValueLabel", attribute.get("name"));
                field.add("GroupName", forms.get("NeedFieldGroup"));
                field.add("FieldType", forms.get("NeedFieldType"));
                field.addProperty("IsMandatory", true);
                field.add("Weight", forms.get("NeedFieldWeight"));
                JsonArray values = new JsonArray();
                for (JsonElement v : attribute.getAsJsonArray("values")) {
                    JsonObject value = new JsonObject();
                    value.add("Id", v.getAsJsonObject().get("valueId"));
                    value.add("Name", v.getAsJsonObject().get("name"));
                    values.add(value);
                }
                field.add("AttributeValues", values);
                fields.add(field);
            }
        JsonObject answer = new JsonObject();
        answer.addProperty("FormId", categoryId);
        answer.add("Attributes", fields);
        return answer;
    }

    private JsonArray propertyTypes(long cityId) {
        city(cityId);
        return forms.getAsJsonArray("PropertyTypes");
    }

    private JsonObject postedAd(JsonObject business, long adId) {
        for (JsonElement e : ads(business)) if (field(e.getAsJsonObject(), "adId") == adId) return e.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No ad " + adId);
    }

    /** A posted ad with the values its form was filled with. */
    private JsonObject adDetails(JsonObject business, long adId) {
        JsonObject ad = postedAd(business, adId), details = new JsonObject(), texts = new JsonObject();
        JsonArray values = new JsonArray();
        if (ad.has("attributes")) for (JsonElement e : ad.getAsJsonArray("attributes")) if (!e.isJsonNull()) values.add(e);
        details.addProperty("Attributes", values.toString());
        details.add("CategoryId", ad.get("categoryId"));
        details.add("CityId", ad.get("cityId"));
        details.add("CityName", city(field(ad, "cityId")).get("CityName"));
        if (ad.has("locality")) details.add("Locality", ad.get("locality"));
        texts.add("Description", ad.get("description"));
        if (ad.has("mobileNumber")) texts.add("SpinnerValue", ad.get("mobileNumber"));
        JsonObject answer = new JsonObject();
        answer.add("AdDetails", details);
        answer.add("Details", texts);
        answer.add("Attributes", values);
        return answer;
    }

    private JsonObject adSummary(JsonObject business, long adId) {
        JsonObject ad = postedAd(business, adId), answer = new JsonObject();
        answer.addProperty("AdId", String.valueOf(adId));
        if (ad.has("mobileNumber")) answer.add("ResponseMobile", ad.get("mobileNumber"));
        return answer;
    }

    /** Adds the cities (seed cities, by name) to those the business works in; none is added when one is unknown. */
    private JsonObject addCities(JsonObject business, JsonObject request) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement name : request.getAsJsonArray("Cities")) {
            Long id = null;
            for (JsonElement c : cities)
                if (c.getAsJsonObject().get("CityName").getAsString().equalsIgnoreCase(name.getAsString()))
                    id = c.getAsJsonObject().get("CityId").getAsLong();
            JsonObject answer = new JsonObject();
            answer.addProperty("IsAdded", false);
            if (id == null) return answer;
            ids.add(id);
        }
        if (!business.has("AdCityIds")) business.add("AdCityIds", new JsonArray());
        JsonArray kept = business.getAsJsonArray("AdCityIds");
        for (Long id : ids) if (!kept.contains(new com.google.gson.JsonPrimitive(id))) kept.add(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsAdded", true);
        return answer;
    }

    /** The cities that the business's ads are posted in, once each. */
    private JsonArray adCities(JsonObject business) {
        JsonArray answer = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonElement e : ads(business)) {
            long cityId = field(e.getAsJsonObject(), "cityId");
            if (cityId == 0 || seen.contains(cityId)) continue;
            seen.add(cityId);
            answer.add(cityItem(city(cityId)));
        }
        return answer;
    }

    private static JsonObject cityItem(JsonObject city) {
        JsonObject item = new JsonObject();
        item.add("CityId", city.get("CityId"));
        item.add("CityName", city.get("CityName"));
        return item;
    }

    private JsonObject deleteAd(JsonObject business, long adId) {
        JsonArray ads = ads(business);
        for (int i = 0; i < ads.size(); i++)
            if (field(ads.get(i).getAsJsonObject(), "adId") == adId) {
                ads.remove(i);
                return answer(true, "Ad deleted");
            }
        throw new BackendServer.HttpError(404, "No ad " + adId);
    }

    /** Keeps the request for a report of the business's ads (of a city, or all) or of their responses. */
    private JsonObject report(JsonObject business, String kind, long cityId) {
        int count = 0;
        for (JsonElement e : ads(business))
            if (cityId == 0 || field(e.getAsJsonObject(), "cityId") == cityId) count++;
        if (count == 0) return answer(false, "No ads posted" + (cityId == 0 ? "" : " in " + city(cityId).get("CityName").getAsString()));
        if (!business.has("AdReports")) business.add("AdReports", new JsonArray());
        JsonObject request = new JsonObject();
        request.addProperty("Kind", kind);
        request.addProperty("CityId", cityId);
        request.addProperty("Ads", count);
        business.getAsJsonArray("AdReports").add(request);
        return answer(true, "The " + kind + " report of " + count + " ads will be e-mailed to you");
    }

    /** The business's own city. */
    private JsonArray businessCities(JsonObject business) {
        JsonArray answer = new JsonArray();
        if (field(business, "CityId") > 0) answer.add(cityItem(city(field(business, "CityId"))));
        return answer;
    }

    /** The name of a city (seed.json) or of a sub-category or need (profile-catalog.json). */
    private JsonObject name(String kind, long id) {
        JsonObject answer = new JsonObject();
        if (kind.equals("cities")) {
            answer.add("Name", city(id).get("CityName"));
            return answer;
        }
        for (JsonElement c : catalog) {
            JsonObject category = c.getAsJsonObject();
            if (kind.equals("sub-categories") && category.get("id").getAsLong() == id) {
                answer.add("Name", category.get("name"));
                return answer;
            }
            for (JsonElement n : category.getAsJsonArray("needs"))
                if (kind.equals("needs") && n.getAsJsonObject().get("needId").getAsLong() == id) {
                    answer.add("Name", n.getAsJsonObject().get("needName"));
                    return answer;
                }
        }
        throw new BackendServer.HttpError(404, "No " + kind + " " + id);
    }

    /** The offers that businesses have posted for the need, whose title holds the text, a page at a time. */
    private JsonArray templates(long needId, int page, int pageSize, String query) {
        String q = query == null ? "" : query.toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : businesses)
            for (JsonElement e : ads(b)) {
                JsonObject ad = e.getAsJsonObject();
                String title = ad.has("title") ? ad.get("title").getAsString() : "";
                if (field(ad, "needId") == needId && field(ad, "adType") == 2 && title.toLowerCase().contains(q)) {
                    JsonObject template = new JsonObject();
                    template.addProperty("TemplateId", field(ad, "adId"));
                    template.addProperty("Title", title);
                    if (ad.has("description")) template.add("Description", ad.get("description"));
                    // the details screen reads the offer, its actual price and its terms from the template's sections
                    JsonArray sections = new JsonArray();
                    sections.add(section("Offer", title));
                    if (ad.has("amount")) sections.add(section("Actual Price", ad.get("amount").getAsString()));
                    if (ad.has("description")) sections.add(section("Offer Terms", ad.get("description").getAsString()));
                    template.addProperty("SectionsJson", sections.toString());
                    found.add(template);
                }
            }
        JsonArray answer = new JsonArray();
        int size = pageSize > 0 ? pageSize : 10;
        for (int i = (Math.max(page, 1) - 1) * size; i < found.size() && answer.size() < size; i++) answer.add(found.get(i));
        return answer;
    }

    private static JsonObject section(String name, String label) {
        JsonObject item = new JsonObject();
        item.addProperty("label", label);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject section = new JsonObject();
        section.addProperty("name", name);
        section.add("items", items);
        return section;
    }

    // ---- e-learning

    private JsonArray courses(long campaignId) {
        JsonArray answer = new JsonArray();
        for (JsonElement c : courses)
            if (c.getAsJsonObject().get("CampaignId").getAsLong() == campaignId) answer.add(c);
        return answer;
    }

    private JsonArray batches(long courseId) {
        JsonArray answer = new JsonArray();
        for (JsonElement b : batches.getOrDefault(courseId, new JsonArray())) {
            JsonObject item = new JsonObject();
            item.add("Id", b.getAsJsonObject().get("BatchId"));
            item.add("Name", b.getAsJsonObject().get("BatchName"));
            answer.add(item);
        }
        return answer;
    }

    private JsonObject batch(long courseId, long batchId) {
        for (JsonElement b : batches.getOrDefault(courseId, new JsonArray()))
            if (b.getAsJsonObject().get("BatchId").getAsLong() == batchId) return b.getAsJsonObject();
        return null;
    }

    /** Keeps a student or an e-mail for its batch; refused when the course has no such batch. */
    private JsonObject addToBatch(JsonArray store, JsonObject request) {
        JsonObject answer = new JsonObject();
        boolean known = batch(request.get("CourseId").getAsLong(), request.get("BatchId").getAsLong()) != null;
        answer.addProperty("Success", known);
        JsonArray errors = new JsonArray();
        if (known) store.add(request);
        else {
            JsonObject error = new JsonObject();
            error.addProperty("Message", "No batch " + request.get("BatchId").getAsLong() + " in this course");
            errors.add(error);
        }
        answer.add("Errors", errors);
        return answer;
    }

    private JsonObject attendance(long courseId) {
        JsonArray rows = new JsonArray();
        int signedUp = 0;
        for (JsonElement e : batches.getOrDefault(courseId, new JsonArray())) {
            JsonObject b = e.getAsJsonObject(), row = new JsonObject();
            int count = 0, attended = 0;
            for (JsonElement st : students)
                if (st.getAsJsonObject().get("BatchId").getAsLong() == b.get("BatchId").getAsLong()) count++;
            for (JsonElement se : sessions.getOrDefault(courseId, new JsonArray()))
                if (se.getAsJsonObject().get("BatchId").getAsLong() == b.get("BatchId").getAsLong())
                    attended = Math.max(attended, se.getAsJsonObject().get("Attendees").getAsInt());
            row.add("BatchId", b.get("BatchId"));
            row.add("BatchName", b.get("BatchName"));
            row.addProperty("Students", count);
            row.addProperty("Attended", attended);
            rows.add(row);
            signedUp += count;
        }
        JsonObject summary = new JsonObject(), details = new JsonObject(), answer = new JsonObject();
        summary.add("Batches", rows);
        summary.addProperty("StudentsSignedUp", signedUp);
        summary.addProperty("TotalSales", 0);
        details.add("Batches", rows);
        details.add("Sessions", sessions.getOrDefault(courseId, new JsonArray()));
        answer.add("Summary", summary);
        answer.add("Details", details);
        return answer;
    }

    private JsonObject video(long sessionId) {
        for (JsonArray list : sessions.values())
            for (JsonElement se : list)
                if (se.getAsJsonObject().get("SessionId").getAsLong() == sessionId)
                    return link("Video", "recordings/" + sessionId);
        throw new BackendServer.HttpError(404, "No session " + sessionId);
    }

    private JsonObject live(long courseId, long batchId) {
        if (batch(courseId, batchId) == null) throw new BackendServer.HttpError(404, "No batch " + batchId);
        return link("LiveSession", "live/" + courseId + "/" + batchId);
    }

    private JsonObject link(String name, String path) {
        JsonObject link = new JsonObject(), answer = new JsonObject();
        link.addProperty("Url", "https://www.bizapp.example/elearning/" + path);
        answer.add(name, link);
        return answer;
    }
}
