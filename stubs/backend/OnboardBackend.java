// Part of the backend stand-in (see BackendServer): business onboarding.
// A new business of com.evrodex.businessapp.profile.network.OnboardingApi: the name, contact person and address that
// the create-business screens send become a business of the store under the next free id, owned by the signed-in user
// named in the request (UserId); its answer is the profile with that id.
package backend;

import com.google.gson.JsonObject;
import java.util.Map;

final class OnboardBackend {
    private final Map<Long, JsonObject> businesses;

    private OnboardBackend(Map<Long, JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Map<Long, JsonObject> businesses) {
        OnboardBackend b = new OnboardBackend(businesses);
        server.on("POST", "/api/onboarding/businesses", r -> b.create(r.body(), r.query("UserId")));
    }

    private synchronized JsonObject create(JsonObject profile, String userId) {
        String name = profile.has("BusinessName") && !profile.get("BusinessName").isJsonNull()
                ? profile.get("BusinessName").getAsString().trim() : "";
        if (name.isEmpty()) throw new BackendServer.HttpError(400, "BusinessName is required");
        if (!profile.has("CityId") || profile.get("CityId").getAsLong() == 0
                || !profile.has("LocalityId") || profile.get("LocalityId").getAsLong() == 0)
            throw new BackendServer.HttpError(400, "The address needs a city and a locality");
        long id = businesses.keySet().stream().mapToLong(Long::longValue).max().orElse(5000) + 1;
        JsonObject business = new JsonObject();
        business.addProperty("BusinessId", id);
        business.addProperty("BusinessName", name);
        business.add("ContactPerson", profile.get("ContactPerson"));
        business.add("BusinessAddress", profile.get("Street"));
        business.add("Landmark", profile.get("Landmark"));
        business.add("FullAddress", profile.get("FullAddress"));
        business.add("CityId", profile.get("CityId"));
        business.add("AreaId", profile.get("LocalityId"));
        business.add("Latitude", profile.get("Latitude"));
        business.add("Longitude", profile.get("Longitude"));
        business.add("IsFromJd", profile.get("IsFromJd"));
        if (userId != null) business.addProperty("OwnerUserId", Long.parseLong(userId));
        business.addProperty("ClaimStatus", 0);
        businesses.put(id, business);
        JsonObject answer = profile.deepCopy();
        answer.addProperty("BusinessId", id);
        return answer;
    }
}
