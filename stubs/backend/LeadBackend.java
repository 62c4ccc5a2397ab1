// Part of the backend stand-in (see BackendServer): the lead endpoints (shared.business.app.core.api.LeadApi and the
// unattempted-lead count of app.network.MiscApi). A business's "Leads" in the store have an id, a Status, the customer
// (CustomerName, Mobile) and the need (NeedId, Need); the calls the app reports are kept on the lead as "Interactions"
// (one per call date), and a called lead that was waiting for a call (priority, callback) becomes "attempted".
// What else a lead carries (LEAD_FIELDS: its quotes, chats, hires and bookings, premium charge, payment request ...)
// is served as the store keeps it.
// The lead list pages through a business's leads by status category (the codes of STATUS_CODES), period, need, search,
// star and feedback; its row actions (read, star, status, job done, reject, ask for a rating) change the stored lead.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class LeadBackend {
    /** The statuses of a lead that nobody has called yet. */
    private static final Set<String> UNATTEMPTED = Set.of("priority", "callback");
    /** The status categories the list filters by (the app's LeadFilterType codes) and the statuses each holds. */
    private static final Map<String, Set<String>> STATUS_CODES = Map.of(
            "120", Set.of("priority", "callback"), "145", Set.of("priority"), "20", Set.of("callback"),
            "190", Set.of("attempted"), "200", Set.of("connected", "chat", "followup"), "130", Set.of("appointment"),
            "50", Set.of("jobdone", "reviewed"));
    /** The status filter group's items: label and category code. */
    private static final String[][] STATUS_ITEMS = {
            {"New", "120"}, {"Called", "190"}, {"Spoken to", "200"}, {"Appointment fixed", "130"}, {"Job done", "50"}};
    /** The date filter group's items: label and period in days (0: a range the user picks). */
    private static final String[][] DATE_ITEMS = {{"Today", "1"}, {"Last 7 days", "7"}, {"Last 30 days", "30"}, {"Custom date", "0"}};
    /**
     * The fields of a stored lead that its detail serves under the same name, where the lead has them: what the lead
     * detail acts on (offers, chats, hires, bookings, premium charge, buying, the payment asked, the job's date, fee,
     * bonus and report, feedback, mail, locality), its kind (LeadType), the discount on the cost per lead, the city of a
     * customer from elsewhere, the customer's payments, the days asked for, the request's photos and voice notes, its
     * containment zone details and its branding and order.
     */
    private static final String[] LEAD_FIELDS = {"IsPaid", "Quotes", "Chats", "Hires", "Bookings", "PremiumCharge",
            "IsPremiumUsed", "IsBuyable", "IsPurchased", "IsBuyNowAvailable", "IsVendorApproved", "IsCreditsLow",
            "PaymentRequest", "ServiceDate", "ServiceFee", "BonusAmount", "JcrStatus", "Cpo", "Containment", "Complaints",
            "Email", "RedirectUrl", "LocalityId", "LeadType", "CPLDiscountPercentage", "MultiCityName", "IsHidden", "ShowsCpl",
            "Payments", "Dates", "ImageUrls", "AudioUrls", "ZoneDetails", "BrandingId", "OrderId"};
    private final Collection<JsonObject> businesses;

    private LeadBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        LeadBackend leads = new LeadBackend(businesses);
        server.on("GET", "/apiv5/businessleads/un-atttempt", r -> leads.unattempted(Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/call-interaction", r -> leads.record(r.body().getAsJsonObject("Interaction")));
        server.on("POST", "/apiv5/businessleads/call-interactions", r -> leads.recordAll(r.body().getAsJsonArray("Interactions")));
        server.on("GET", "/apiv5/businessleads/(\\d+)", r -> leads.detail(r.id(1), Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/list", r -> leads.list(Long.parseLong(r.query("businessid")), r.body()));
        server.on("GET", "/apiv5/businessleads/filters", r -> leads.filters(Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/(\\d+)/read", r -> leads.change(r.id(1), 0, "Seen", r.body().get("IsRead")));
        server.on("POST", "/apiv5/businessleads/(\\d+)/star", r -> leads.change(r.id(1), 0, "Starred", r.body().get("Starred")));
        server.on("POST", "/apiv5/businessleads/(\\d+)/status", r -> leads.change(r.id(1), 0, "Status", r.body().get("Status")));
        server.on("POST", "/apiv5/businessleads/(\\d+)/job-done", r -> leads.jobDone(r.id(1), Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/(\\d+)/reject", r -> leads.reject(r.id(1), Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/(\\d+)/ask-rating", r -> leads.askRating(r.id(1), Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/call-recording-consent", r -> leads.consent(Long.parseLong(r.query("businessid")), r.body()));
        server.on("GET", "/apiv5/businessleads/(\\d+)/tags", r -> leads.tags(r.id(1), Long.parseLong(r.query("businessid"))));
        server.on("POST", "/apiv5/businessleads/custom-tag", r -> leads.addTag(r.body().getAsJsonObject("CustomTag")));
        server.on("POST", "/apiv5/businessleads/tags", r -> leads.tagLead(Long.parseLong(r.query("businessid")), r.body().getAsJsonObject("LeadTagUpdate")));
    }

    /** The business's own tags ("Tags"), those that the lead carries ("TagIds") marked. */
    private JsonObject tags(long leadId, long businessId) {
        JsonObject lead = lead(leadId, businessId);
        JsonArray carried = lead.has("TagIds") ? lead.getAsJsonArray("TagIds") : new JsonArray();
        JsonArray tags = new JsonArray();
        for (JsonElement element : businessTags(businessId)) {
            JsonObject tag = element.getAsJsonObject().deepCopy();
            tag.addProperty("IsSelected", carried.contains(tag.get("TagId")));
            tags.add(tag);
        }
        JsonObject answer = new JsonObject();
        answer.add("Tags", tags);
        return answer;
    }

    /** A tag of the business's own naming; a name it has already is refused. */
    private JsonObject addTag(JsonObject request) {
        String name = request == null || !request.has("TagName") ? "" : request.get("TagName").getAsString().trim();
        if (name.isEmpty()) throw new BackendServer.HttpError(400, "TagName is required");
        JsonArray tags = businessTags(request.get("BusinessId").getAsLong());
        int id = 0;
        for (JsonElement tag : tags) {
            if (tag.getAsJsonObject().get("TagName").getAsString().equalsIgnoreCase(name)) {
                JsonObject answer = new JsonObject();
                answer.addProperty("IsSuccess", false);
                answer.addProperty("Message", "The tag " + name + " exists already");
                return answer;
            }
            id = Math.max(id, tag.getAsJsonObject().get("TagId").getAsInt());
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("TagId", id + 1);
        tag.addProperty("TagName", name);
        tags.add(tag);
        return done("Tag added");
    }

    /** The tags that the lead carries from now on, each one of the business's. */
    private JsonObject tagLead(long businessId, JsonObject request) {
        JsonObject lead = lead(request.get("UserNeedReqId").getAsLong(), businessId);
        JsonArray known = new JsonArray();
        for (JsonElement tag : businessTags(businessId)) known.add(tag.getAsJsonObject().get("TagId"));
        JsonArray ids = request.getAsJsonArray("TagIds");
        for (JsonElement id : ids) if (!known.contains(id)) throw new BackendServer.HttpError(400, "No tag " + id);
        lead.add("TagIds", ids);
        return done("Tags updated");
    }

    private JsonArray businessTags(long businessId) {
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId) continue;
            if (!business.has("Tags")) business.add("Tags", new JsonArray());
            return business.getAsJsonArray("Tags");
        }
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    /** The lead as the app's Lead reads it. */
    private JsonObject detail(long leadId, long businessId) {
        JsonObject lead = lead(leadId, businessId);
        JsonObject answer = new JsonObject();
        answer.addProperty("UserNeedRequestId", leadId);
        answer.add("NeedDefinitionId", lead.get("NeedId"));
        answer.add("BusinessId", lead.get("BusinessId"));
        answer.add("UserName", lead.get("CustomerName"));
        answer.add("UserDisplayNo", lead.get("Mobile"));
        answer.add("NeedDefinitionName", lead.get("Need"));
        answer.addProperty("IsSeenOrNot", flag(lead, "Seen"));
        answer.addProperty("Starred", flag(lead, "Starred"));
        answer.add("DisplayStatus", lead.get("Status"));
        answer.addProperty("CreatedDate", LocalDate.now().minusDays(lead.get("DaysAgo").getAsInt()).toString());
        if (lead.has("Feedback")) answer.add("Feedback", lead.get("Feedback"));
        if (lead.has("Slots")) answer.add("Slots", lead.get("Slots"));
        if (lead.has("Quote")) answer.add("Quote", lead.get("Quote"));
        for (String field : LEAD_FIELDS) if (lead.has(field)) answer.add(field, lead.get(field));
        return answer;
    }

    /** The page (Page, Limit) of the business's leads, newest first, that match every filter of the request. */
    private JsonArray list(long businessId, JsonObject request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lead : leads(businessId)) if (matches(lead, request)) found.add(lead);
        found.sort(Comparator.comparingInt(l -> l.get("DaysAgo").getAsInt()));
        int limit = request.get("Limit").getAsInt(), from = (request.get("Page").getAsInt() - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(found.size(), from + limit); i++)
            page.add(detail(found.get(i).get("LeadId").getAsLong(), businessId));
        return page;
    }

    private static boolean matches(JsonObject lead, JsonObject request) {
        String status = lead.get("Status").getAsString();
        int daysAgo = lead.get("DaysAgo").getAsInt();
        for (JsonElement o : request.getAsJsonArray("Filters")) {
            JsonObject option = o.getAsJsonObject();
            List<String> values = new ArrayList<>();
            for (String v : option.get("Value").getAsString().split(",")) if (!v.isBlank()) values.add(v.trim());
            switch (option.get("FilterType").getAsInt()) {
                case 1:
                    if (!values.isEmpty() && values.stream().noneMatch(code -> STATUS_CODES.getOrDefault(code, Set.of(status)).contains(status))) return false;
                    break;
                case 2:
                    LocalDate created = LocalDate.now().minusDays(daysAgo);
                    if (option.get("IsDateRange").getAsBoolean()) {
                        if (created.isBefore(LocalDate.parse(option.get("FromDate").getAsString().substring(0, 10)))
                                || created.isAfter(LocalDate.parse(option.get("ToDate").getAsString().substring(0, 10)))) return false;
                    } else if (!values.isEmpty() && Integer.parseInt(values.get(0)) > 0 && daysAgo >= Integer.parseInt(values.get(0))) {
                        return false;
                    }
                    break;
                case 4:
                    if (!values.isEmpty() && !values.contains(lead.get("NeedId").getAsString())) return false;
                    break;
                default:
                    break;
            }
        }
        String search = request.has("Search") ? request.get("Search").getAsString().toLowerCase() : "";
        if (!search.isEmpty() && (lead.get("CustomerName").getAsString() + " " + lead.get("Need").getAsString() + " "
                + lead.get("Mobile").getAsString()).toLowerCase().indexOf(search) < 0) return false;
        if (request.has("Status") && "20".equals(request.get("Status").getAsString()) && !flag(lead, "Starred")) return false;
        if (request.has("FollowUp") && request.get("FollowUp").getAsBoolean() && !"followup".equals(status)) return false;
        return !(request.has("IsReview") && request.get("IsReview").getAsBoolean()
                && !(lead.has("Feedback") && "received".equals(lead.get("Feedback").getAsString())));
    }

    /** The filter groups of the business's leads: status, date, and the needs its leads are for. */
    private JsonObject filters(long businessId) {
        JsonArray groups = new JsonArray();
        groups.add(group(1, STATUS_ITEMS, false));
        groups.add(group(2, DATE_ITEMS, true));
        Map<String, String> needs = new TreeMap<>();
        for (JsonObject lead : leads(businessId)) needs.put(lead.get("NeedId").getAsString(), lead.get("Need").getAsString());
        String[][] needItems = new String[needs.size()][];
        int i = 0;
        for (Map.Entry<String, String> need : needs.entrySet()) needItems[i++] = new String[] {need.getValue(), need.getKey()};
        groups.add(group(4, needItems, false));
        JsonObject data = new JsonObject();
        data.add("Filters", groups);
        JsonObject answer = new JsonObject();
        answer.add("Data", data);
        return answer;
    }

    private static JsonObject group(int groupId, String[][] items, boolean dates) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < items.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", groupId * 1000 + i + 1);
            item.addProperty("FilterItemName", items[i][0]);
            item.addProperty("FilterItemText", items[i][0]);
            item.addProperty("FilterItemId", Long.parseLong(items[i][1]));
            item.addProperty("FilterGroupId", groupId);
            item.addProperty("IsDateRangeControl", dates && "0".equals(items[i][1]));
            list.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("FilterGroupId", groupId);
        group.add("FilterItems", list);
        return group;
    }

    /** Sets one field of the lead (read, starred, status) and answers it done. */
    private JsonObject change(long leadId, long businessId, String field, JsonElement value) {
        if (value == null || value.isJsonNull()) throw new BackendServer.HttpError(400, field + " is required");
        lead(leadId, businessId).add(field, value);
        return done("Lead updated");
    }

    private JsonObject jobDone(long leadId, long businessId) {
        lead(leadId, businessId).addProperty("Status", "jobdone");
        JsonObject result = new JsonObject();
        result.addProperty("IsSuccess", true);
        result.addProperty("IsRedirect", false);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject answer = done("Job done");
        answer.add("Results", results);
        return answer;
    }

    /** The business turns the lead down: it leaves the business's leads. */
    private JsonObject reject(long leadId, long businessId) {
        JsonObject lead = lead(leadId, businessId);
        for (JsonObject business : businesses)
            if (business.has("Leads")) business.getAsJsonArray("Leads").remove(lead);
        return done("Lead removed");
    }

    private JsonObject askRating(long leadId, long businessId) {
        JsonObject lead = lead(leadId, businessId);
        if (!STATUS_CODES.get("50").contains(lead.get("Status").getAsString())) {
            JsonObject answer = new JsonObject();
            answer.addProperty("IsSuccess", false);
            answer.addProperty("ErrorMessage", "A rating can be asked for once the job is done");
            return answer;
        }
        lead.addProperty("RatingRequests", (lead.has("RatingRequests") ? lead.get("RatingRequests").getAsInt() : 0) + 1);
        return done("Rating request sent to " + lead.get("CustomerName").getAsString());
    }

    private JsonObject consent(long businessId, JsonObject request) {
        for (JsonObject business : businesses)
            if (business.get("BusinessId").getAsLong() == businessId) business.add("CallRecordingConsent", request.get("IsConsentGiven"));
        return done("Consent saved");
    }

    private static JsonObject done(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", message);
        return answer;
    }

    private static boolean flag(JsonObject lead, String name) {
        return lead.has(name) && lead.get(name).getAsBoolean();
    }

    private List<JsonObject> leads(long businessId) {
        List<JsonObject> leads = new ArrayList<>();
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId || !business.has("Leads")) continue;
            for (JsonElement lead : business.getAsJsonArray("Leads")) {
                lead.getAsJsonObject().addProperty("BusinessId", businessId);
                leads.add(lead.getAsJsonObject());
            }
        }
        return leads;
    }

    /** Keeps the call on its lead (a second report of the same call date replaces the first) and answers it back. */
    private JsonObject record(JsonObject interaction) {
        if (interaction == null || !interaction.has("date") || interaction.get("date").getAsLong() <= 0)
            throw new BackendServer.HttpError(400, "An interaction with a positive date is required");
        JsonObject lead = lead(interaction.get("userNeedRequestId").getAsLong(),
                interaction.has("businessId") ? interaction.get("businessId").getAsLong() : 0);
        JsonArray calls = lead.has("Interactions") ? lead.getAsJsonArray("Interactions") : new JsonArray();
        for (int i = calls.size() - 1; i >= 0; i--)
            if (calls.get(i).getAsJsonObject().get("date").getAsLong() == interaction.get("date").getAsLong()) calls.remove(i);
        calls.add(interaction.deepCopy());
        lead.add("Interactions", calls);
        if (UNATTEMPTED.contains(lead.get("Status").getAsString())) lead.addProperty("Status", "attempted");
        return interaction;
    }

    private JsonObject recordAll(JsonArray interactions) {
        if (interactions == null) throw new BackendServer.HttpError(400, "Interactions are required");
        for (JsonElement interaction : interactions) record(interaction.getAsJsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", interactions.size() + " interactions saved");
        return answer;
    }

    private JsonObject unattempted(long businessId) {
        int all = 0, unattempted = 0;
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId || !business.has("Leads")) continue;
            for (JsonElement lead : business.getAsJsonArray("Leads")) {
                all++;
                if (UNATTEMPTED.contains(lead.getAsJsonObject().get("Status").getAsString())) unattempted++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("UnattemptLeadCount", unattempted);
        answer.addProperty("LeadCount", all);
        answer.addProperty("TotalUnattemptLeadCount", unattempted);
        return answer;
    }

    /** The lead of that id, of that business (of any business when businessId is 0); its BusinessId is filled in. */
    private JsonObject lead(long leadId, long businessId) {
        for (JsonObject business : businesses) {
            long id = business.get("BusinessId").getAsLong();
            if ((businessId != 0 && id != businessId) || !business.has("Leads")) continue;
            for (JsonElement element : business.getAsJsonArray("Leads")) {
                JsonObject lead = element.getAsJsonObject();
                if (lead.get("LeadId").getAsLong() != leadId) continue;
                lead.addProperty("BusinessId", id);
                return lead;
            }
        }
        throw new BackendServer.HttpError(404, "No lead " + leadId + (businessId == 0 ? "" : " of business " + businessId));
    }
}
