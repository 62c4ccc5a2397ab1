// Part of the backend stand-in (see BackendServer): the floating rewards (scratch card) of app.rewards.api.BelviTixApi.
// A business's "Rewards" in the store are its scratch cards, one a campaign: the Amount won (0 for none), its Content
// text and whether it was Scratched. The waiting card is the first unscratched one; scratching it uses it up.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;

final class RewardsBackend {
    private final Collection<JsonObject> businesses;

    private RewardsBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        RewardsBackend rewards = new RewardsBackend(businesses);
        server.on("GET", "/api/rewards/customer/(\\d+)/user/(\\d+)", r -> rewards.waiting(r.id(1), r.id(2)));
        server.on("POST", "/api/rewards/campaign/(\\d+)/scratched", r -> rewards.scratched(r.id(1),
                Long.parseLong(r.query("businessid")), Long.parseLong(r.query("customerid")), Long.parseLong(r.query("userid"))));
    }

    /** The first unscratched card of the customer's business owned by the user. */
    private JsonObject waiting(long customerId, long userId) {
        for (JsonObject b : businesses) {
            if (b.get("CustomerId").getAsLong() != customerId) continue;
            owner(b, userId);
            for (JsonElement card : cards(b)) {
                JsonObject c = card.getAsJsonObject();
                if (c.get("Scratched").getAsBoolean()) continue;
                JsonObject answer = new JsonObject();
                for (String name : new String[]{"CampaignId", "Amount", "Content"}) answer.add(name, c.get(name));
                return answer;
            }
            throw new BackendServer.HttpError(404, "No scratch card is waiting");
        }
        throw new BackendServer.HttpError(404, "No customer " + customerId);
    }

    /** Uses up the campaign's card; a card already scratched is not counted again. */
    private JsonObject scratched(long campaignId, long businessId, long customerId, long userId) {
        for (JsonObject b : businesses) {
            if (b.get("BusinessId").getAsLong() != businessId) continue;
            if (b.get("CustomerId").getAsLong() != customerId) throw new BackendServer.HttpError(403, "Not the customer's business");
            owner(b, userId);
            for (JsonElement card : cards(b)) {
                JsonObject c = card.getAsJsonObject();
                if (c.get("CampaignId").getAsLong() != campaignId) continue;
                boolean fresh = !c.get("Scratched").getAsBoolean();
                c.addProperty("Scratched", true);
                return answer(fresh, fresh ? "Reward of Rs " + c.get("Amount").getAsInt() + " credited" : "Already scratched");
            }
            throw new BackendServer.HttpError(404, "No scratch card for campaign " + campaignId);
        }
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    private static void owner(JsonObject business, long userId) {
        if (business.get("OwnerUserId").getAsLong() != userId) throw new BackendServer.HttpError(403, "Not the user's business");
    }

    private static JsonArray cards(JsonObject business) {
        JsonArray cards = business.getAsJsonArray("Rewards");
        return cards == null ? new JsonArray() : cards;
    }

    private static JsonObject answer(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", success ? "Success" : "Failed");
        answer.addProperty("IsSuccess", success);
        answer.addProperty("Message", message);
        return answer;
    }
}
