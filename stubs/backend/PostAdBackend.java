// Part of the backend stand-in (see BackendServer): posting an ad (com.evrodex.businessapp.profile.network.PostAdApi).
// Where the ad is shown: the seed's cities and their localities (with their points), the localities within a distance of
// one of them, whether a locality may be added, the ad's address (placed in the nearest locality) and the place search.
// E-learning (ELearningApi): each campaign's courses (postad-courses.json), courses' batches (none until a course screen
// creates them), their students, sessions, attendance and the e-mails sent to a batch.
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PostAdBackend {
    private final Collection<JsonObject> businesses;
    private final JsonArray cities;
    private final JsonArray courses;
    private final Map<Long, JsonArray> batches = new LinkedHashMap<>();   // course id -> batches
    private final Map<Long, JsonArray> sessions = new LinkedHashMap<>();  // course id -> sessions held
    private final JsonArray students = new JsonArray();
    private final JsonArray emails = new JsonArray();

    private PostAdBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        cities = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json")))
                .getAsJsonObject().getAsJsonArray("Cities");
        courses = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/postad-courses.json"))).getAsJsonArray();
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        PostAdBackend a = new PostAdBackend(businesses);
        server.on("GET", "/api/postad/cities/(\\d+)/localities", r -> a.localities(r.id(1)));
        server.on("GET", "/api/postad/cities/(\\d+)/locality-ads", r -> a.localityAds(r.id(1),
                Long.parseLong(r.query("localityId")), Integer.parseInt(r.query("distance"))));
        server.on("GET", "/api/postad/localities/(\\d+)/eligibility", r -> a.eligibility(r.id(1)));
        server.on("POST", "/api/postad/businesses/(\\d+)/address", r -> a.saveAddress(a.business(r.id(1)), r.body()));
        server.on("GET", "/api/postad/places", r -> a.places(r.query("q"), r.query("city")));
        server.on("GET", "/api/elearning/campaigns/(\\d+)/courses", r -> a.courses(r.id(1)));
        server.on("GET", "/api/elearning/courses/(\\d+)/batches", r -> a.batches(r.id(1)));
        server.on("POST", "/api/elearning/students", r -> a.addToBatch(a.students, r.body()));
        server.on("POST", "/api/elearning/emails", r -> a.addToBatch(a.emails, r.body()));
        server.on("GET", "/api/elearning/courses/(\\d+)/attendance", r -> a.attendance(r.id(1)));
        server.on("GET", "/api/elearning/sessions/(\\d+)/video", r -> a.video(r.id(1)));
        server.on("GET", "/api/elearning/courses/(\\d+)/batches/(\\d+)/live", r -> a.live(r.id(1), r.id(2)));
        server.on("GET", "/api/elearning/courses/(\\d+)/practice", r -> a.link("MeetingLink", "practice/" + r.id(1)));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private JsonObject city(long cityId) {
        for (JsonElement c : cities) if (c.getAsJsonObject().get("CityId").getAsLong() == cityId) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No city " + cityId);
    }

    /** The city that holds the locality, or null. */
    private JsonObject cityOf(long localityId) {
        for (JsonElement c : cities)
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("Localities"))
                if (l.getAsJsonObject().get("LocalityId").getAsLong() == localityId) return c.getAsJsonObject();
        return null;
    }

    private static JsonObject locality(JsonObject city, long localityId) {
        for (JsonElement l : city.getAsJsonArray("Localities"))
            if (l.getAsJsonObject().get("LocalityId").getAsLong() == localityId) return l.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No locality " + localityId + " in " + city.get("CityName").getAsString());
    }

    /** Kilometres between two points (haversine). */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double km(JsonObject l, double lat, double lng) {
        return km(l.get("Lat").getAsDouble(), l.get("Lng").getAsDouble(), lat, lng);
    }

    private JsonArray localities(long cityId) {
        JsonArray answer = new JsonArray();
        for (JsonElement l : city(cityId).getAsJsonArray("Localities")) {
            JsonObject item = new JsonObject();
            item.addProperty("Id", l.getAsJsonObject().get("LocalityId").getAsLong());
            item.addProperty("Name", l.getAsJsonObject().get("LocalityName").getAsString());
            answer.add(item);
        }
        return answer;
    }

    /** The city's localities within distance km of the locality, nearest first, all ticked. */
    private JsonArray localityAds(long cityId, long localityId, int distance) {
        JsonObject city = city(cityId), from = locality(city, localityId);
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement l : city.getAsJsonArray("Localities"))
            if (km(l.getAsJsonObject(), from.get("Lat").getAsDouble(), from.get("Lng").getAsDouble()) <= distance)
                near.add(l.getAsJsonObject());
        near.sort(Comparator.comparingDouble(l -> km(l, from.get("Lat").getAsDouble(), from.get("Lng").getAsDouble())));
        JsonArray answer = new JsonArray();
        for (JsonObject l : near) {
            JsonObject item = new JsonObject();
            item.addProperty("LocalityName", l.get("LocalityName").getAsString());
            item.addProperty("LocalityId", l.get("LocalityId").getAsLong());
            item.addProperty("SortOrder", answer.size());
            item.addProperty("IsSelected", true);
            answer.add(item);
        }
        return answer;
    }

    /** A locality may be added when the seed knows it. */
    private JsonObject eligibility(long localityId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsEligible", cityOf(localityId) != null);
        return answer;
    }

    /** Keeps the ad's address on the business, in the locality nearest its point. */
    private JsonObject saveAddress(JsonObject business, JsonObject address) {
        double lat = address.get("Latitude").getAsDouble(), lng = address.get("Longitude").getAsDouble();
        JsonObject nearest = null, nearestCity = null;
        for (JsonElement c : cities)
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("Localities"))
                if (nearest == null || km(l.getAsJsonObject(), lat, lng) < km(nearest, lat, lng)) {
                    nearest = l.getAsJsonObject();
                    nearestCity = c.getAsJsonObject();
                }
        if (nearest == null) throw new BackendServer.HttpError(404, "No locality near the point");
        JsonObject saved = address.deepCopy();
        saved.addProperty("City", nearestCity.get("CityName").getAsString());
        saved.addProperty("CityName", nearestCity.get("CityName").getAsString());
        saved.addProperty("LocalityId", nearest.get("LocalityId").getAsLong());
        saved.addProperty("LocalityName", nearest.get("LocalityName").getAsString());
        saved.addProperty("AddressId", business.get("BusinessId").getAsLong());
        business.add("PostAdAddress", saved);
        return saved;
    }

    /** Localities whose name holds the text, in the named city when one is given. */
    private JsonArray places(String query, String cityName) {
        JsonArray answer = new JsonArray();
        String q = query == null ? "" : query.toLowerCase();
        for (JsonElement c : cities) {
            JsonObject city = c.getAsJsonObject();
            if (cityName != null && !cityName.isEmpty() && !city.get("CityName").getAsString().equalsIgnoreCase(cityName))
                continue;
            for (JsonElement e : city.getAsJsonArray("Localities")) {
                JsonObject l = e.getAsJsonObject();
                if (!l.get("LocalityName").getAsString().toLowerCase().contains(q)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("Name", l.get("LocalityName").getAsString() + ", " + city.get("CityName").getAsString());
                item.addProperty("Latitude", l.get("Lat").getAsDouble());
                item.addProperty("Longitude", l.get("Lng").getAsDouble());
                answer.add(item);
            }
        }
        return answer;
    }

    // ---- e-learning

    private JsonArray courses(long campaignId) {
        JsonArray answer = new JsonArray();
        for (JsonElement c : courses)
            if (c.getAsJsonObject().get("CampaignId").getAsLong() == campaignId) answer.add(c);
        return answer;
    }

    private JsonArray batches(long courseId) {
        JsonArray answer = new JsonArray();
        for (JsonElement b : batches.getOrDefault(courseId, new JsonArray())) {
            JsonObject item = new JsonObject();
            item.add("Id", b.getAsJsonObject().get("BatchId"));
            item.add("Name", b.getAsJsonObject().get("BatchName"));
            answer.add(item);
        }
        return answer;
    }

    private JsonObject batch(long courseId, long batchId) {
        for (JsonElement b : batches.getOrDefault(courseId, new JsonArray()))
            if (b.getAsJsonObject().get("BatchId").getAsLong() == batchId) return b.getAsJsonObject();
        return null;
    }

    /** Keeps a student or an e-mail for its batch; refused when the course has no such batch. */
    private JsonObject addToBatch(JsonArray store, JsonObject request) {
        JsonObject answer = new JsonObject();
        boolean known = batch(request.get("CourseId").getAsLong(), request.get("BatchId").getAsLong()) != null;
        answer.addProperty("Success", known);
        JsonArray errors = new JsonArray();
        if (known) store.add(request);
        else {
            JsonObject error = new JsonObject();
            error.addProperty("Message", "No batch " + request.get("BatchId").getAsLong() + " in this course");
            errors.add(error);
        }
        answer.add("Errors", errors);
        return answer;
    }

    private JsonObject attendance(long courseId) {
        JsonArray rows = new JsonArray();
        int signedUp = 0;
        for (JsonElement e : batches.getOrDefault(courseId, new JsonArray())) {
            JsonObject b = e.getAsJsonObject(), row = new JsonObject();
            int count = 0, attended = 0;
            for (JsonElement st : students)
                if (st.getAsJsonObject().get("BatchId").getAsLong() == b.get("BatchId").getAsLong()) count++;
            for (JsonElement se : sessions.getOrDefault(courseId, new JsonArray()))
                if (se.getAsJsonObject().get("BatchId").getAsLong() == b.get("BatchId").getAsLong())
                    attended = Math.max(attended, se.getAsJsonObject().get("Attendees").getAsInt());
            row.add("BatchId", b.get("BatchId"));
            row.add("BatchName", b.get("BatchName"));
            row.addProperty("Students", count);
            row.addProperty("Attended", attended);
            rows.add(row);
            signedUp += count;
        }
        JsonObject summary = new JsonObject(), details = new JsonObject(), answer = new JsonObject();
        summary.add("Batches", rows);
        summary.addProperty("StudentsSignedUp", signedUp);
        summary.addProperty("TotalSales", 0);
        details.add("Batches", rows);
        details.add("Sessions", sessions.getOrDefault(courseId, new JsonArray()));
        answer.add("Summary", summary);
        answer.add("Details", details);
        return answer;
    }

    private JsonObject video(long sessionId) {
        for (JsonArray list : sessions.values())
            for (JsonElement se : list)
                if (se.getAsJsonObject().get("SessionId").getAsLong() == sessionId)
                    return link("Video", "recordings/" + sessionId);
        throw new BackendServer.HttpError(404, "No session " + sessionId);
    }

    private JsonObject live(long courseId, long batchId) {
        if (batch(courseId, batchId) == null) throw new BackendServer.HttpError(404, "No batch " + batchId);
        return link("LiveSession", "live/" + courseId + "/" + batchId);
    }

    private JsonObject link(String name, String path) {
        JsonObject link = new JsonObject(), answer = new JsonObject();
        link.addProperty("Url", "https://www.bizapp.example/elearning/" + path);
        answer.add(name, link);
        return answer;
    }
}
