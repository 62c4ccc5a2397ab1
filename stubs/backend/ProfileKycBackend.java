// Part of the backend stand-in (see BackendServer): the profile's KYC area.
// The business account activation (ACIA) of com.evrodex.businessapp.profile.network.AciaApi: a business's "AciaStatus"
// is 1 (not started) until its steps are opened (2) and its campaign is activated (3); its proofs are the seed's "Proofs".
// The payment modes of PaymentModeApi: the modes of MODES, those in the business's "PaymentModes" marked selected.
// The face verification service's key of KycApi: one issued to each user on first asking, the same after that; with an
// issued key, the service checks a document number by the form of its type (NUMBER_FORMS).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class ProfileKycBackend {
    private static final String[] MODES = {"Cash", "Debit / credit card", "UPI", "Cheque", "Net banking"};
    private final Collection<JsonObject> businesses;
    private final JsonArray proofs;
    private final JsonArray cities;
    private final JsonArray categories;
    private final Map<Long, String> faceKeys = new HashMap<>();
    private static final Map<String, String> NUMBER_FORMS = Map.of(
            "PAN", "[A-Z]{5}[0-9]{4}[A-Z]",
            "DRIVING_LICENSE", "[A-Z]{2}[0-9]{2} ?[0-9]{11}",
            "BANK_PROOF", "[0-9]{9,18}",
            "GSTN", "[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]");

    private ProfileKycBackend(Collection<JsonObject> businesses) throws IOException {
        this.businesses = businesses;
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        proofs = seed.getAsJsonArray("Proofs");
        cities = seed.getAsJsonArray("Cities");
        categories = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("categories");
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) throws IOException {
        ProfileKycBackend a = new ProfileKycBackend(businesses);
        server.on("GET", "/api/acia/businesses/(\\d+)/status", r -> a.status(a.business(r.id(1))));
        server.on("GET", "/api/acia/businesses/(\\d+)/steps", r -> a.steps(a.business(r.id(1))));
        server.on("GET", "/api/acia/businesses/(\\d+)/info", r -> a.info(a.business(r.id(1))));
        server.on("GET", "/api/acia/businesses/(\\d+)/kyc", r -> a.kyc(a.business(r.id(1))));
        server.on("GET", "/api/acia/campaigns/(\\d+)/services", r -> a.services(a.byCampaign(r.id(1))));
        server.on("GET", "/api/acia/businesses/(\\d+)/campaign-status", r -> a.campaignStatus(a.business(r.id(1))));
        server.on("POST", "/api/acia/campaigns/(\\d+)/activate", r -> a.activate(a.byCampaign(r.id(1)), Long.parseLong(r.query("userId"))));
        server.on("GET", "/api/profile/users/(\\d+)/kyc/altas-key", r -> a.faceKey(r.id(1)));
        for (String type : NUMBER_FORMS.keySet())
            server.on("GET", "/api/profile/kyc/verify/" + type, r -> a.verify(type, r.query("number"), r.query("key"), r.query("dob"), r.query("ifsc")));
        server.on("GET", "/api/profile/businesses/(\\d+)/payment-modes", r -> a.paymentModes(a.business(r.id(1))));
        server.on("POST", "/api/profile/businesses/(\\d+)/payment-modes", r -> a.savePaymentModes(a.business(r.id(1)), r.bodyArray()));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private static long campaignId(JsonObject business) {
        JsonObject pack = business.getAsJsonObject("Package");
        return pack == null || !pack.has("CampaignId") ? 0 : pack.get("CampaignId").getAsLong();
    }

    private JsonObject byCampaign(long campaignId) {
        for (JsonObject b : businesses) if (campaignId(b) == campaignId && campaignId > 0) return b;
        throw new BackendServer.HttpError(404, "No campaign " + campaignId);
    }

    private static int stage(JsonObject business) {
        return business.has("AciaStatus") ? business.get("AciaStatus").getAsInt() : 1;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private JsonObject status(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Code", stage(business));
        return answer;
    }

    private JsonObject businessInfo(JsonObject business) {
        JsonObject info = new JsonObject();
        info.addProperty("Id", campaignId(business));
        info.addProperty("BusinessName", text(business, "BusinessName"));
        info.addProperty("Email", text(business, "Email"));
        info.addProperty("Website", text(business, "Website"));
        info.addProperty("DisplayName", text(business, "BusinessName"));
        info.addProperty("PrimaryMobile", text(business, "ClaimMobileNo"));
        info.addProperty("ActiveNumber", text(business, "TollFreeNo"));
        info.addProperty("ContactName", text(business, "CustomerName"));
        return info;
    }

    /** The steps open for a business with a campaign that is not active yet. */
    private JsonObject steps(JsonObject business) {
        JsonObject answer = new JsonObject();
        boolean valid = campaignId(business) > 0 && stage(business) != 3;
        answer.addProperty("Valid", valid);
        if (valid) {
            business.addProperty("AciaStatus", 2);
            answer.add("Campaign", businessInfo(business));
        } else {
            answer.addProperty("Message", stage(business) == 3 ? "Your account is already active" : "You have no campaign to activate");
        }
        return answer;
    }

    private JsonObject info(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", true);
        answer.add("BusinessInfo", businessInfo(business));
        return answer;
    }

    private String cityName(long cityId) {
        for (JsonElement c : cities) if (c.getAsJsonObject().get("CityId").getAsLong() == cityId) return text(c.getAsJsonObject(), "CityName");
        return "";
    }

    private JsonObject kyc(JsonObject business) {
        JsonObject details = new JsonObject();
        String gst = text(business, "GstIn");
        details.addProperty("HasGst", !gst.isEmpty());
        details.addProperty("GstIn", gst);
        details.addProperty("GstName", gst.isEmpty() ? "" : text(business, "BusinessName"));
        details.addProperty("Street", text(business, "BusinessAddress"));
        details.addProperty("City", cityName(business.get("CityId").getAsLong()));
        details.addProperty("Pin", text(business, "ZipCode"));
        JsonArray documents = new JsonArray();
        for (JsonElement e : proofs) {
            JsonObject proof = e.getAsJsonObject();
            if (proof.get("BusinessId").getAsLong() != business.get("BusinessId").getAsLong()) continue;
            JsonObject document = new JsonObject();
            document.addProperty("DocumentName", proof.get("TypeId").getAsInt() == 31 ? "Business proof" : "Proof");
            document.addProperty("DocumentNumber", "#" + proof.get("ProofId").getAsLong());
            document.add("DocumentPath", proof.get("PhotoUrl"));
            documents.add(document);
        }
        JsonObject data = new JsonObject();
        data.add("KycDetails", details);
        data.add("Proofs", documents);
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", true);
        answer.add("KycData", data);
        return answer;
    }

    /** The business's city with the needs of its sub category from the catalogue. */
    private JsonObject services(JsonObject business) {
        JsonArray subCategories = new JsonArray();
        String city = cityName(business.get("CityId").getAsLong());
        for (JsonElement e : categories) {
            JsonObject category = e.getAsJsonObject();
            if (category.get("id").getAsLong() != business.get("SubCategoryId").getAsLong()) continue;
            JsonArray needs = new JsonArray();
            for (JsonElement n : category.getAsJsonArray("needs")) {
                JsonObject need = new JsonObject();
                need.add("NeedId", n.getAsJsonObject().get("needId"));
                need.add("NeedName", n.getAsJsonObject().get("needName"));
                need.add("Cpl", n.getAsJsonObject().get("cpl"));
                need.add("LeadFlowCount", n.getAsJsonObject().get("leadFlowCount"));
                needs.add(need);
            }
            JsonObject sub = new JsonObject();
            sub.add("SubCategoryId", category.get("id"));
            sub.add("SubCategoryName", category.get("name"));
            sub.addProperty("CityName", city);
            sub.add("Needs", needs);
            subCategories.add(sub);
        }
        JsonObject cityItem = new JsonObject();
        cityItem.add("CityId", business.get("CityId"));
        cityItem.addProperty("CityName", city);
        cityItem.addProperty("ServiceCount", subCategories.size());
        JsonArray cityList = new JsonArray();
        cityList.add(cityItem);
        JsonObject answer = new JsonObject();
        answer.addProperty("Header", "Cost per lead");
        answer.add("Cities", cityList);
        answer.add("SubCategories", subCategories);
        return answer;
    }

    private JsonObject campaignStatus(JsonObject business) {
        JsonObject answer = new JsonObject();
        boolean ready = campaignId(business) > 0 && stage(business) == 2;
        answer.addProperty("Success", ready);
        if (!ready) {
            answer.addProperty("Message", "Complete the activation steps first");
            return answer;
        }
        JsonObject pack = business.getAsJsonObject("Package");
        JsonObject details = new JsonObject();
        details.addProperty("Message", "Activate " + text(pack, "PackageName") + " for " + text(business, "BusinessName"));
        boolean mapped = business.has("IsServiceMapped") && business.get("IsServiceMapped").getAsBoolean();
        details.addProperty("DeviationText", mapped ? "" : "No services are mapped to your campaign yet");
        answer.add("Details", details);
        return answer;
    }

    private JsonObject activate(JsonObject business, long userId) {
        if (stage(business) != 2) throw new BackendServer.HttpError(409, "Activation steps not completed");
        business.addProperty("AciaStatus", 3);
        business.addProperty("AciaActivatedBy", userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", "Activation started for campaign " + campaignId(business));
        return answer;
    }

    private JsonObject faceKey(long userId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Key", faceKeys.computeIfAbsent(userId, u -> UUID.randomUUID().toString()));
        return answer;
    }

    /** A licence needs a date of birth and a bank account its branch's IFSC besides the number. */
    private JsonObject verify(String type, String number, String key, String dob, String ifsc) {
        if (key == null || !faceKeys.containsValue(key)) throw new BackendServer.HttpError(401, "Unknown service key");
        boolean valid = number != null && number.matches(NUMBER_FORMS.get(type));
        if (type.equals("DRIVING_LICENSE")) valid &= dob != null && dob.matches("[0-9]{2}[-/][0-9]{2}[-/][0-9]{4}|[0-9]{4}-[0-9]{2}-[0-9]{2}");
        if (type.equals("BANK_PROOF")) valid &= ifsc != null && ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", valid ? "success" : "failed");
        return answer;
    }

    private JsonArray paymentModes(JsonObject business) {
        JsonArray chosen = business.has("PaymentModes") ? business.getAsJsonArray("PaymentModes") : new JsonArray();
        JsonArray modes = new JsonArray();
        for (int i = 0; i < MODES.length; i++) {
            JsonObject mode = new JsonObject();
            mode.add("BusinessId", business.get("BusinessId"));
            mode.addProperty("PaymentMode", MODES[i]);
            mode.addProperty("PaymentTypeId", i + 1);
            mode.addProperty("IsOnline", i >= 2 && i != 3);
            mode.addProperty("IsSelected", chosen.contains(new com.google.gson.JsonPrimitive(i + 1)));
            modes.add(mode);
        }
        return modes;
    }

    /** The modes sent marked selected become the business's; a mode type that is not known is refused. */
    private JsonObject savePaymentModes(JsonObject business, JsonArray sent) {
        JsonArray chosen = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject mode = e.getAsJsonObject();
            int type = mode.get("PaymentTypeId").getAsInt();
            if (type < 1 || type > MODES.length) throw new BackendServer.HttpError(400, "Unknown payment mode " + type);
            if (mode.has("IsSelected") && mode.get("IsSelected").getAsBoolean()) chosen.add(type);
        }
        business.add("PaymentModes", chosen);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", chosen.size() + " payment modes saved");
        return answer;
    }
}
