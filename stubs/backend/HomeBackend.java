// Part of the backend stand-in (see BackendServer): the home screen's calls (com.evrodex.businessapp.home.api.HomeApi).
// A business's "Leads" in the store each have a Status and their age in days (DaysAgo, so that the periods hold the
// same leads whatever day the stand-in runs) and may have the customer's Feedback (received, scrap or processing); the
// lead card's counts and the feedback summary are worked out from them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Collection;

final class HomeBackend {
    /** The periods (days) of the lead card's tabs. */
    private static final int[] PERIODS = {1, 7, 30};
    /** Count field, its label field and label, and the lead status counted, of each figure on the lead card. */
    private static final String[][] FIGURES = {
            {"LeadsDelivered", "Leads delivered", null},
            {"LeadAppointmentFixed", "Appointments fixed", "appointment"},
            {"PriorityLead", "Priority leads", "priority"},
            {"LeadsWithCallback", "Waiting for your call", "callback"},
            {"PendingChats", "Waiting for your reply", "chat"},
            {"FollowUps", "Need a follow-up", "followup"},
            {"LeadsAttemptedBySP", "Leads you called", "attempted"},
            {"LeadsConnected", null, "connected"},
            {"JobDone", "Jobs done", "jobdone"},
            {"Reviews", "Reviews", "reviewed"}};

    private final Collection<JsonObject> businesses;

    private HomeBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        HomeBackend home = new HomeBackend(businesses);
        server.on("GET", "/apiv2/Businesses/(\\d+)/lead-stats",
                r -> home.leadStats(r.id(1), Integer.parseInt(r.query("duration"))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/feedback-summary",
                r -> home.feedbackSummary(r.id(1), LocalDate.parse(r.query("from")), LocalDate.parse(r.query("to"))));
    }

    /** The business's lead counts for each period; the one of `duration` days is shown first. */
    private JsonArray leadStats(long businessId, int duration) {
        JsonArray leads = leads(businessId), answer = new JsonArray();
        for (int period : PERIODS) {
            JsonObject stats = new JsonObject();
            stats.addProperty("Key", businessId + "-" + period);
            stats.addProperty("BusinessId", businessId);
            stats.addProperty("Duration", period);
            stats.addProperty("IsDefaultDisplay", period == duration);
            for (String[] figure : FIGURES) {
                int count = 0;
                for (JsonElement l : leads) {
                    JsonObject lead = l.getAsJsonObject();
                    if (lead.get("DaysAgo").getAsInt() < period
                            && (figure[2] == null || figure[2].equalsIgnoreCase(lead.get("Status").getAsString()))) count++;
                }
                stats.addProperty(figure[0], count);
                if (figure[1] != null) stats.addProperty(figure[0] + "Text", figure[1]);
            }
            answer.add(stats);
        }
        return answer;
    }

    /** How many of the business's leads from `from` to `to` got feedback, were scrapped or are being processed. */
    private JsonObject feedbackSummary(long businessId, LocalDate from, LocalDate to) {
        long feedback = 0, scrap = 0, processing = 0;
        for (JsonElement l : leads(businessId)) {
            JsonObject lead = l.getAsJsonObject();
            LocalDate day = LocalDate.now().minusDays(lead.get("DaysAgo").getAsInt());
            if (day.isBefore(from) || day.isAfter(to) || !lead.has("Feedback")) continue;
            switch (lead.get("Feedback").getAsString()) {
                case "received" -> feedback++;
                case "scrap" -> scrap++;
                case "processing" -> processing++;
                default -> { }
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("FeedbackCount", feedback);
        summary.addProperty("ScrapCount", scrap);
        summary.addProperty("ProcessingCount", processing);
        return summary;
    }

    private JsonArray leads(long businessId) {
        for (JsonObject business : businesses) {
            if (business.get("BusinessId").getAsLong() != businessId) continue;
            JsonArray leads = business.getAsJsonArray("Leads");
            return leads == null ? new JsonArray() : leads;
        }
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }
}
