// Part of the backend stand-in (see BackendServer): the review endpoints that the review screens call
// (app.business.feature.review.data.ReviewApi). A business's reviews are its "Reviews" in the store; a reply is kept on
// its review.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Collection;

final class ReviewBackend {
    private final Collection<JsonObject> businesses;
    private long lastReplyId = 9000;

    private ReviewBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        ReviewBackend reviews = new ReviewBackend(businesses);
        server.on("GET", "/apiv2/reviews/business/(\\d+)", r -> reviews.list(r.id(1)));
        server.on("POST", "/apiv2/reviews/reply", r -> reviews.reply(r.body()));
        server.on("POST", "/apiv2/reviews/business/(\\d+)/ask", r -> reviews.ask(r.id(1), r.bodyArray()));
    }

    /** The business's reviews, newest first, each with its business. */
    private JsonArray list(long businessId) {
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId) continue;
            JsonArray answer = new JsonArray();
            JsonArray stored = business.getAsJsonArray("Reviews");
            for (int i = stored == null ? -1 : stored.size() - 1; i >= 0; i--) {
                JsonObject review = stored.get(i).getAsJsonObject().deepCopy();
                review.add("BusinessId", business.get("BusinessId"));
                review.add("BusinessName", business.get("BusinessName"));
                answer.add(review);
            }
            return answer;
        }
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    /**
     * Asks each contact (by phone, else by email) to review the business; a contact asked before is not asked again,
     * and the answer counts those asked now. A request with neither is refused.
     */
    private JsonObject ask(long businessId, JsonArray requests) {
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId) continue;
            if (!business.has("ReviewRequests")) business.add("ReviewRequests", new JsonArray());
            JsonArray asked = business.getAsJsonArray("ReviewRequests");
            int sent = 0;
            for (JsonElement e : requests) {
                JsonObject request = e.getAsJsonObject();
                JsonElement to = request.has("Phone") ? request.get("Phone") : request.get("Email");
                if (to == null || to.isJsonNull() || to.getAsString().isBlank())
                    throw new BackendServer.HttpError(400, "A review request needs a phone number or an email address");
                if (asked.contains(to)) continue;
                asked.add(to);
                sent++;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("IsSuccess", true);
            answer.addProperty("SentCount", sent);
            return answer;
        }
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    /** Keeps the business's reply on the review; a review has one reply, so a second one replaces the first. */
    private JsonObject reply(JsonObject request) {
        long reviewId = request.get("ReviewId").getAsLong();
        String content = request.get("Content").getAsString();
        if (content.isBlank()) throw new BackendServer.HttpError(400, "The reply is empty");
        for (JsonObject business : businesses) {
            JsonArray stored = business.getAsJsonArray("Reviews");
            if (stored == null) continue;
            for (JsonElement e : stored) {
                JsonObject review = e.getAsJsonObject();
                if (review.get("ReviewId").getAsLong() != reviewId) continue;
                review.addProperty("ReplyId", ++lastReplyId);
                review.addProperty("ReplyText", content);
                review.addProperty("ReplyDate", LocalDate.now().toString());
                JsonObject answer = new JsonObject();
                answer.add("ReplyId", review.get("ReplyId"));
                answer.add("ReplyText", review.get("ReplyText"));
                return answer;
            }
        }
        throw new BackendServer.HttpError(404, "No review " + reviewId);
    }
}
