// Part of the backend stand-in (see BackendServer): the need editor of a sub-category and the services a business
// adds of its own (com.evrodex.businessapp.profile.network.ServiceApi updateNeeds, addService). The needs a business
// offers are ProfileBackend's; a save sets those of the one sub-category to the needs sent, dropping the others of it.
// A service of its own is kept in the business's "CustomServices", in review.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

final class PscrBackend {
    private final Collection<JsonObject> businesses;
    private final ProfileBackend profile;

    private PscrBackend(Collection<JsonObject> businesses, ProfileBackend profile) {
        this.businesses = businesses;
        this.profile = profile;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses, ProfileBackend profile) {
        PscrBackend p = new PscrBackend(businesses, profile);
        server.on("POST", "/api/profile/businesses/(\\d+)/categories/(\\d+)/needs",
                r -> p.updateNeeds(p.business(r.id(1)), r.id(2), r.bodyArray()));
        server.on("POST", "/api/profile/businesses/(\\d+)/custom-services", r -> p.addService(p.business(r.id(1)), r.body()));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonObject updateNeeds(JsonObject business, long categoryId, JsonArray sent) {
        long businessId = business.get("BusinessId").getAsLong();
        Map<Long, JsonObject> needs = profile.offered.computeIfAbsent(businessId, k -> new LinkedHashMap<>());
        needs.values().removeIf(n -> n.get("categoryId").getAsLong() == categoryId);
        for (JsonElement e : sent) {
            JsonObject need = e.getAsJsonObject().deepCopy();
            need.addProperty("businessId", businessId);
            need.addProperty("categoryId", categoryId);
            need.addProperty("isSelected", true);
            needs.put(need.get("needId").getAsLong(), need);
        }
        business.addProperty("IsServiceMapped", !needs.isEmpty());
        business.addProperty("MappedServicesCount", needs.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", sent.size() + " services saved");
        return answer;
    }

    private JsonObject addService(JsonObject business, JsonObject request) {
        if (!business.has("CustomServices")) business.add("CustomServices", new JsonArray());
        JsonObject service = new JsonObject();
        service.add("userId", request.get("userId"));
        service.add("serviceName", request.get("serviceName"));
        service.addProperty("status", "In review");
        business.getAsJsonArray("CustomServices").add(service);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", request.get("serviceName").getAsString() + " sent for review");
        return answer;
    }
}
