// Part of the backend stand-in (see BackendServer): the chat module's sign-in tokens (api.AuthApi, used by
// com.evrodex.chat.services.FirebaseAuthService, workers.FirebaseAuthWorker and firebase.FirebaseAuthTask).
// A chat user is "B" + a business id of the store, or "U" / "S" + a customer or operator id; each request gets
// a fresh custom token for the user's chat project (token) and one for the support project (token2).
package backend;

import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.UUID;

final class ChatBackend {
    private final Collection<JsonObject> businesses;

    private ChatBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        ChatBackend chat = new ChatBackend(businesses);
        server.on("GET", "/api/chat/token", r -> chat.tokens(r.query("userId")));
    }

    private JsonObject tokens(String uuid) {
        if (uuid == null || !uuid.matches("[BUS]\\d+")) {
            throw new BackendServer.HttpError(400, "A chat user id (B, U or S and digits) is required");
        }
        if (uuid.startsWith("B") && businesses.stream()
                .noneMatch(b -> b.get("BusinessId").getAsString().equals(uuid.substring(1)))) {
            throw new BackendServer.HttpError(404, "No business " + uuid.substring(1));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("token", "chat-" + uuid + "-" + UUID.randomUUID());
        answer.addProperty("token2", "chat-cs-" + uuid + "-" + UUID.randomUUID());
        return answer;
    }
}
