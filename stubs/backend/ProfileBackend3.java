// Part of the backend stand-in (see BackendServer): the profile's services screen, the catalog browsed by category,
// and the area a business serves (com.evrodex.businessapp.profile.network ServiceApi, PolygonApi, BusinessLocalityApi).
// The services a business offers and the answers it checked are ProfileBackend's; the cities and their localities
// (with their centres) are the "Cities" of seed.json, a locality's polygon the square of 2 km around its centre.
// A business is located at its locality (AreaId); its services at the start are its "Services" in seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileBackend3 {
    private static final int MIN_KM = 1, MAX_KM = 40, STEP_KM = 1;

    private final Collection<JsonObject> businesses;
    private final ProfileBackend services;
    private final JsonArray cities;
    private final JsonArray categories;
    /** Business id -> how it serves its city (LocalityDetails), with the localities it picked. */
    private final Map<Long, JsonObject> localityMappings = new LinkedHashMap<>();
    /** Business id -> its served area on the map: PolygonRequest or custom shapes (LocalityRequest). */
    private final Map<Long, JsonObject> polygons = new LinkedHashMap<>();
    private final Map<Long, JsonObject> customShapes = new LinkedHashMap<>();

    private ProfileBackend3(Collection<JsonObject> businesses, ProfileBackend services) throws IOException {
        this.businesses = businesses;
        this.services = services;
        cities = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject().getAsJsonArray("Cities");
        categories = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("categories");
        // The services a business offers at the start: its "Services" (need ids) and "ServiceAnswers" (value ids).
        for (JsonObject business : businesses) {
            if (business.has("Services"))
                for (JsonElement e : business.getAsJsonArray("Services")) {
                    JsonObject offered = new JsonObject();
                    offered.addProperty("businessId", id(business));
                    offered.addProperty("categoryId", categoryOf(e.getAsLong()));
                    offered.addProperty("needId", e.getAsLong());
                    offered.add("needName", need(e.getAsLong()).get("needName"));
                    services.offered.computeIfAbsent(id(business), k -> new LinkedHashMap<>()).put(e.getAsLong(), offered);
                }
            if (business.has("ServiceAnswers"))
                for (JsonElement e : business.getAsJsonArray("ServiceAnswers")) checked(business).add(e.getAsLong());
        }
    }

    private long categoryOf(long needId) {
        for (JsonElement c : categories)
            for (JsonElement n : c.getAsJsonObject().getAsJsonArray("needs"))
                if (n.getAsJsonObject().get("needId").getAsLong() == needId) return c.getAsJsonObject().get("id").getAsLong();
        throw new IllegalStateException("No need " + needId + " in the catalog");
    }

    static void register(BackendServer server, Collection<JsonObject> businesses, ProfileBackend services) throws IOException {
        ProfileBackend3 p = new ProfileBackend3(businesses, services);
        server.on("GET", "/api/profile/categories", r -> p.topCategories());
        server.on("GET", "/api/profile/categories/(\\d+)/sub-categories", r -> p.subCategories(r.id(1)));
        server.on("GET", "/api/profile/businesses/(\\d+)/mapped-services",
                r -> p.mappedServices(p.business(r.id(1)), number(r.query("campaignId"))));
        server.on("GET", "/api/profile/businesses/(\\d+)/mappings", r -> p.mappings(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/attributes", r -> p.saveAnswers(p.business(r.id(1)), r.bodyArray()));
        server.on("POST", "/api/profile/businesses/(\\d+)/services/delete", r -> p.deleteService(p.business(r.id(1)), r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/service-area", r -> p.serviceArea(p.business(r.id(1))));
        server.on("GET", "/api/profile/businesses/(\\d+)/polygons", r -> p.polygons(p.business(r.id(1)), !"false".equals(r.query("withMap"))));
        server.on("GET", "/api/profile/businesses/(\\d+)/polygons/distance",
                r -> p.polygonsWithin(p.business(r.id(1)), number(r.query("distance"))));
        server.on("POST", "/api/profile/businesses/(\\d+)/polygons", r -> p.savePolygons(p.business(r.id(1)), r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/custom-polygon", r -> p.customPolygon(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/custom-polygon", r -> p.saveCustomPolygon(p.business(r.id(1)), r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/locality-mapping", r -> p.localityMapping(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/locality-mapping", r -> p.saveLocalityMapping(p.business(r.id(1)), r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/cities/(\\d+)/localities",
                r -> p.localitiesWithin(p.business(r.id(1)), r.id(2), number(r.query("distance"))));
    }

    private static long number(String value) {
        return value == null || value.isBlank() ? 0 : (long) Double.parseDouble(value);
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private static long id(JsonObject business) {
        return business.get("BusinessId").getAsLong();
    }

    private static JsonObject done(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", message);
        return answer;
    }

    // ---- The catalog by category: the parents of profile-catalog.json's categories, numbered in order

    private List<String> parents() {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement c : categories) names.add(c.getAsJsonObject().get("parent").getAsString());
        return new ArrayList<>(names);
    }

    private JsonArray topCategories() {
        JsonArray list = new JsonArray();
        List<String> parents = parents();
        for (int i = 0; i < parents.size(); i++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", i + 1);
            category.addProperty("name", parents.get(i));
            list.add(category);
        }
        return list;
    }

    private JsonObject subCategories(long parentId) {
        List<String> parents = parents();
        if (parentId < 1 || parentId > parents.size()) throw new BackendServer.HttpError(404, "No category " + parentId);
        JsonArray list = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("parent").getAsString().equals(parents.get((int) parentId - 1))) continue;
            JsonObject sub = new JsonObject();
            sub.add("id", c.get("id"));
            sub.add("name", c.get("name"));
            sub.addProperty("campType", 0);
            list.add(sub);
        }
        JsonObject answer = new JsonObject();
        answer.add("subCategories", list);
        return answer;
    }

    // ---- Services: what ProfileBackend keeps for the business, with each need's questions and answers

    private JsonObject need(long needId) {
        for (JsonElement c : categories)
            for (JsonElement n : c.getAsJsonObject().getAsJsonArray("needs"))
                if (n.getAsJsonObject().get("needId").getAsLong() == needId) return n.getAsJsonObject();
        return null;
    }

    private String categoryName(long categoryId) {
        for (JsonElement c : categories)
            if (c.getAsJsonObject().get("id").getAsLong() == categoryId) return c.getAsJsonObject().get("name").getAsString();
        return null;
    }

    private Map<Long, JsonObject> offered(JsonObject business) {
        return services.offered.getOrDefault(id(business), Map.of());
    }

    private Set<Long> checked(JsonObject business) {
        return services.answers.computeIfAbsent(id(business), k -> new HashSet<>());
    }

    private JsonArray mappedServices(JsonObject business, long campaignId) {
        JsonArray list = new JsonArray();
        Set<Long> checked = checked(business);
        for (JsonObject offered : offered(business).values()) {
            long campaign = offered.has("campaignId") ? offered.get("campaignId").getAsLong() : 0;
            if (campaignId > 0 && campaign != campaignId) continue;
            long needId = offered.get("needId").getAsLong(), categoryId = offered.get("categoryId").getAsLong();
            JsonObject category = new JsonObject();
            category.addProperty("needId", needId);
            category.add("needName", offered.get("needName"));
            category.addProperty("subCategoryId", categoryId);
            category.addProperty("subCategoryName", categoryName(categoryId));
            category.addProperty("campaignId", campaign);
            category.addProperty("businessMode", campaign > 0 ? 1 : 0);
            category.addProperty("isEdit", true);
            category.addProperty("b2u", false);
            JsonArray attributes = new JsonArray(), values = new JsonArray();
            JsonObject need = need(needId);
            if (need != null)
                for (JsonElement a : need.getAsJsonArray("attributes")) {
                    JsonObject attr = a.getAsJsonObject(), attribute = new JsonObject();
                    attribute.add("attributeId", attr.get("attributeId"));
                    attribute.addProperty("needId", needId);
                    attribute.add("attributeName", attr.get("name"));
                    attributes.add(attribute);
                    for (JsonElement v : attr.getAsJsonArray("values")) {
                        JsonObject value = new JsonObject();
                        long valueId = v.getAsJsonObject().get("valueId").getAsLong();
                        value.addProperty("id", valueId);
                        value.addProperty("attributeValueId", valueId);
                        value.add("attributeID", attr.get("attributeId"));
                        value.addProperty("needId", needId);
                        value.addProperty("needValueId", needId);
                        value.add("attributeValue", v.getAsJsonObject().get("name"));
                        value.addProperty("isSelected", checked.contains(valueId));
                        values.add(value);
                    }
                }
            JsonObject service = new JsonObject();
            service.add("category", category);
            service.add("attributes", attributes);
            service.add("attributeValues", values);
            list.add(service);
        }
        return list;
    }

    /** Each offered need with the answers checked for it. */
    private JsonArray mappings(JsonObject business) {
        JsonArray list = new JsonArray();
        for (JsonElement e : mappedServices(business, 0)) {
            JsonObject service = e.getAsJsonObject(), mapping = new JsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement v : service.getAsJsonArray("attributeValues"))
                if (v.getAsJsonObject().get("isSelected").getAsBoolean()) options.add(v);
            mapping.add("needId", service.getAsJsonObject("category").get("needId"));
            mapping.add("options", options);
            list.add(mapping);
        }
        return list;
    }

    /** The answers sent replace those of their needs. */
    private JsonObject saveAnswers(JsonObject business, JsonArray options) {
        if (options.isEmpty()) throw new BackendServer.HttpError(400, "No answers");
        Set<Long> checked = checked(business);
        Set<Long> needs = new HashSet<>();
        for (JsonElement o : options) needs.add(o.getAsJsonObject().get("needId").getAsLong());
        for (long needId : needs) {
            JsonObject need = need(needId);
            if (need == null) throw new BackendServer.HttpError(404, "No need " + needId);
            for (JsonElement a : need.getAsJsonArray("attributes"))
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values"))
                    checked.remove(v.getAsJsonObject().get("valueId").getAsLong());
        }
        for (JsonElement o : options)
            if (o.getAsJsonObject().get("isChecked").getAsBoolean()) checked.add(o.getAsJsonObject().get("attributeValueId").getAsLong());
        return done("Answers saved");
    }

    private JsonObject deleteService(JsonObject business, JsonObject request) {
        long needId = request.get("needId").getAsLong();
        JsonObject removed = services.offered.getOrDefault(id(business), new LinkedHashMap<>()).remove(needId);
        if (removed == null) throw new BackendServer.HttpError(404, "Need " + needId + " is not offered");
        JsonObject need = need(needId);
        if (need != null)
            for (JsonElement a : need.getAsJsonArray("attributes"))
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values"))
                    checked(business).remove(v.getAsJsonObject().get("valueId").getAsLong());
        int left = offered(business).size();
        business.addProperty("MappedServicesCount", left);
        business.addProperty("IsServiceMapped", left > 0);
        return done(removed.get("needName").getAsString() + " removed");
    }

    // ---- The area served

    private JsonObject city(long cityId) {
        for (JsonElement c : cities) if (c.getAsJsonObject().get("CityId").getAsLong() == cityId) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No city " + cityId);
    }

    /** The business's own locality, whose centre is where it is. */
    private JsonObject home(JsonObject business) {
        long areaId = business.get("AreaId").getAsLong();
        for (JsonElement l : city(business.get("CityId").getAsLong()).getAsJsonArray("Localities"))
            if (l.getAsJsonObject().get("LocalityId").getAsLong() == areaId) return l.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No locality " + areaId);
    }

    /** Kilometres between two localities' centres (on a sphere). */
    private static double km(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("Lat").getAsDouble()), lat2 = Math.toRadians(b.get("Lat").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.get("Lng").getAsDouble() - a.get("Lng").getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private JsonObject serviceArea(JsonObject business) {
        JsonObject details = new JsonObject(), answer = new JsonObject();
        details.addProperty("isServiceArea", !business.has("IsServiceArea") || business.get("IsServiceArea").getAsBoolean());
        JsonObject mapping = localityMappings.get(id(business));
        details.addProperty("allLocalities", mapping != null && mapping.has("allLocalitiesSelected")
                && mapping.get("allLocalitiesSelected").getAsBoolean());
        details.add("cityName", city(business.get("CityId").getAsLong()).get("CityName"));
        answer.add("businessDetails", details);
        return answer;
    }

    /** The distance served: what the business saved, else the least. */
    private int servedKm(JsonObject business) {
        JsonObject saved = polygons.get(id(business));
        return saved != null && saved.has("distance") && !saved.get("distance").isJsonNull() ? saved.get("distance").getAsInt() : MIN_KM;
    }

    private boolean served(JsonObject business, JsonObject locality, int km) {
        JsonObject saved = polygons.get(id(business));
        if (saved != null && saved.get("isAllLocalities").getAsBoolean()) return true;
        if (saved != null && saved.has("polygonIds")) {
            for (JsonElement e : saved.getAsJsonArray("polygonIds"))
                if (e.getAsLong() == locality.get("LocalityId").getAsLong()) return true;
            return false;
        }
        return km(home(business), locality) <= km;
    }

    private JsonObject polygons(JsonObject business, boolean withMap) {
        JsonObject city = city(business.get("CityId").getAsLong()), home = home(business), answer = new JsonObject();
        JsonArray localities = city.getAsJsonArray("Localities");
        answer.add("cityId", city.get("CityId"));
        answer.add("cityName", city.get("CityName"));
        answer.addProperty("latitude", home.get("Lat").getAsString());
        answer.addProperty("longitude", home.get("Lng").getAsString());
        answer.addProperty("isFlagged", localities.size() > 1);
        answer.addProperty("distance", servedKm(business));
        answer.addProperty("minDistance", MIN_KM);
        answer.addProperty("maxDistance", MAX_KM);
        answer.addProperty("stepDistance", STEP_KM);
        if (!withMap) return answer;
        JsonArray features = new JsonArray(), bbox = new JsonArray();
        double north = -90, south = 90, east = -180, west = 180;
        for (JsonElement e : localities) {
            JsonObject locality = e.getAsJsonObject(), feature = new JsonObject(), geometry = new JsonObject(), props = new JsonObject();
            double lat = locality.get("Lat").getAsDouble(), lng = locality.get("Lng").getAsDouble(), d = 0.009;
            north = Math.max(north, lat + d);
            south = Math.min(south, lat - d);
            east = Math.max(east, lng + d);
            west = Math.min(west, lng - d);
            JsonArray ring = new JsonArray();
            for (double[] p : new double[][]{{lng - d, lat - d}, {lng + d, lat - d}, {lng + d, lat + d}, {lng - d, lat + d}, {lng - d, lat - d}}) {
                JsonArray point = new JsonArray();
                point.add(p[0]);
                point.add(p[1]);
                ring.add(point);
            }
            JsonArray rings = new JsonArray();
            rings.add(ring);
            geometry.addProperty("type", "Polygon");
            geometry.add("coordinates", rings);
            props.addProperty("polygonId", locality.get("LocalityId").getAsString());
            props.addProperty("isSelected", String.valueOf(served(business, locality, servedKm(business))));
            props.addProperty("clickable", String.valueOf(locality.get("LocalityId").getAsLong() != business.get("AreaId").getAsLong()));
            feature.addProperty("type", "Feature");
            feature.add("geometry", geometry);
            feature.add("properties", props);
            features.add(feature);
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        for (double edge : new double[]{west, south, east, north}) bbox.add(edge);
        collection.add("bbox", bbox);
        collection.add("features", features);
        answer.add("geoJson", collection);
        return answer;
    }

    private JsonArray polygonsWithin(JsonObject business, long distance) {
        JsonArray list = new JsonArray();
        JsonObject home = home(business);
        for (JsonElement e : city(business.get("CityId").getAsLong()).getAsJsonArray("Localities")) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("LocalityId"));
            item.addProperty("isServed", km(home, e.getAsJsonObject()) <= distance);
            list.add(item);
        }
        return list;
    }

    private JsonObject savePolygons(JsonObject business, JsonObject request) {
        if (!request.get("isAllLocalities").getAsBoolean() && request.getAsJsonArray("polygonIds").isEmpty())
            throw new BackendServer.HttpError(400, "No locality picked");
        polygons.put(id(business), request);
        customShapes.remove(id(business));
        return done("Localities saved");
    }

    private JsonObject customPolygon(JsonObject business) {
        JsonObject city = city(business.get("CityId").getAsLong()), answer = new JsonObject();
        JsonArray ring = new JsonArray();
        double north = -90, south = 90, east = -180, west = 180;
        for (JsonElement e : city.getAsJsonArray("Localities")) {
            double lat = e.getAsJsonObject().get("Lat").getAsDouble(), lng = e.getAsJsonObject().get("Lng").getAsDouble();
            north = Math.max(north, lat + 0.05);
            south = Math.min(south, lat - 0.05);
            east = Math.max(east, lng + 0.05);
            west = Math.min(west, lng - 0.05);
        }
        for (double[] p : new double[][]{{west, south}, {east, south}, {east, north}, {west, north}, {west, south}}) {
            JsonArray point = new JsonArray();
            point.add(p[0]);
            point.add(p[1]);
            ring.add(point);
        }
        JsonArray rings = new JsonArray(), items = new JsonArray();
        rings.add(ring);
        JsonObject coords = new JsonObject(), item = new JsonObject(), geometry = new JsonObject(), settings = new JsonObject();
        coords.add("rings", rings);
        item.add("coords", coords);
        items.add(item);
        geometry.add("items", items);
        answer.add("geometry", geometry);
        answer.addProperty("radiusKm", 2);
        answer.addProperty("stepKm", STEP_KM);
        answer.addProperty("maxKm", 10);
        settings.addProperty("stepKm", STEP_KM * 1000);
        settings.addProperty("maxKm", 10000);
        settings.addProperty("minKm", 1000);
        answer.add("shapeSettings", settings);
        JsonObject saved = customShapes.get(id(business));
        answer.add("shapes", saved == null ? new JsonArray() : saved.getAsJsonArray("boundaries"));
        return answer;
    }

    private JsonObject saveCustomPolygon(JsonObject business, JsonObject request) {
        if (!request.has("boundaries") || request.getAsJsonArray("boundaries").isEmpty())
            throw new BackendServer.HttpError(400, "No shape drawn");
        customShapes.put(id(business), request);
        polygons.remove(id(business));
        return done("Service area saved");
    }

    private JsonObject localityMapping(JsonObject business) {
        JsonObject city = city(business.get("CityId").getAsLong()), saved = localityMappings.get(id(business));
        JsonObject mapping = saved == null ? new JsonObject() : saved.deepCopy();
        mapping.add("cityId", city.get("CityId"));
        mapping.add("cityName", city.get("CityName"));
        mapping.add("areaName", home(business).get("LocalityName"));
        mapping.add("profileId", business.get("BusinessId"));
        mapping.addProperty("minDistance", MIN_KM);
        if (!mapping.has("isTfc")) mapping.addProperty("isTfc", false);
        if (!mapping.has("termsAccepted")) mapping.addProperty("termsAccepted", true);
        if (!mapping.has("allLocalitiesSelected")) mapping.addProperty("allLocalitiesSelected", false);
        if (saved != null && saved.has("selectedDistance")) mapping.add("savedDistance", saved.get("selectedDistance"));
        JsonObject answer = new JsonObject();
        answer.add("mapping", mapping);
        return answer;
    }

    private JsonObject saveLocalityMapping(JsonObject business, JsonObject details) {
        localityMappings.put(id(business), details);
        return done("Localities saved");
    }

    private JsonArray localitiesWithin(JsonObject business, long cityId, long distance) {
        JsonArray list = new JsonArray();
        JsonObject home = home(business), city = city(cityId);
        for (JsonElement e : city.getAsJsonArray("Localities")) {
            JsonObject l = e.getAsJsonObject();
            double km = km(home, l);
            if (km > distance) continue;
            JsonObject locality = new JsonObject();
            locality.add("groupId", l.get("LocalityId"));
            locality.add("name", l.get("LocalityName"));
            locality.add("cityId", city.get("CityId"));
            locality.add("cityName", city.get("CityName"));
            locality.addProperty("distance", Math.round(km * 10) / 10.0);
            list.add(locality);
        }
        return list;
    }
}
