// Part of the backend stand-in (see BackendServer): the profile sub-screens of the business information attributes
// (com.evrodex.businessapp.profile.network.InfoAttributeApi). The sections and their options are those of
// info-attributes.json; each business's answers ("InfoAttributes": option id -> selected flag or typed value) start
// empty, and a save replaces the answers of every group it names. The business's photos are the photo items that
// ProfileBackend keeps (those uploaded to it): listed, by sub-category when one is named, and deleted; so are awards.
// The business's short profile address is kept as its "ShortUrl", saved only while no other business holds it.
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

final class ProfileScreensBackend {
    private final Collection<JsonObject> businesses;
    private final JsonArray infoSections;
    private final ProfileBackend profile;

    private ProfileScreensBackend(Collection<JsonObject> businesses, ProfileBackend profile) throws IOException {
        this.businesses = businesses;
        this.profile = profile;
        infoSections = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/info-attributes.json"))).getAsJsonArray();
    }

    static void register(BackendServer server, Collection<JsonObject> businesses, ProfileBackend profile) throws IOException {
        ProfileScreensBackend p = new ProfileScreensBackend(businesses, profile);
        server.on("GET", "/api/profile/businesses/(\\d+)/info-attributes", r -> p.infoAttributes(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/info-attributes",
                r -> p.saveInfoAttributes(p.business(r.id(1)), r.bodyArray()));
        server.on("GET", "/api/profile/businesses/(\\d+)/photos", r -> p.photos(p.business(r.id(1)), r.query("subCatId")));
        server.on("DELETE", "/api/profile/businesses/(\\d+)/photos/(\\d+)", r -> p.deletePhoto(p.business(r.id(1)), r.id(2)));
        server.on("DELETE", "/api/profile/businesses/(\\d+)/awards/(\\d+)", r -> p.deleteItem(p.business(r.id(1)), "secondaryId", r.id(2)));
        server.on("GET", "/api/profile/short-urls/availability", r -> p.shortUrlAvailability(r.query("url")));
        server.on("GET", "/api/profile/businesses/(\\d+)/short-url", r -> p.shortUrl(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/short-url", r -> p.saveShortUrl(p.business(r.id(1)), r.body()));
    }

    private Map<Long, JsonObject> items(JsonObject business) {
        return profile.items.computeIfAbsent(business.get("BusinessId").getAsLong(), k -> new LinkedHashMap<>());
    }

    /** The business's photos (items with a photo id), only those of the sub-category when one above 0 is named. */
    private JsonArray photos(JsonObject business, String subCatId) {
        long subCat = subCatId == null ? 0 : Long.parseLong(subCatId);
        JsonArray list = new JsonArray();
        for (JsonObject item : items(business).values()) {
            if (!item.has("photoId")) continue;
            JsonObject market = item.getAsJsonObject("marketplaceEntities");
            if (subCat > 0 && (market == null || market.get("categoryId").getAsLong() != subCat)) continue;
            list.add(item);
        }
        return list;
    }

    private JsonObject deletePhoto(JsonObject business, long photoId) {
        return deleteItem(business, "photoId", photoId);
    }

    /** Deletes the business's photo or award that has this id under [key]. */
    private JsonObject deleteItem(JsonObject business, String key, long id) {
        boolean removed = items(business).values().removeIf(i -> i.has(key) && i.get(key).getAsLong() == id);
        if (!removed) throw new BackendServer.HttpError(404, "No item " + id);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "Item deleted");
        return answer;
    }

    // ---- The short profile address ("ShortUrl" of the business): free unless a business holds it, whatever its case

    private JsonObject holder(String url) {
        for (JsonObject b : businesses)
            if (b.has("ShortUrl") && b.get("ShortUrl").getAsString().equalsIgnoreCase(url)) return b;
        return null;
    }

    private JsonObject shortUrlAvailability(String url) {
        if (url == null || url.isBlank()) throw new BackendServer.HttpError(400, "No url");
        JsonObject answer = new JsonObject();
        answer.addProperty("IsAvailable", holder(url) == null);
        return answer;
    }

    private JsonObject shortUrl(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ShortUrl", business.has("ShortUrl") ? business.get("ShortUrl").getAsString() : "");
        return answer;
    }

    private JsonObject saveShortUrl(JsonObject business, JsonObject request) {
        String url = request.get("ShortUrl").getAsString();
        JsonObject held = holder(url);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", held == null || held == business);
        if (held == null) business.addProperty("ShortUrl", url);
        return answer;
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonObject answers(JsonObject business) {
        if (!business.has("InfoAttributes")) business.add("InfoAttributes", new JsonObject());
        return business.getAsJsonObject("InfoAttributes");
    }

    /** The sections with the business's answers: a chosen option is selected, a typed one carries its value. */
    private JsonArray infoAttributes(JsonObject business) {
        JsonObject answers = answers(business);
        JsonArray sections = infoSections.deepCopy();
        for (JsonElement s : sections) {
            JsonObject group = s.getAsJsonObject().getAsJsonObject("group");
            boolean typed = group.get("type").getAsString().startsWith("EDIT_TEXT") || group.get("type").getAsString().equals("TEXT_AREA");
            for (JsonElement i : group.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                JsonElement answer = answers.get(item.get("id").getAsString());
                if (typed) item.addProperty("value", answer == null ? "" : answer.getAsString());
                else item.addProperty("selected", answer != null);
            }
        }
        return sections;
    }

    /** Each item sent is an answer (groupId, itemId, value); the groups named lose their other answers. */
    private JsonObject saveInfoAttributes(JsonObject business, JsonArray sent) {
        if (sent.isEmpty()) throw new BackendServer.HttpError(400, "No attributes sent");
        JsonObject answers = answers(business);
        Set<Long> groups = new HashSet<>();
        for (JsonElement e : sent) groups.add(e.getAsJsonObject().get("groupId").getAsLong());
        for (JsonElement s : infoSections) {
            JsonObject group = s.getAsJsonObject().getAsJsonObject("group");
            if (!groups.contains(group.get("id").getAsLong())) continue;
            for (JsonElement i : group.getAsJsonArray("items")) answers.remove(i.getAsJsonObject().get("id").getAsString());
        }
        for (JsonElement e : sent) {
            JsonObject item = e.getAsJsonObject();
            JsonElement value = item.get("value");
            answers.addProperty(item.get("itemId").getAsString(), value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", sent.size() + " attributes saved");
        return answer;
    }
}
