// Part of the backend stand-in (see BackendServer): the profile tab (com.evrodex.businessapp.profile.network.ProfileApi).
// Its sections are the "profileSections" of profile-catalog.json; each business's "ProfileAttributes", "Socials" (social
// links by SocialType) and "Ads" start from seed.json, and a saved set of social links replaces the business's own.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;

final class ProfileBackend5 {
    private final Collection<JsonObject> businesses;
    private final JsonArray sections;

    private ProfileBackend5(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        sections = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("profileSections");
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        ProfileBackend5 p = new ProfileBackend5(businesses);
        server.on("GET", "/api/profile/businesses/(\\d+)/sections", r -> { p.business(r.id(1)); return p.sections; });
        server.on("GET", "/api/profile/businesses/(\\d+)/attributes", r -> p.list(p.business(r.id(1)), "ProfileAttributes"));
        server.on("GET", "/api/profile/businesses/(\\d+)/socials", r -> p.list(p.business(r.id(1)), "Socials"));
        server.on("POST", "/api/profile/businesses/(\\d+)/socials", r -> p.saveSocials(p.business(r.id(1)), r.bodyArray()));
        server.on("GET", "/api/profile/businesses/(\\d+)/ads",
                r -> p.ads(p.business(r.id(1)), Long.parseLong(r.query("categoryId"))));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonArray list(JsonObject business, String name) {
        if (!business.has(name)) business.add(name, new JsonArray());
        return business.getAsJsonArray(name);
    }

    /** The links sent replace the business's; an empty link removes its type. */
    private JsonObject saveSocials(JsonObject business, JsonArray sent) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject link = e.getAsJsonObject();
            String url = link.has("SocialUrl") ? link.get("SocialUrl").getAsString().trim() : "";
            if (url.isEmpty()) continue;
            JsonObject saved = new JsonObject();
            saved.addProperty("BusinessId", business.get("BusinessId").getAsLong());
            saved.addProperty("SocialType", link.get("SocialType").getAsInt());
            saved.addProperty("SocialUrl", url);
            kept.add(saved);
        }
        business.add("Socials", kept);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", kept.size() + " links saved");
        return answer;
    }

    /** The business's ads of a category, or all of them for category 0. */
    private JsonArray ads(JsonObject business, long categoryId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : list(business, "Ads"))
            if (categoryId == 0 || e.getAsJsonObject().get("categoryId").getAsLong() == categoryId) found.add(e);
        return found;
    }
}
