// Part of the backend stand-in (see BackendServer): the business map and the acquisition screens.
// The map moves a business's point (Latitude, Longitude of its store entry). The acquisition info screen reads the
// campaign up for activation (the business's Package) with its campaigns, and tells the business's executive that
// the owner shares the screen (a notification kept on the business, refused while there is nothing to activate): the
// executive's console (an engine of the Agora stand-in, stubs/io/agora/rtc) joins the business's screen-share channel,
// named by its customer id, and stays there to watch.
// The GST step reads the business's GST registration, checks that a new GSTIN is no other business's and is a
// GSTIN (state code and check character), keeps uploaded invoice photos, and keeps the submitted number with its
// invoice on the business.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

final class AcquisitionBackend {
    private final Collection<JsonObject> businesses;
    /** Uploaded invoice photos by their url: their size in bytes. */
    private final Map<String, Integer> invoices = new LinkedHashMap<>();
    /** The executive's console in each business's screen-share channel, by the business's id. */
    private final Map<Long, RtcEngine> consoles = new LinkedHashMap<>();

    private AcquisitionBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        AcquisitionBackend b = new AcquisitionBackend(businesses);
        server.on("POST", "/api/profile/businesses/(\\d+)/location",
                r -> b.locate(b.business(r.id(1)), r.query("Latitude"), r.query("Longitude")));
        server.on("GET", "/api/acquisition/businesses/(\\d+)/campaign", r -> b.campaign(b.business(r.id(1))));
        server.on("POST", "/api/acquisition/businesses/(\\d+)/notify", r -> b.notify(b.business(r.id(1)), r.query("UserId")));
        server.on("GET", "/api/acquisition/businesses/(\\d+)/gst", r -> b.gst(b.business(r.id(1))));
        server.on("GET", "/api/acquisition/businesses/(\\d+)/gst/duplicate", r -> b.duplicate(b.business(r.id(1)), r.query("GstNumber")));
        server.on("GET", "/api/acquisition/gst/validate", r -> b.validate(r.query("GstNumber")));
        server.on("POST", "/api/acquisition/businesses/(\\d+)/gst/invoice", r -> b.invoice(b.business(r.id(1)), r.rawBody()));
        server.on("POST", "/api/acquisition/businesses/(\\d+)/gst", r -> b.submitGst(b.business(r.id(1)), r.body()));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private synchronized JsonObject locate(JsonObject business, String latitude, String longitude) {
        double lat, lng;
        try {
            lat = Double.parseDouble(latitude);
            lng = Double.parseDouble(longitude);
        } catch (NullPointerException | NumberFormatException e) {
            throw new BackendServer.HttpError(400, "Latitude and Longitude are required");
        }
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180 || (lat == 0 && lng == 0))
            throw new BackendServer.HttpError(400, "No point at " + lat + "," + lng);
        business.addProperty("Latitude", lat);
        business.addProperty("Longitude", lng);
        return answer("Location updated");
    }

    private static JsonObject answer(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", message);
        return answer;
    }

    private static long packageCampaign(JsonObject business) {
        JsonObject pack = business.getAsJsonObject("Package");
        return pack == null || !pack.has("CampaignId") ? 0 : pack.get("CampaignId").getAsLong();
    }

    private static boolean activated(JsonObject business) {
        return business.has("AciaActivatedBy") || business.has("AccountActivated") && business.get("AccountActivated").getAsBoolean();
    }

    private JsonObject campaign(JsonObject business) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("CampaignId", packageCampaign(business));
        campaign.addProperty("IsAccountActivated", activated(business));
        JsonArray items = new JsonArray();
        if (business.has("Campaigns")) {
            for (JsonElement e : business.getAsJsonArray("Campaigns")) {
                JsonObject item = new JsonObject();
                item.add("CampaignId", e.getAsJsonObject().get("CampaignId"));
                item.addProperty("IsAccountActivated", activated(business));
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Campaign", campaign);
        answer.add("CampaignItems", items);
        return answer;
    }

    private synchronized JsonObject notify(JsonObject business, String userId) {
        if (userId == null || userId.isEmpty()) throw new BackendServer.HttpError(400, "UserId is required");
        if (packageCampaign(business) == 0 || activated(business))
            throw new BackendServer.HttpError(409, "Nothing to activate for business " + business.get("BusinessId"));
        JsonArray sent = business.has("ExecutiveNotifications") ? business.getAsJsonArray("ExecutiveNotifications") : new JsonArray();
        sent.add(Long.parseLong(userId));
        business.add("ExecutiveNotifications", sent);
        consoles.computeIfAbsent(business.get("BusinessId").getAsLong(), id -> new RtcEngine(new IRtcEngineEventHandler() {}))
                .joinChannel(null, business.get("CustomerId").getAsString(), null, 0);
        return answer("Executive notified: user " + userId + " shares the screen");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private JsonObject gst(JsonObject business) {
        JsonObject held = business.has("Gst") ? business.getAsJsonObject("Gst") : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("Id", held.has("Id") ? held.get("Id").getAsLong() : 0);
        answer.add("BusinessId", business.get("BusinessId"));
        answer.add("ProfileId", business.get("BusinessId"));
        answer.addProperty("BusinessName", text(business, "BusinessName"));
        answer.addProperty("GstNumber", text(held, "GstNumber"));
        answer.addProperty("IsRegistered", !text(held, "GstNumber").isEmpty());
        answer.addProperty("InvoiceUrl", held.has("InvoiceUrl") ? text(held, "InvoiceUrl") : null);
        answer.addProperty("State", text(held, "State"));
        return answer;
    }

    private static JsonObject check(boolean valid, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsValid", valid);
        answer.addProperty("Message", message);
        return answer;
    }

    private JsonObject duplicate(JsonObject business, String gstNumber) {
        String number = gstNumber == null ? "" : gstNumber.trim().toUpperCase();
        for (JsonObject other : businesses) {
            if (other != business && other.has("Gst") && number.equals(text(other.getAsJsonObject("Gst"), "GstNumber")))
                return check(false, "This GST number is registered to another business");
        }
        return check(true, "");
    }

    private static final String GST_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /** A GSTIN: a state code of 01 to 38, a PAN, the entity's number, Z, and its check character. */
    private JsonObject validate(String gstNumber) {
        String number = gstNumber == null ? "" : gstNumber.trim().toUpperCase();
        if (!number.matches("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]"))
            return check(false, "Enter a valid GST number");
        int state = Integer.parseInt(number.substring(0, 2));
        if (state < 1 || state > 38) return check(false, "No state has the code " + number.substring(0, 2));
        int sum = 0;
        for (int i = 0; i < 14; i++) {
            int product = GST_CHARS.indexOf(number.charAt(i)) * (i % 2 == 0 ? 1 : 2);
            sum += product / 36 + product % 36;
        }
        char expected = GST_CHARS.charAt((36 - sum % 36) % 36);
        if (number.charAt(14) != expected) return check(false, "This GST number does not exist");
        return check(true, "");
    }

    private synchronized JsonObject invoice(JsonObject business, String photo) {
        if (photo.isEmpty()) throw new BackendServer.HttpError(400, "No invoice photo");
        String url = "https://www.bizapp.example/gst-invoices/" + business.get("BusinessId") + "-" + (invoices.size() + 1) + ".jpg";
        invoices.put(url, photo.length());
        JsonObject answer = new JsonObject();
        answer.addProperty("Url", url);
        return answer;
    }

    private synchronized JsonObject submitGst(JsonObject business, JsonObject request) {
        String number = text(request, "GstNumber").trim().toUpperCase();
        JsonObject valid = validate(number);
        if (!valid.get("IsValid").getAsBoolean()) return failure(valid.get("Message").getAsString());
        if (!duplicate(business, number).get("IsValid").getAsBoolean()) return failure("This GST number is registered to another business");
        String url = text(request, "InvoiceUrl");
        JsonObject held = business.has("Gst") ? business.getAsJsonObject("Gst") : null;
        if (!invoices.containsKey(url) && (held == null || !url.equals(text(held, "InvoiceUrl"))))
            return failure("Attach the GST invoice");
        JsonObject gst = new JsonObject();
        gst.addProperty("Id", held != null && held.has("Id") ? held.get("Id").getAsLong() : business.get("BusinessId").getAsLong());
        gst.addProperty("GstNumber", number);
        gst.addProperty("InvoiceUrl", url);
        gst.addProperty("State", number.substring(0, 2));
        gst.add("CampaignId", request.get("CampaignId"));
        business.add("Gst", gst);
        return answer("GST details saved");
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", false);
        answer.addProperty("Message", message);
        return answer;
    }
}
