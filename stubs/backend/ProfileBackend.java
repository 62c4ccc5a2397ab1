// Part of the backend stand-in (see BackendServer): service mapping of the profile screens
// (com.evrodex.businessapp.profile.network.ServiceApi). The catalog of categories, their needs and each need's
// questions is read from stubs/backend/profile-catalog.json; a business's offered services are kept per business.
// Profile items (com.evrodex.businessapp.profile.network.ProfileApi): the photos, brochures, videos and awards a business
// has uploaded, each kept with the id this server gives it; a new item awaits verification. Media files (PDF brochures
// and the like) start from each business's "Media" in seed.json. Onboarding packages: each business's "Package" (seed.json) and
// the benefits by package length (profile-catalog.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class ProfileBackend {
    private final Collection<JsonObject> businesses;
    private final JsonArray categories;
    /** Benefits by package length (days), from profile-catalog.json. */
    private final JsonArray packageBenefits;
    /** Business id -> need id -> the need it offers. */
    final Map<Long, Map<Long, JsonObject>> offered = new LinkedHashMap<>();
    /** Business id -> ids of the answers (attribute values) it checked. */
    final Map<Long, Set<Long>> answers = new LinkedHashMap<>();
    /** Business id -> its uploaded profile items, by item id. */
    final Map<Long, Map<Long, JsonObject>> items = new LinkedHashMap<>();
    private long lastItemId = 70000;

    private ProfileBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        JsonObject catalog = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json"))).getAsJsonObject();
        categories = catalog.getAsJsonArray("categories");
        packageBenefits = catalog.getAsJsonArray("packageBenefits");
    }

    static ProfileBackend register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        ProfileBackend p = new ProfileBackend(businesses);
        server.on("GET", "/api/profile/categories/search", r -> p.search(r.query("q")));
        server.on("GET", "/api/profile/businesses/(\\d+)/categories", r -> p.businessCategories(p.business(r.id(1))));
        server.on("GET", "/api/profile/businesses/(\\d+)/locality", r -> p.locality(p.business(r.id(1))));
        server.on("GET", "/api/profile/categories/(\\d+)/needs", r -> p.needs(r.id(1)));
        server.on("POST", "/api/profile/attribute-groups", r -> p.attributeGroups(r.query("needIds"), r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/services",
                r -> p.savedNeeds(p.business(r.id(1)), Long.parseLong(r.query("categoryId"))));
        server.on("POST", "/api/profile/businesses/(\\d+)/services", r -> p.map(p.business(r.id(1)), r.body()));
        server.on("POST", "/api/profile/businesses/(\\d+)/categories", r -> p.mapCategory(p.business(r.id(1)), r.body()));
        server.on("POST", "/api/profile/businesses/(\\d+)/photos", r -> p.addItem(p.business(r.id(1)), r.query("url"), null));
        server.on("POST", "/api/profile/businesses/(\\d+)/category-photos", r -> p.addItem(p.business(r.id(1)), r.query("url"), r));
        server.on("GET", "/api/profile/businesses/(\\d+)/package", r -> p.selectedPackage(p.business(r.id(1))));
        server.on("GET", "/api/profile/packages/benefits", r -> p.benefits(Long.parseLong(r.query("duration"))));
        server.on("GET", "/api/profile/businesses/(\\d+)/media", r -> p.media(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/media", r -> p.addMedia(p.business(r.id(1)), r));
        server.on("DELETE", "/api/profile/businesses/(\\d+)/media/(\\d+)", r -> p.deleteMedia(p.business(r.id(1)), r.id(2)));
        server.on("POST", "/api/profile/businesses/(\\d+)/awards",
                r -> p.addAward(p.business(r.id(1)), r.query("url"), r.query("caption")));
        return p;
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonObject category(long id) {
        for (JsonElement c : categories) if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No category " + id);
    }

    /** Categories whose name holds the query, each with its path (its own name first). */
    private JsonObject search(String query) {
        JsonArray found = new JsonArray();
        String q = query == null ? "" : query.trim().toLowerCase();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (q.isEmpty() || !c.get("name").getAsString().toLowerCase().contains(q)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", c.get("id").getAsLong());
            item.addProperty("campSid", 0);
            JsonArray path = new JsonArray();
            path.add(c.get("name"));
            path.add(c.get("parent"));
            item.add("categoryPath", path);
            found.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", found);
        return answer;
    }

    /** The business's own category and those it already offers services in. */
    private JsonObject businessCategories(JsonObject business) {
        Set<Long> ids = new HashSet<>();
        ids.add(business.get("SubCategoryId").getAsLong());
        for (JsonObject need : offered.getOrDefault(business.get("BusinessId").getAsLong(), Map.of()).values())
            ids.add(need.get("categoryId").getAsLong());
        JsonArray list = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (!ids.contains(c.get("id").getAsLong())) continue;
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.add("name", c.get("name"));
            list.add(row);
        }
        JsonObject data = new JsonObject(), answer = new JsonObject();
        data.add("categories", list);
        answer.add("data", data);
        return answer;
    }

    private JsonObject locality(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.add("cityId", business.get("CityId"));
        answer.add("localityId", business.get("AreaId"));
        return answer;
    }

    private JsonArray needs(long categoryId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : category(categoryId).getAsJsonArray("needs")) {
            JsonObject n = e.getAsJsonObject(), need = new JsonObject();
            need.addProperty("categoryId", categoryId);
            need.add("needId", n.get("needId"));
            need.add("needName", n.get("needName"));
            need.add("cpl", n.get("cpl"));
            need.add("leadFlowCount", n.get("leadFlowCount"));
            need.addProperty("isParent", false);
            need.addProperty("isSelected", false);
            list.add(need);
        }
        return list;
    }

    /** The questions of the needs; the answers the asking business checked before come selected. */
    private JsonArray attributeGroups(String needIds, JsonObject need) {
        Set<Long> wanted = new HashSet<>();
        for (String id : needIds.split(",")) if (!id.isBlank()) wanted.add(Long.parseLong(id.trim()));
        Set<Long> checked = answers.getOrDefault(need.get("businessId").getAsLong(), Set.of());
        JsonArray groups = new JsonArray();
        for (JsonElement c : categories)
            for (JsonElement n : c.getAsJsonObject().getAsJsonArray("needs")) {
                long needId = n.getAsJsonObject().get("needId").getAsLong();
                if (!wanted.contains(needId)) continue;
                for (JsonElement a : n.getAsJsonObject().getAsJsonArray("attributes")) {
                    JsonObject attr = a.getAsJsonObject(), head = new JsonObject(), group = new JsonObject();
                    head.add("attributeId", attr.get("attributeId"));
                    head.addProperty("needId", needId);
                    head.add("name", attr.get("name"));
                    JsonArray values = new JsonArray();
                    for (JsonElement v : attr.getAsJsonArray("values")) {
                        JsonObject value = v.getAsJsonObject().deepCopy();
                        value.add("attributeId", attr.get("attributeId"));
                        value.addProperty("needId", needId);
                        value.addProperty("isSelected", checked.contains(value.get("valueId").getAsLong()));
                        values.add(value);
                    }
                    group.add("attribute", head);
                    group.add("values", values);
                    groups.add(group);
                }
            }
        return groups;
    }

    private JsonArray savedNeeds(JsonObject business, long categoryId) {
        JsonArray list = new JsonArray();
        for (JsonObject need : offered.getOrDefault(business.get("BusinessId").getAsLong(), Map.of()).values())
            if (need.get("categoryId").getAsLong() == categoryId) list.add(need);
        return list;
    }

    /** Saves the needs the business offers and the answers it checked; counts its mapped services. */
    private JsonObject map(JsonObject business, JsonObject request) {
        long businessId = business.get("BusinessId").getAsLong();
        Map<Long, JsonObject> needs = offered.computeIfAbsent(businessId, k -> new LinkedHashMap<>());
        for (JsonElement n : request.getAsJsonArray("needs"))
            needs.put(n.getAsJsonObject().get("needId").getAsLong(), n.getAsJsonObject());
        Set<Long> checked = answers.computeIfAbsent(businessId, k -> new HashSet<>());
        for (JsonElement v : request.getAsJsonArray("values")) checked.add(v.getAsJsonObject().get("valueId").getAsLong());
        business.addProperty("IsServiceMapped", true);
        business.addProperty("MappedServicesCount", needs.size());
        return result(request.getAsJsonArray("needs").size() + " services saved");
    }

    /** Saves a category with no needs as offered as a whole. */
    private JsonObject mapCategory(JsonObject business, JsonObject request) {
        long categoryId = request.get("categoryId").getAsLong();
        JsonObject need = new JsonObject();
        need.addProperty("categoryId", categoryId);
        need.addProperty("needId", -categoryId);
        need.add("needName", category(categoryId).get("name"));
        offered.computeIfAbsent(business.get("BusinessId").getAsLong(), k -> new LinkedHashMap<>()).put(-categoryId, need);
        business.addProperty("IsServiceMapped", true);
        return result(need.get("needName").getAsString() + " saved");
    }

    /** The package picked for the business when it was onboarded (its "Package" in seed.json). */
    private JsonObject selectedPackage(JsonObject business) {
        if (!business.has("Package")) throw new BackendServer.HttpError(404, "No package for " + business.get("BusinessId"));
        return business.getAsJsonObject("Package");
    }

    /** The benefits of the longest package that is not longer than [days]; none below the shortest. */
    private JsonObject benefits(long days) {
        JsonArray found = new JsonArray();
        long best = -1;
        for (JsonElement e : packageBenefits) {
            long duration = e.getAsJsonObject().get("duration").getAsLong();
            if (duration <= days && duration > best) {
                best = duration;
                found = e.getAsJsonObject().getAsJsonArray("benefits");
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Benefits", found);
        return answer;
    }

    /** The business's media files: its "Media" of seed.json and those uploaded since. */
    private JsonArray media(JsonObject business) {
        if (!business.has("Media")) business.add("Media", new JsonArray());
        return business.getAsJsonArray("Media");
    }

    private JsonObject addMedia(JsonObject business, BackendServer.Request r) {
        String url = r.query("url");
        if (url == null || url.isBlank()) throw new BackendServer.HttpError(400, "No url");
        long id = ++lastItemId;
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        JsonObject file = new JsonObject(), times = new JsonObject(), uploaded = new JsonObject(), answer = new JsonObject();
        file.addProperty("id", id);
        file.addProperty("mediaId", id);
        file.addProperty("fileType", Integer.parseInt(r.query("uploadType")));
        file.addProperty("name", url.substring(url.lastIndexOf('/') + 1));
        file.addProperty("photoUrl", url);
        for (String key : new String[]{"subCatId", "needId", "attributeId", "attributeValueId"})
            file.addProperty(key, Long.parseLong(r.query(key)));
        file.addProperty("isActive", false);
        file.addProperty("status", "In progress");
        file.addProperty("createdDate", now);
        media(business).add(file);
        times.addProperty("createdAt", now);
        times.addProperty("updatedAt", now);
        uploaded.add("subCatId", file.get("subCatId"));
        uploaded.add("mediaId", file.get("mediaId"));
        uploaded.add("fileType", file.get("fileType"));
        uploaded.add("url", file.get("photoUrl"));
        uploaded.add("isActive", file.get("isActive"));
        uploaded.add("fileName", file.get("name"));
        uploaded.add("times", times);
        answer.add("data", uploaded);
        return answer;
    }

    private JsonObject deleteMedia(JsonObject business, long id) {
        JsonArray files = media(business);
        for (int i = 0; i < files.size(); i++)
            if (files.get(i).getAsJsonObject().get("id").getAsLong() == id) {
                files.remove(i);
                JsonObject answer = new JsonObject();
                answer.addProperty("IsSuccess", true);
                answer.addProperty("Message", "Deleted");
                return answer;
            }
        throw new BackendServer.HttpError(404, "No media " + id);
    }

    private JsonObject store(JsonObject business, String url, JsonObject item) {
        if (url == null || url.isBlank()) throw new BackendServer.HttpError(400, "No url");
        long businessId = business.get("BusinessId").getAsLong();
        items.computeIfAbsent(businessId, k -> new LinkedHashMap<>()).put(++lastItemId, item);
        JsonObject answer = new JsonObject();
        answer.add("data", item);
        return answer;
    }

    /** A photo, brochure or video; one that [mapping] links to a sub-category, need and attribute value carries those. */
    private JsonObject addItem(JsonObject business, String url, BackendServer.Request mapping) {
        JsonObject item = new JsonObject();
        item.addProperty("itemId", lastItemId + 1);
        item.addProperty("photoId", lastItemId + 1);
        item.add("businessId", business.get("BusinessId"));
        item.addProperty("photoUrl", url);
        item.addProperty("thumbnail", url);
        item.addProperty("statusId", 0);
        if (mapping != null) {
            JsonObject marketplace = new JsonObject();
            marketplace.addProperty("categoryId", Long.parseLong(mapping.query("subCatId")));
            marketplace.addProperty("leadDeliveryStatusId", 0);
            if ("2".equals(mapping.query("uploadType"))) marketplace.addProperty("videoId", lastItemId + 1);
            item.add("marketplaceEntities", marketplace);
        }
        return store(business, url, item);
    }

    private JsonObject addAward(JsonObject business, String url, String caption) {
        JsonObject item = new JsonObject();
        item.add("bizId", business.get("BusinessId"));
        item.addProperty("secondaryId", lastItemId + 1);
        item.addProperty("certificatePageUrl", url);
        item.addProperty("titleType", caption);
        item.addProperty("profileType", 7);
        item.addProperty("isApproved", false);
        return store(business, url, item);
    }

    private static JsonObject result(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", true);
        answer.addProperty("message", message);
        answer.addProperty("showDialog", false);
        return answer;
    }
}
