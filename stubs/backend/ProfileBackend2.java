// Part of the backend stand-in (see BackendServer): the profile screens of city and locality search, business
// information and executives. The cities and their localities are the "Cities" of seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

final class ProfileBackend2 {
    private final Collection<JsonObject> businesses;
    private final JsonArray cities;
    private final JsonArray categories;
    /** Identity id -> executive (with its BusinessId and, once saved, its Businesses). */
    private final Map<Long, JsonObject> executives = new LinkedHashMap<>();
    private long nextIdentityId = 900;
    private final JsonArray proofs;
    /** The users' KYC documents (UserId, DocumentId, CategoryId, ProofId, DocumentNumber, Status). */
    private final JsonArray kycDocuments;
    /** The businesses' work hours, one row a day (BusinessId, Id, Day, FromTime, ToTime, LunchFromTime, LunchToTime, OpenAll24). */
    private final JsonArray workHours;
    /** Uploaded proof photos by document id: their size in bytes, until a KYC submission names them. */
    private final Map<String, Integer> uploads = new LinkedHashMap<>();

    private ProfileBackend2(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        cities = seed.getAsJsonArray("Cities");
        for (JsonElement e : seed.getAsJsonArray("Executives")) {
            executives.put(e.getAsJsonObject().get("IdentityId").getAsLong(), e.getAsJsonObject().deepCopy());
        }
        proofs = seed.getAsJsonArray("Proofs").deepCopy();
        kycDocuments = seed.getAsJsonArray("KycDocuments").deepCopy();
        workHours = seed.getAsJsonArray("WorkHours").deepCopy();
        categories = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("categories");
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        ProfileBackend2 p = new ProfileBackend2(businesses);
        server.on("GET", "/api/profile/cities/search", r -> p.searchCities(r.query("q")));
        server.on("GET", "/api/profile/cities/(\\d+)/localities/search", r -> p.searchLocalities(r.id(1), r.query("q")));
        server.on("GET", "/api/profile/businesses/(\\d+)/executives", r -> p.executives(p.business(r.id(1))));
        server.on("GET", "/api/profile/businesses/(\\d+)/executives/(\\d+)", r -> p.executive(p.business(r.id(1)), r.id(2)));
        server.on("POST", "/api/profile/businesses/(\\d+)/executives/(\\d+)/status",
                r -> p.setStatus(p.business(r.id(1)), r.id(2), Boolean.parseBoolean(r.query("active"))));
        server.on("POST", "/api/profile/businesses/(\\d+)/executives", r -> p.saveExecutive(p.business(r.id(1)), r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/proofs", r -> p.proofs(p.business(r.id(1)), Long.parseLong(r.query("typeId"))));
        server.on("POST", "/api/profile/businesses/(\\d+)/proofs/(\\d+)/delete", r -> p.deleteProof(p.business(r.id(1)), r.id(2)));
        server.on("GET", "/api/profile/users/(\\d+)/kyc", r -> p.kycDocuments(r.id(1)));
        server.on("POST", "/api/profile/users/(\\d+)/kyc/uploads", r -> p.upload(r.rawBody()));
        server.on("POST", "/api/profile/users/(\\d+)/kyc", r -> p.submitKyc(r.id(1), r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/address", r -> p.address(p.business(r.id(1))));
        server.on("GET", "/api/profile/businesses/(\\d+)/details", r -> p.details(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/details", r -> p.saveAddress(p.business(r.id(1)), r.body()));
        server.on("POST", "/api/profile/businesses/(\\d+)/description", r -> p.saveDescription(p.business(r.id(1)), r.body()));
        server.on("POST", "/api/profile/businesses/(\\d+)/address/locate", r -> p.locate(r.body()));
        server.on("GET", "/api/profile/businesses/(\\d+)/workhours", r -> p.workHours(p.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/workhours", r -> p.saveWorkHours(p.business(r.id(1)), r.body()));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private static boolean matches(String name, String query) {
        return query != null && !query.isBlank() && name.toLowerCase().contains(query.trim().toLowerCase());
    }

    private static JsonObject items(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    /** Cities whose name holds the query. */
    private JsonObject searchCities(String query) {
        JsonArray found = new JsonArray();
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject();
            if (!matches(city.get("CityName").getAsString(), query)) continue;
            JsonObject item = new JsonObject();
            item.add("CityId", city.get("CityId"));
            item.add("CityName", city.get("CityName"));
            found.add(item);
        }
        return items(found);
    }

    /** Localities of one city whose name holds the query, each with its city. */
    private JsonObject searchLocalities(long cityId, String query) {
        JsonArray found = new JsonArray();
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject();
            if (city.get("CityId").getAsLong() != cityId) continue;
            for (JsonElement l : city.getAsJsonArray("Localities")) {
                JsonObject locality = l.getAsJsonObject();
                if (!matches(locality.get("LocalityName").getAsString(), query)) continue;
                JsonObject item = locality.deepCopy();
                item.add("CityId", city.get("CityId"));
                item.add("CityName", city.get("CityName"));
                found.add(item);
            }
            return items(found);
        }
        throw new BackendServer.HttpError(404, "No city " + cityId);
    }

    private static JsonObject answer(boolean success, String message, String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", success);
        answer.addProperty("Message", message);
        answer.addProperty("ErrorMessage", error);
        return answer;
    }

    private JsonObject staffMember(JsonObject business, long identityId) {
        JsonObject e = executives.get(identityId);
        if (e == null || e.get("BusinessId").getAsLong() != business.get("BusinessId").getAsLong()) {
            throw new BackendServer.HttpError(404, "No executive " + identityId);
        }
        return e;
    }

    /** The business's executives, without their forms. */
    private JsonArray executives(JsonObject business) {
        JsonArray list = new JsonArray();
        for (JsonObject e : executives.values()) {
            if (e.get("BusinessId").getAsLong() != business.get("BusinessId").getAsLong()) continue;
            JsonObject row = e.deepCopy();
            row.remove("Businesses");
            list.add(row);
        }
        return list;
    }

    private static JsonObject choice(JsonElement id, JsonElement name, boolean checked) {
        JsonObject c = new JsonObject();
        c.add("Id", id);
        c.add("Name", name);
        c.addProperty("IsChecked", checked);
        return c;
    }

    private static JsonObject option(String idName, long id, String name, String flag, boolean value, String extra, int extraValue) {
        JsonObject o = new JsonObject();
        o.addProperty(idName, id);
        o.addProperty("Name", name);
        o.addProperty(flag, value);
        o.addProperty(extra, extraValue);
        return o;
    }

    /** The blank form of one business: its cities (its own checked), the needs of its category, roles and access. */
    private JsonObject businessForm(JsonObject business) {
        JsonObject form = new JsonObject();
        form.add("BusinessId", business.get("BusinessId"));
        form.add("BusinessName", business.get("BusinessName"));
        form.addProperty("IsCheck", true);
        JsonArray days = new JsonArray();
        for (JsonElement e : cities) {
            JsonObject city = e.getAsJsonObject();
            days.add(choice(city.get("CityId"), city.get("CityName"),
                    city.get("CityId").getAsLong() == business.get("CityId").getAsLong()));
        }
        form.add("Days", days);
        JsonArray services = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() != business.get("SubCategoryId").getAsLong()) continue;
            for (JsonElement n : c.getAsJsonArray("needs")) {
                services.add(choice(n.getAsJsonObject().get("needId"), n.getAsJsonObject().get("needName"), false));
            }
        }
        form.add("Services", services);
        JsonArray roles = new JsonArray();
        roles.add(option("RoleId", 1, "Owner", "IsPrimary", true, "RoleType", 1));
        roles.add(option("RoleId", 2, "Manager", "IsPrimary", false, "RoleType", 2));
        roles.add(option("RoleId", 3, "Executive", "IsPrimary", false, "RoleType", 3));
        form.add("Roles", roles);
        JsonArray settings = new JsonArray();
        settings.add(option("SettingId", 1, "Leads", "IsChecked", true, "Type", 1));
        settings.add(option("SettingId", 2, "Profile", "IsChecked", false, "Type", 2));
        settings.add(option("SettingId", 3, "Campaigns", "IsChecked", false, "Type", 3));
        form.add("Settings", settings);
        form.add("ExecutiveHours", new JsonArray());
        return form;
    }

    /** One executive with its form; identity id 0 gives a blank executive of the business. */
    private JsonObject executive(JsonObject business, long identityId) {
        JsonObject e = identityId == 0 ? new JsonObject() : staffMember(business, identityId).deepCopy();
        if (!e.has("Businesses")) {
            JsonArray forms = new JsonArray();
            forms.add(businessForm(business));
            e.add("Businesses", forms);
        }
        if (identityId == 0) e.addProperty("IdentityId", 0);
        return e;
    }

    private JsonObject setStatus(JsonObject business, long identityId, boolean active) {
        staffMember(business, identityId).addProperty("IsActive", active);
        return answer(true, active ? "Activated" : "Deactivated", null);
    }

    /** Adds (IdentityId 0) or updates an executive; a number can belong to one executive of the business only. */
    private JsonObject saveExecutive(JsonObject business, JsonObject executive) {
        long identityId = executive.get("IdentityId").getAsLong();
        String mobile = executive.get("MobileNumber").getAsString();
        for (JsonObject e : executives.values()) {
            if (e.get("BusinessId").equals(business.get("BusinessId")) && e.get("MobileNumber").getAsString().equals(mobile)
                    && e.get("IdentityId").getAsLong() != identityId) {
                return answer(false, null, "The number " + mobile + " is already an executive's");
            }
        }
        JsonObject stored = identityId == 0 ? new JsonObject() : staffMember(business, identityId);
        if (identityId == 0) {
            identityId = nextIdentityId++;
            stored.addProperty("IsActive", true);
            executives.put(identityId, stored);
        }
        stored.add("BusinessId", business.get("BusinessId"));
        stored.addProperty("IdentityId", identityId);
        stored.add("DisplayName", executive.get("DisplayName"));
        stored.addProperty("MobileNumber", mobile);
        stored.add("Businesses", executive.get("Businesses"));
        return answer(true, null, null);
    }

    /** The business's proofs of one kind, their photos served by this server. */
    private JsonArray proofs(JsonObject business, long typeId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : proofs) {
            JsonObject proof = e.getAsJsonObject();
            if (!proof.get("BusinessId").equals(business.get("BusinessId")) || proof.get("TypeId").getAsLong() != typeId) continue;
            JsonObject copy = proof.deepCopy();
            copy.addProperty("PhotoUrl", System.getProperty(BackendServer.URL_PROPERTY) + proof.get("PhotoUrl").getAsString());
            found.add(copy);
        }
        return found;
    }

    private JsonObject deleteProof(JsonObject business, long proofId) {
        for (int i = 0; i < proofs.size(); i++) {
            JsonObject proof = proofs.get(i).getAsJsonObject();
            if (proof.get("BusinessId").equals(business.get("BusinessId")) && proof.get("ProofId").getAsLong() == proofId) {
                proofs.remove(i);
                return answer(true, "Proof deleted", null);
            }
        }
        throw new BackendServer.HttpError(404, "No proof " + proofId);
    }

    private JsonArray kycDocuments(long userId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : kycDocuments) {
            if (e.getAsJsonObject().get("UserId").getAsLong() == userId) found.add(e);
        }
        return found;
    }

    private JsonObject upload(String photo) {
        if (photo.isEmpty()) throw new BackendServer.HttpError(400, "No photo");
        String documentId = "DOC-" + (kycDocuments.size() + uploads.size() + 1);
        uploads.put(documentId, photo.length());
        JsonObject answer = new JsonObject();
        answer.addProperty("DocumentId", documentId);
        return answer;
    }

    /** Each document handed in replaces the user's document of its category, to be verified. */
    private JsonArray submitKyc(long userId, JsonObject request) {
        for (JsonElement e : request.getAsJsonArray("Documents")) {
            JsonObject details = e.getAsJsonObject();
            String documentId = details.get("DocumentId").getAsString();
            if (!uploads.containsKey(documentId)) throw new BackendServer.HttpError(404, "No upload " + documentId);
            long categoryId = details.get("CategoryId").getAsLong();
            for (int i = kycDocuments.size() - 1; i >= 0; i--) {
                JsonObject d = kycDocuments.get(i).getAsJsonObject();
                if (d.get("UserId").getAsLong() == userId && d.get("CategoryId").getAsLong() == categoryId) kycDocuments.remove(i);
            }
            JsonObject document = new JsonObject();
            document.addProperty("UserId", userId);
            document.addProperty("DocumentId", documentId);
            document.addProperty("CategoryId", categoryId);
            document.add("ProofId", details.get("ProofId"));
            document.add("DocumentNumber", details.get("DocumentNumber"));
            document.addProperty("Id", Integer.parseInt(documentId.substring("DOC-".length())));
            document.addProperty("Status", "Pending verification");
            kycDocuments.add(document);
        }
        return kycDocuments(userId);
    }

    /** The business's street, and the locality and city of its area. */
    private JsonObject address(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.add("Street", business.get("BusinessAddress"));
        for (String key : new String[]{"Landmark", "FullAddress", "Latitude", "Longitude", "Pincodes"}) {
            if (business.has(key)) answer.add(key, business.get(key));
        }
        for (JsonElement c : cities) {
            JsonObject city = c.getAsJsonObject();
            if (!city.get("CityId").equals(business.get("CityId"))) continue;
            answer.add("City", city.get("CityName"));
            answer.add("CityId", city.get("CityId"));
            JsonObject locality = new JsonObject();
            locality.add("CityId", city.get("CityId"));
            locality.add("CityName", city.get("CityName"));
            for (JsonElement l : city.getAsJsonArray("Localities")) {
                if (!l.getAsJsonObject().get("LocalityId").equals(business.get("AreaId"))) continue;
                answer.add("LocalityName", l.getAsJsonObject().get("LocalityName"));
                answer.add("LocalityId", business.get("AreaId"));
                locality.add("LocalityId", business.get("AreaId"));
                locality.add("LocalityName", l.getAsJsonObject().get("LocalityName"));
            }
            answer.add("Locality", locality);
        }
        return answer;
    }

    /** The edited address: street, landmark, locality, point and the line read there. */
    private JsonObject saveAddress(JsonObject business, JsonObject profile) {
        if (!profile.has("Street") || profile.get("Street").getAsString().isBlank()) throw new BackendServer.HttpError(400, "No street");
        business.add("BusinessAddress", profile.get("Street"));
        if (profile.has("LocalityId")) business.add("AreaId", profile.get("LocalityId"));
        for (String key : new String[]{"Landmark", "FullAddress", "Latitude", "Longitude", "Pincodes", "AddressLog", "Contacts", "CompanyName", "OwnerName", "CompanyTypeId", "NoOfEmployees", "YearsOfExperience"}) {
            if (profile.has(key)) business.add(key, profile.get(key));
        }
        return answer(true, "Address saved", null);
    }

    /** A new description ("About") of more than 50 characters replaces the business's. */
    private JsonObject saveDescription(JsonObject business, JsonObject request) {
        String about = request.has("About") ? request.get("About").getAsString().trim() : "";
        if (about.length() <= 50) throw new BackendServer.HttpError(400, "A description has more than 50 characters");
        business.addProperty("About", about);
        return answer(true, "Description saved", null);
    }

    /** The city and the nearest locality of a picked point (by its distance to each locality's centre). */
    private JsonObject locate(JsonObject address) {
        double lat = address.get("Latitude").getAsDouble(), lng = address.get("Longitude").getAsDouble();
        JsonObject answer = address.deepCopy();
        double best = Double.MAX_VALUE;
        for (JsonElement c : cities) {
            JsonObject city = c.getAsJsonObject();
            for (JsonElement l : city.getAsJsonArray("Localities")) {
                JsonObject locality = l.getAsJsonObject();
                if (!locality.has("Lat")) continue;
                double d = Math.pow(locality.get("Lat").getAsDouble() - lat, 2) + Math.pow(locality.get("Lng").getAsDouble() - lng, 2);
                if (d >= best) continue;
                best = d;
                answer.add("City", city.get("CityName"));
                answer.add("CityName", city.get("CityName"));
                answer.add("CityId", city.get("CityId"));
                answer.add("LocalityId", locality.get("LocalityId"));
                answer.add("LocalityName", locality.get("LocalityName"));
                answer.add("AreaName", locality.get("LocalityName"));
            }
        }
        if (best == Double.MAX_VALUE) throw new BackendServer.HttpError(404, "No locality near " + lat + "," + lng);
        return answer;
    }

    /** The business's profile details: its address, its own fields, its reviews' count and mean rating, its category. */
    private JsonObject details(JsonObject business) {
        JsonObject answer = address(business);
        for (String key : new String[]{"BusinessName", "ClaimMobileNo", "Email", "Website", "About", "NoOfEmployees", "YearsOfExperience", "Contacts", "CompanyName", "OwnerName", "CompanyTypeId"}) {
            if (business.has(key)) answer.add(key, business.get(key));
        }
        JsonArray reviews = business.has("Reviews") ? business.getAsJsonArray("Reviews") : new JsonArray();
        int sum = 0;
        for (JsonElement r : reviews) sum += r.getAsJsonObject().get("Rating").getAsInt();
        answer.addProperty("ReviewCount", reviews.size());
        answer.addProperty("Rating", reviews.isEmpty() ? 0 : Math.round((float) sum / reviews.size()));
        JsonArray categories = new JsonArray();
        if (business.has("SubCategoryId")) {
            JsonObject category = new JsonObject();
            category.add("id", business.get("SubCategoryId"));
            categories.add(category);
        }
        answer.add("Categories", categories);
        return answer;
    }

    private JsonArray workHours(JsonObject business) {
        JsonArray found = new JsonArray();
        for (JsonElement e : workHours) {
            if (e.getAsJsonObject().get("BusinessId").equals(business.get("BusinessId"))) found.add(e);
        }
        return found;
    }

    /** The week sent replaces the business's hours; a day is given once. */
    private JsonObject saveWorkHours(JsonObject business, JsonObject request) {
        JsonArray week = request.getAsJsonArray("WorkHours");
        java.util.Set<Integer> days = new java.util.HashSet<>();
        for (JsonElement e : week) {
            int day = e.getAsJsonObject().get("Day").getAsInt();
            if (day < 1 || day > 7 || !days.add(day)) throw new BackendServer.HttpError(400, "Day " + day + " is not one day of the week");
        }
        for (int i = workHours.size() - 1; i >= 0; i--) {
            if (workHours.get(i).getAsJsonObject().get("BusinessId").equals(business.get("BusinessId"))) workHours.remove(i);
        }
        long id = 1;
        for (JsonElement e : week) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.add("BusinessId", business.get("BusinessId"));
            row.addProperty("Id", id++);
            workHours.add(row);
        }
        return answer(true, "Work hours saved", null);
    }
}
