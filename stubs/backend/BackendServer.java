// Stand-in for the app's own backend, which cannot be had here: one small HTTP server on 127.0.0.1 and a free port
// (the JDK's com.sun.net.httpserver, JSON by Gson) that does the work of the endpoints the app calls on an in-memory
// store seeded from stubs/backend/seed.json. Sign-in (OTP, IVR call, tokens) is a plain stand-in: it issues a code (printed
// as "backend: OTP for ...") and a token, accepts the code back, hands the token back to its user and revokes it on
// sign-out. Payments answer unpaid unless a test calls setPaid. Each part adds its endpoints with on(...).
// start() points every base URL of the app at it through the system property backend.url (app.config.backendUrl reads
// it); production never sets it, and then the code's own URLs stay.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** The setting: this server's base URL, read by app.config.backendUrl. Unset in production. */
    public static final String URL_PROPERTY = "backend.url";
    /** The line the IVR calls users from (the app's remote config default call_verification_ivr_numbers lists it). */
    public static final String IVR_LINE = "8040000000";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> businesses = new LinkedHashMap<>();
    private final Map<String, String> otpCodes = new HashMap<>();     // mobile number -> code sent by "SMS"
    private final Map<String, String> ivrCallers = new HashMap<>();   // mobile number -> number that "called" it
    private final Map<String, Long> sessions = new LinkedHashMap<>(); // token -> user id
    private final Map<String, JsonObject> devices = new LinkedHashMap<>(); // device id -> registration
    private final Set<Long> paid = new HashSet<>();

    /**
     * Starts a server with a fresh store and points the app at it. The app reads its base URLs once a process, so a
     * later start in the same process takes the port of the first.
     */
    public static synchronized BackendServer start() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        BackendServer server = new BackendServer(Files.readString(Paths.get("stubs/backend/seed.json")),
                url == null ? 0 : URI.create(url).getPort());
        System.setProperty(URL_PROPERTY, server.url());
        return server;
    }

    private BackendServer(String seed, int port) throws IOException {
        JsonObject store = JsonParser.parseString(seed).getAsJsonObject();
        for (JsonElement u : store.getAsJsonArray("Users")) users.put(id(u, "UserId"), u.getAsJsonObject());
        for (JsonElement b : store.getAsJsonArray("Businesses")) businesses.put(id(b, "BusinessId"), b.getAsJsonObject());
        // Sign-in: app.login.api.LoginApi, IvrApi, IvrListingsApi; the chat token: app.network.MiscApi
        on("POST", "/api/users/login", r -> sendOtp(text(r.body(), "MobileNo")));
        on("POST", "/api/users/verify-otp", r -> verify(otpCodes, r.query("MobileNo"), r.query("VerificationCode")));
        on("GET", "/api/users/(\\d+)/status", r -> sessions.containsValue(r.id(1)));
        on("POST", "/api/users/unmap", r -> unmap(r.body()));
        on("POST", "/api/ivr/request-call", r -> callBack(r.query("MobileNo")));
        on("POST", "/api/ivr/verify", r -> verify(ivrCallers, r.query("MobileNo"), r.query("IvrNo")));
        on("GET", "/api/chat/getToken", r -> chatToken(business(Long.parseLong(r.query("userId")))));
        on("GET", "/apiv2/businesses/customer/(\\d+)/user/(\\d+)/authinfo", r -> authInfo(user(r.id(2)), r.query("usermobileno")));
        // Claim: app.network.BusinessApi
        on("GET", "/apiv2/SpUserManagement/users/(\\d+)", r -> customer(user(r.id(1)), r.query("actiontype")));
        on("GET", "/apiv2/SpUserManagement/users/(\\d+)/businessdetails", r -> claims(user(r.id(1))));
        on("POST", "/apiv2/SpUserManagement/users/(\\d+)/businessdetails", r -> claim(user(r.id(1)), r.bodyArray()));
        on("GET", "/apiv2/comman/get-syndicate-info", r -> listing(mobile(r.query("MobileNo"))));
        on("GET", "/apiv2/Businesses/ppabusinessstate/business/(\\d+)", r -> state(business(r.id(1))));
        // Devices: notification.NudgeApi
        on("POST", "/api/device/register", r -> register(r.body()));
        // Tracking: com.evrodex.businessapp.base.feature.tracking.api.TrackingApi
        on("POST", "/api/tracking/user", r -> ping(user(id(r.body(), "UserId"))));
        on("POST", "/api/tracking/businesses/(\\d+)/device-permission", r -> devicePermission(business(r.id(1)), r.body()));
        on("POST", "/api/tracking/event", r -> appEvent(r.body()));   // TrackingListingApi
        ProfileKycBackend.register(this, businesses.values());
        CampaignBackend.register(this, businesses.values());
        ReviewBackend.register(this, businesses.values());
        HomeBackend.register(this, businesses.values());
        ProfileBackend profile = ProfileBackend.register(this, businesses.values());
        ProfileBackend3.register(this, businesses.values(), profile);
        ProfileBackend5.register(this, businesses.values());
        PaymentBackend.register(this, businesses.values(), paid);
        PushBackend.register(this, businesses.values());
        RewardsBackend.register(this, businesses.values());
        LeadBackend.register(this, businesses.values());
        LeadDetailBackend.register(this, businesses.values());
        LeadScreensBackend.register(this, businesses.values(), paid);
        LeadNotesBackend.register(this, businesses.values());
        ChatBackend.register(this, businesses.values());
        CommunicationBackend.register(this, businesses.values());
        ProfileBackend2.register(this, businesses.values());
        ProfileScreensBackend.register(this, businesses.values(), profile);
        PostAdBackend.register(this, businesses.values());
        HomeMoreBackend.register(this, businesses.values());
        LeadQuickViewBackend.register(this, businesses.values());
        KycPaymentBackend.register(this, businesses.values());
        LeadFeedbackBackend.register(this, businesses.values());
        OnboardBackend.register(this, businesses);
        AcquisitionBackend.register(this, businesses.values());
        PscrBackend.register(this, businesses.values(), profile);
        TemplatesBackend.register(this, businesses.values(), profile);
        AdCourseBackend.register(this, businesses.values());
        ProfileNeedsBackend.register(this, businesses.values(), profile);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        BlobStoreBackend.register(http);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The payments' state: a business is unpaid until a test's own call sets it paid. */
    public synchronized void setPaid(long businessId) {
        paid.add(businessId);
    }

    /** The code last "sent by SMS" to a number, as its owner would read it (null when none was asked for). */
    public synchronized String otpFor(String mobileNo) {
        return otpCodes.get(mobile(mobileNo));
    }

    /** The events that a user's app reported (such as APP_RESUME), oldest first, as the server keeps them. */
    public synchronized List<JsonObject> eventsOf(long userId) {
        List<JsonObject> events = new ArrayList<>();
        JsonObject user = user(userId);
        if (user.has("Events")) for (JsonElement event : user.getAsJsonArray("Events")) events.add(event.getAsJsonObject());
        return events;
    }

    // ---- sign-in stand-in

    private JsonObject sendOtp(String mobileNo) {
        String mobile = mobile(mobileNo), code = String.format("%06d", random.nextInt(1_000_000));
        otpCodes.put(mobile, code);
        System.out.println("backend: OTP for " + mobile + " is " + code);
        return otpResponse(3, "An OTP has been sent to " + mobile);
    }

    private JsonObject callBack(String mobileNo) {
        String mobile = mobile(mobileNo), caller = IVR_LINE;
        ivrCallers.put(mobile, caller);
        System.out.println("backend: IVR call to " + mobile + " from " + caller);
        JsonObject call = new JsonObject();
        call.addProperty("MobileNo", mobile);
        call.addProperty("IvrNo", caller);
        return call;
    }

    /** Accepts the code (or the IVR caller's number) issued for the mobile number once, and signs its user in. */
    private JsonObject verify(Map<String, String> issued, String mobileNo, String code) {
        String mobile = mobile(mobileNo), expected = issued.get(mobile);
        if (expected == null) return otpResponse(2, "No verification was requested for " + mobile);
        if (!expected.equals(code)) return otpResponse(2, "The code does not match");
        issued.remove(mobile);
        JsonObject user = users.values().stream().filter(u -> mobile.equals(text(u, "MobileNo"))).findFirst()
                .orElseGet(() -> newUser(mobile));
        String token = UUID.randomUUID().toString();
        sessions.put(token, id(user, "UserId"));
        JsonObject answer = otpResponse(1, "Verified");
        answer.add("User", user);
        answer.addProperty("UserKey", token);
        answer.add("OwnedBusinesses", ownedBusinesses(id(user, "UserId")));
        return answer;
    }

    private JsonObject newUser(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("UserId", users.keySet().stream().mapToLong(Long::longValue).max().orElse(100) + 1);
        user.addProperty("UserName", "");
        user.addProperty("MobileNo", mobile);
        user.addProperty("Email", "");
        users.put(id(user, "UserId"), user);
        return user;
    }

    /** Signs the user out on this device: its tokens are revoked and the device's registration dropped. */
    private JsonObject unmap(JsonObject userDevice) {
        long userId = id(userDevice, "UserId");
        user(userId);
        sessions.values().removeIf(id -> id == userId);
        devices.remove(text(userDevice, "DeviceId"));
        return genericResponse("User " + userId + " signed out");
    }

    /** The user's current token (app.network.MiscApi, LoginUserKeyWorker), for the user's own number only. */
    private JsonObject authInfo(JsonObject user, String mobile) {
        if (!text(user, "MobileNo").equals(mobile)) throw new HttpError(403, "The number is not the user's");
        String token = token(id(user, "UserId"));
        if (token.isEmpty()) throw new HttpError(401, "The user is not signed in");
        JsonObject info = new JsonObject();
        info.addProperty("UserAuthToken", token);
        return info;
    }

    /** A custom token for the business's chat sign-in (app.network.MiscApi, FirebaseAuthTokenWorker). */
    private JsonObject chatToken(JsonObject business) {
        JsonObject token = new JsonObject();
        token.addProperty("BizAppToken", "chat-" + id(business, "BusinessId") + "-" + UUID.randomUUID());
        return token;
    }

    private static JsonObject otpResponse(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        return answer;
    }

    // ---- claim

    private JsonArray ownedBusinesses(long userId) {
        String token = token(userId);
        JsonArray owned = new JsonArray();
        for (JsonObject b : businesses.values()) {
            if (id(b, "OwnerUserId") != userId) continue;
            JsonObject o = pick(b, "BusinessId", "BusinessName", "CustomerId", "CustomerName", "ClaimStatus", "SpRole",
                    "Mode", "IsServiceMapped", "Rights", "BusinessProfileUrl");
            o.addProperty("BearerToken", token);
            o.addProperty("IsActive", true);
            owned.add(o);
        }
        return owned;
    }

    /** The user's latest token, or "" when the user is signed out. */
    private String token(long userId) {
        return sessions.entrySet().stream().filter(s -> s.getValue() == userId).map(Map.Entry::getKey)
                .reduce((first, last) -> last).orElse("");
    }

    private JsonObject customer(JsonObject user, String actionType) {
        if (!"1".equals(actionType)) throw new HttpError(400, "Unknown actiontype " + actionType);
        JsonObject customer = pick(user, "UserName");
        customer.add("userId", user.get("UserId"));
        customer.add("UserMobileNumber", user.get("MobileNo"));
        customer.add("OwnedBusinesses", ownedBusinesses(id(user, "UserId")));
        return customer;
    }

    /** The listings under the user's mobile number and the businesses the user owns, with their claim state. */
    private JsonArray claims(JsonObject user) {
        long userId = id(user, "UserId");
        JsonArray claims = new JsonArray();
        for (JsonObject b : businesses.values()) {
            long owner = id(b, "OwnerUserId");
            if (owner != userId && !text(b, "ClaimMobileNo").equals(text(user, "MobileNo"))) continue;
            JsonObject c = pick(b, "BusinessId", "BusinessName", "BusinessAddress", "SpRole", "CityId", "AreaId",
                    "ClaimMobileNo", "IsServiceMapped");
            c.addProperty("UserId", userId);
            // model.ClaimStatus keys: 0 no claim yet, 8 claimed by someone else, else the owner's claim status
            c.addProperty("Status", owner == 0 ? 0 : owner == userId ? id(b, "ClaimStatus") : 8);
            c.addProperty("IsClaimed", owner != 0);
            c.addProperty("IsPaid", paid.contains(id(b, "BusinessId")));
            c.addProperty("IsItemSelected", false);
            claims.add(c);
        }
        return claims;
    }

    /** Claims the given listings for the user: each must be listed under the user's number and not owned by another. */
    private JsonArray claim(JsonObject user, JsonArray selected) {
        long userId = id(user, "UserId");
        List<JsonObject> claimed = new ArrayList<>();
        for (JsonElement c : selected) {
            JsonObject b = business(id(c, "BusinessId"));
            if (!text(b, "ClaimMobileNo").equals(text(user, "MobileNo")))
                throw new HttpError(403, text(b, "BusinessName") + " is not listed under " + text(user, "MobileNo"));
            if (id(b, "OwnerUserId") != 0 && id(b, "OwnerUserId") != userId)
                throw new HttpError(409, text(b, "BusinessName") + " is already claimed");
            claimed.add(b);
        }
        for (JsonObject b : claimed) {
            b.addProperty("OwnerUserId", userId);
            b.addProperty("ClaimStatus", 7); // auto-verified: the listing's number is the user's
            if (text(b, "CustomerName").isEmpty()) b.add("CustomerName", user.get("UserName"));
        }
        return claims(user);
    }

    /** The listing under a mobile number, or null when there is none. */
    private JsonElement listing(String mobile) {
        for (JsonObject b : businesses.values()) {
            if (!text(b, "ClaimMobileNo").equals(mobile)) continue;
            JsonObject listing = pick(b, "BusinessName", "AreaId", "SubCategoryId");
            listing.add("id", b.get("BusinessId"));
            listing.add("Address", b.get("BusinessAddress"));
            listing.add("CityID", b.get("CityId"));
            return listing;
        }
        return JsonNull.INSTANCE;
    }

    private JsonObject state(JsonObject b) {
        JsonArray campaigns = b.getAsJsonArray("Campaigns");
        JsonArray live = new JsonArray();
        for (JsonElement c : campaigns) if (!c.getAsJsonObject().get("Expired").getAsBoolean()) live.add(c);
        JsonObject state = pick(b, "MappedServicesCount", "TollFreeNo");
        state.add("BusinessMode", b.get("Mode"));
        state.addProperty("CampaignId", live.isEmpty() ? 0 : id(live.get(0), "CampaignId"));
        state.addProperty("NoOfLiveCampaigns", live.size());
        state.addProperty("IsActive", !live.isEmpty());
        state.addProperty("IsExpired", live.isEmpty() && !campaigns.isEmpty());
        state.addProperty("IsPaymentStatusPending", false);
        state.add("CampaignList", campaigns);
        return state;
    }

    // ---- devices

    private JsonObject register(JsonObject registration) {
        String deviceId = text(registration, "DeviceId");
        if (deviceId.isEmpty() || text(registration, "DeviceToken").isEmpty())
            throw new HttpError(400, "DeviceId and DeviceToken are required");
        devices.put(deviceId, registration);
        return genericResponse("Device " + deviceId + " registered for user " + text(registration, "UserPid"));
    }

    /** The answer most endpoints give: whether the call succeeded, and its message. */
    static JsonObject answer(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", success);
        answer.addProperty("Message", message);
        return answer;
    }

    // ---- tracking

    /** Records when the user's app last reported the user as active. */
    private JsonObject ping(JsonObject user) {
        user.addProperty("LastPingTime", System.currentTimeMillis());
        return genericResponse("User " + id(user, "UserId") + " pinged");
    }

    /** Keeps the permissions and settings that a user's device reports for the business, refused for another business. */
    private JsonObject devicePermission(JsonObject business, JsonObject permission) {
        long businessId = id(business, "BusinessId"), userId = id(permission, "Userid");
        if (id(permission, "BusinessId") != businessId) throw new HttpError(400, "The permissions are not business " + businessId + "'s");
        user(userId);
        if (!business.has("DevicePermissions")) business.add("DevicePermissions", new JsonObject());
        business.getAsJsonObject("DevicePermissions").add(String.valueOf(userId), permission);
        return genericResponse("Device permissions of user " + userId + " kept for business " + businessId);
    }

    /** Keeps an event that a user's app reports (the app coming back to the front ...) under that user. */
    private JsonObject appEvent(JsonObject event) {
        if (text(event, "eventName").isEmpty()) throw new HttpError(400, "eventName is required");
        JsonObject user = user(id(event, "userPid"));
        if (!user.has("Events")) user.add("Events", new JsonArray());
        user.getAsJsonArray("Events").add(event);
        return genericResponse("Event " + text(event, "eventName") + " kept for user " + id(user, "UserId"));
    }

    private static JsonObject genericResponse(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", "Success");
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", message);
        return answer;
    }

    // ---- store helpers

    private JsonObject user(long userId) {
        JsonObject user = users.get(userId);
        if (user == null) throw new HttpError(404, "No user " + userId);
        return user;
    }

    private JsonObject business(long businessId) {
        JsonObject business = businesses.get(businessId);
        if (business == null) throw new HttpError(404, "No business " + businessId);
        return business;
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("\\d{10}")) throw new HttpError(400, "A 10-digit mobile number is required");
        return mobile;
    }

    private static long id(JsonElement o, String name) {
        JsonElement value = o.getAsJsonObject().get(name);
        if (value == null || value.isJsonNull()) throw new HttpError(400, name + " is required");
        return value.getAsLong();
    }

    private static String text(JsonElement o, String name) {
        JsonElement value = o.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) o.add(name, from.get(name));
        return o;
    }

    // ---- HTTP

    interface Handler { Object handle(Request request); }

    private record Route(String method, Pattern path, Handler handler) {}

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path, Pattern.CASE_INSENSITIVE), handler));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (HttpError e) {
            status = e.status;
            answer = otpResponse(status, e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            status = 400;
            answer = otpResponse(status, "Malformed request: " + e.getMessage());
        }
        byte[] bytes = answer instanceof byte[] file ? file : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean pathServed = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) continue;
            pathServed = true;
            if (route.method.equals(exchange.getRequestMethod())) return route.handler.handle(new Request(exchange, matcher));
        }
        throw new HttpError(pathServed ? 405 : 404, exchange.getRequestMethod() + " " + path + " is not served");
    }

    static final class Request {
        private final Matcher path;
        private final Map<String, String> query = new HashMap<>();
        private final String body;

        Request(HttpExchange exchange, Matcher path) throws IOException {
            this.path = path;
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8).toLowerCase(),
                        kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        long id(int group) {
            return Long.parseLong(path.group(group));
        }

        /** A query parameter (names are matched in any case), or null. */
        String query(String name) {
            return query.get(name.toLowerCase());
        }

        JsonObject body() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        /** The body as sent, for uploads. */
        String rawBody() {
            return body;
        }

        JsonArray bodyArray() {
            return JsonParser.parseString(body).getAsJsonArray();
        }
    }
}
