// Part of the backend stand-in (see BackendServer): the home screen's calls (com.evrodex.businessapp.home.api.HomeApi,
// and the add-on package of base.feature.domain.viewmodel.AddOnApi that the home screen opens).
// A business's "Leads" in the store each have a Status and their age in days (DaysAgo, so that the periods hold the
// same leads whatever day the stand-in runs) and may have the customer's Feedback (received, scrap or processing); the
// lead card's counts, the feedback summary and the score card are worked out from them and from the profile's fields.
// "Nudges" are the business's pushed notifications (see PushBackend; IsSeen once the bell is opened), campaigns with a
// "Pause" are paused, and
// package requests, add-on packages and orders are kept on the business, and so are its "Referrals" (refer and earn),
// its "Redeemed" points (won on the scratch cards of "Rewards", see RewardsBackend), its "Offers" and whether it takes
// suggested leads.
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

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
        server.on("GET", "/apiv2/Businesses/(\\d+)/score", r -> home.score(home.business(r.id(1))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/nudges", r -> home.nudges(home.business(r.id(1)), false));
        server.on("POST", "/apiv2/Businesses/(\\d+)/nudges/seen", r -> home.seen(home.business(r.id(1)), r.body()));
        server.on("GET", "/apiv2/Businesses/(\\d+)/notifications", r -> home.page(home.nudges(home.business(r.id(1)), false),
                Integer.parseInt(r.query("page")), Integer.parseInt(r.query("size"))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/splash-nudges", r -> home.nudges(home.business(r.id(1)), true));
        server.on("GET", "/apiv2/Businesses/(\\d+)/paused-campaigns", r -> home.paused(home.business(r.id(1))));
        server.on("POST", "/apiv2/campaigns/resume-all", r -> home.resumeAll(Long.parseLong(r.query("UserId"))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/reward-points", r -> home.rewardPoints(home.business(r.id(1))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/social-presence", r -> home.flag(home.business(r.id(1)), "SocialPresence"));
        server.on("GET", "/apiv2/Businesses/(\\d+)/paid-business", r -> home.paidBusiness(home.business(r.id(1))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/appointment", r -> home.appointment(home.business(r.id(1))));
        server.on("POST", "/apiv2/Businesses/(\\d+)/package-request", r -> home.packageRequest(home.business(r.id(1)), r.body()));
        server.on("GET", "/api/addon/business/(\\d+)/packages", r -> home.addOns(home.business(r.id(1))));
        server.on("GET", "/api/addon/business/(\\d+)/platform-fee", r -> home.platformFee(home.business(r.id(1))));
        server.on("POST", "/api/addon/business/(\\d+)/subscribe", r -> home.subscribe(home.business(r.id(1)), r.body()));
        server.on("POST", "/api/addon/order", r -> home.order(home.business(r.body().get("BusinessId").getAsLong()), r.body()));
        server.on("GET", "/apiv2/Businesses/(\\d+)/summary", r -> home.summary(home.business(r.id(1)), Long.parseLong(r.query("campaignId"))));
        server.on("POST", "/apiv2/loan-consent", r -> home.loanConsent(r.body()));
        server.on("GET", "/apiv2/feedback-categories", r -> feedbackCategories(r.query("type")));
        server.on("GET", "/apiv2/faqs", r -> faqs());
        server.on("GET", "/apiv2/faqs/search", r -> searchFaqs(r.query("q")));
        server.on("GET", "/apiv2/faqs/(\\d+)", r -> faq((int) r.id(1)));
        server.on("GET", "/apiv2/Businesses/(\\d+)/feedback-campaigns", r -> home.feedbackCampaigns(home.business(r.id(1))));
        server.on("POST", "/apiv2/Businesses/(\\d+)/email-feedback", r -> home.feedback(home.business(r.id(1)), r.body()));
        server.on("GET", "/apiv2/Businesses/(\\d+)/referrals", r -> array(home.business(r.id(1)), "Referrals"));
        server.on("POST", "/apiv2/referrals", r -> home.refer(r.body()));
        server.on("POST", "/apiv2/suggestions/subscribe", r -> home.suggestions(r.body(), true));
        server.on("POST", "/apiv2/suggestions/unsubscribe", r -> home.suggestions(r.body(), false));
        server.on("GET", "/apiv2/Businesses/(\\d+)/rewards", r -> home.rewards(home.business(r.id(1))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/rewards-history", r -> home.rewardsHistory(home.business(r.id(1))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/offers", r -> home.offers(home.business(r.id(1))));
        server.on("GET", "/apiv2/Businesses/(\\d+)/redeem-history", r -> array(home.business(r.id(1)), "Redeemed"));
        server.on("GET", "/apiv2/Businesses/(\\d+)/redeem-campaigns", r -> home.redeemCampaigns(home.business(r.id(1))));
        server.on("POST", "/apiv2/Businesses/(\\d+)/redeem", r -> home.redeem(home.business(r.id(1)), r.body()));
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

    private JsonObject business(long businessId) {
        for (JsonObject business : businesses)
            if (business.get("BusinessId").getAsLong() == businessId) return business;
        throw new BackendServer.HttpError(404, "No business " + businessId);
    }

    /** A business referred by another: kept on the referrer, pending until it joins; a number referred twice is refused. */
    private JsonObject refer(JsonObject request) {
        JsonObject business = business(Long.parseLong(request.get("ReferredById").getAsString()));
        JsonArray referrals = array(business, "Referrals");
        String mobile = request.get("Mobile").getAsString();
        for (JsonElement r : referrals)
            if (mobile.equals(r.getAsJsonObject().get("Mobile").getAsString()))
                throw new BackendServer.HttpError(409, "This number is referred already");
        long id = referrals.size() + 1;
        JsonObject referral = new JsonObject();
        referral.addProperty("ReferralId", id);
        referral.addProperty("Name", request.get("Name").getAsString());
        referral.addProperty("Mobile", mobile);
        referral.addProperty("City", request.get("City").getAsString());
        referral.addProperty("CategoryId", request.get("CategoryId").getAsLong());
        referral.addProperty("Status", "Pending");
        referral.addProperty("ReferralCode", "REF" + business.get("BusinessId").getAsLong() + "-" + id);
        referral.addProperty("Amount", "0");
        referral.addProperty("Date", LocalDate.now().toString());
        referrals.add(referral);
        JsonObject answer = new JsonObject();
        answer.addProperty("ReferralId", id);
        return answer;
    }

    /** Suggested leads on or off for each business of the request, in the categories it names. */
    private JsonObject suggestions(JsonObject request, boolean on) {
        for (JsonElement id : request.getAsJsonArray("TransformerIds")) {
            JsonObject business = business(id.getAsLong());
            business.addProperty("SuggestionsSubscribed", on);
            business.add("SuggestionCategories", request.get("CategoryIds"));
        }
        return answer(true, on ? "Subscribed" : "Unsubscribed");
    }

    /** Points a day that may be redeemed. */
    private static final int REDEEM_LIMIT = 500;

    /** Points won on the campaign's scratched cards (all campaigns for 0), less those redeemed on it. */
    private static int balance(JsonObject business, long campaignId) {
        int points = 0;
        for (JsonElement r : array(business, "Rewards")) {
            JsonObject reward = r.getAsJsonObject();
            if (reward.get("Scratched").getAsBoolean() && (campaignId == 0 || reward.get("CampaignId").getAsLong() == campaignId))
                points += reward.get("Amount").getAsInt();
        }
        for (JsonElement r : array(business, "Redeemed"))
            if (campaignId == 0 || r.getAsJsonObject().get("CampaignId").getAsLong() == campaignId)
                points -= r.getAsJsonObject().get("Amount").getAsInt();
        return points;
    }

    private static int redeemableToday(JsonObject business) {
        int today = 0;
        for (JsonElement r : array(business, "Redeemed"))
            if (LocalDate.now().toString().equals(r.getAsJsonObject().get("Date").getAsString()))
                today += r.getAsJsonObject().get("Amount").getAsInt();
        return REDEEM_LIMIT - today;
    }

    private JsonObject rewards(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.addProperty("EarnedPoints", balance(business, 0));
        return answer;
    }

    private JsonArray rewardsHistory(JsonObject business) {
        JsonArray history = new JsonArray();
        for (JsonElement r : array(business, "Rewards")) {
            JsonObject reward = r.getAsJsonObject(), item = new JsonObject();
            boolean scratched = reward.get("Scratched").getAsBoolean();
            item.add("Title", reward.get("Content"));
            item.addProperty("Description", "Campaign " + reward.get("CampaignId").getAsLong());
            item.addProperty("Points", scratched ? reward.get("Amount").getAsInt() : 0);
            item.addProperty("Status", scratched ? "Scratched" : "Waiting to be scratched");
            history.add(item);
        }
        return history;
    }

    private JsonObject offers(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.add("Offers", array(business, "Offers"));
        return answer;
    }

    /** Each campaign with points left on it, and what of them may be redeemed today. */
    private JsonObject redeemCampaigns(JsonObject business) {
        JsonArray campaigns = new JsonArray();
        int today = redeemableToday(business);
        List<Long> seen = new ArrayList<>();
        for (JsonElement r : array(business, "Rewards")) {
            long id = r.getAsJsonObject().get("CampaignId").getAsLong();
            int left = balance(business, id);
            if (seen.contains(id) || left <= 0) continue;
            seen.add(id);
            JsonObject campaign = new JsonObject();
            campaign.addProperty("CampaignId", id);
            campaign.addProperty("Amount", Math.min(left, Math.max(today, 0)));
            campaign.addProperty("RedeemableAmount", left);
            campaign.addProperty("Message", "You can redeem " + Math.max(today, 0) + " points more today");
            campaigns.add(campaign);
        }
        JsonObject answer = new JsonObject();
        answer.add("Campaigns", campaigns);
        answer.addProperty("Message", campaigns.size() == 0 ? "You have no points to redeem" : null);
        return answer;
    }

    /** Redeems the points on the campaign when it holds them and today's limit allows. */
    private JsonObject redeem(JsonObject business, JsonObject request) {
        long campaignId = request.get("CampaignId").getAsLong();
        int amount = request.get("Amount").getAsInt();
        if (amount <= 0 || amount > balance(business, campaignId)) return answer(false, "Not enough points on this campaign");
        if (amount > redeemableToday(business)) return answer(false, "Today's limit of " + REDEEM_LIMIT + " points is reached");
        JsonObject redeemed = new JsonObject();
        redeemed.addProperty("CampaignId", campaignId);
        redeemed.addProperty("Amount", amount);
        redeemed.addProperty("Date", LocalDate.now().toString());
        array(business, "Redeemed").add(redeemed);
        return answer(true, "Redeemed");
    }

    private static JsonArray array(JsonObject business, String name) {
        if (!business.has(name)) business.add(name, new JsonArray());
        return business.getAsJsonArray(name);
    }

    /**
     * The business's pushed nudges (PushBackend's "Nudges"), newest (highest NudgeId) first, as the home screen reads
     * them: all of them for the bell and its history, or only the full-screen (IsSplash) ones not seen yet.
     */
    private JsonArray nudges(JsonObject business, boolean splashOnly) {
        List<JsonObject> items = new ArrayList<>();
        array(business, "Nudges").forEach(n -> items.add(n.getAsJsonObject()));
        items.sort(Comparator.comparingLong((JsonObject n) -> n.get("NudgeId").getAsLong()).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject nudge : items) {
            boolean seen = nudge.has("IsSeen") && nudge.get("IsSeen").getAsBoolean();
            if (splashOnly && (seen || !nudge.has("IsSplash") || !nudge.get("IsSplash").getAsBoolean())) continue;
            JsonObject item = new JsonObject();
            item.add("NudgeId", nudge.get("NudgeId"));
            item.add("Title", nudge.get("Subject"));
            item.add("NudgeText", nudge.get("Message"));
            item.add("Text", nudge.get("Message"));
            item.add("NudgeSentDate", nudge.get("SentDate"));
            item.add("ImageUrl", nudge.get("SplashUrl"));
            item.add("ClickActionUrl", nudge.get("ClickActionUrl"));
            item.addProperty("Seen", seen);
            answer.add(item);
        }
        return answer;
    }

    private JsonArray page(JsonArray items, int page, int size) {
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) answer.add(items.get(i));
        return answer;
    }

    /** Marks the notifications up to the request's NudgeId seen; answers how many stay unseen. */
    private JsonObject seen(JsonObject business, JsonObject request) {
        long upTo = request.get("NudgeId").getAsLong(), unseen = 0;
        for (JsonElement n : array(business, "Nudges")) {
            JsonObject nudge = n.getAsJsonObject();
            if (nudge.get("NudgeId").getAsLong() <= upTo) nudge.addProperty("IsSeen", true);
            if (!nudge.has("IsSeen") || !nudge.get("IsSeen").getAsBoolean()) unseen++;
        }
        JsonObject count = new JsonObject();
        count.addProperty("Count", unseen);
        return count;
    }

    /**
     * The score card: profile completeness (the share of the profile's fields filled in, with a nudge for each
     * missing one), response rate (leads called of all leads), job completion (jobs done of all leads) and their mean;
     * beside it the same figures of the businesses of its category, the best first, and its rank among them.
     */
    private JsonObject score(JsonObject business) {
        JsonArray nudges = new JsonArray();
        float[] mine = measure(business, nudges);
        float completeness = mine[0], response = mine[1], job = mine[2], overall = Math.round((completeness + response + job) / 3);
        List<float[]> category = new ArrayList<>();
        for (JsonObject other : businesses)
            if (java.util.Objects.equals(other.get("SubCategoryId"), business.get("SubCategoryId"))) category.add(measure(other, new JsonArray()));
        category.sort(Comparator.comparingDouble(m -> -(m[0] + m[1] + m[2])));
        JsonArray items = new JsonArray(), top = new JsonArray();
        int rank = 1;
        for (float[] m : category) {
            float theirs = Math.round((m[0] + m[1] + m[2]) / 3);
            items.add(part(theirs));
            if (theirs > overall) rank++;
        }
        float[] best = category.get(0);
        JsonObject topScore = part(Math.round(best[1]));
        topScore.addProperty("Score", Math.round((best[0] + best[1] + best[2]) / 3) / 10f);
        top.add(topScore);
        JsonObject breakdown = new JsonObject();
        breakdown.add("Completeness", part(completeness));
        breakdown.add("Overall", part(overall));
        JsonObject responseRate = new JsonObject();
        responseRate.addProperty("ResponseRate", Math.round(response));
        breakdown.add("ProfileScoreDetails", responseRate);
        breakdown.add("JobCompletion", part(job));
        JsonObject details = new JsonObject(), summary = new JsonObject(), count = new JsonObject(), card = new JsonObject();
        details.add("UserId", business.get("OwnerUserId"));
        count.addProperty("Count", mine[3]);
        summary.add("LeadsNotCalled", count);
        JsonObject scoreDetails = new JsonObject(), position = new JsonObject(), myScore = new JsonObject();
        scoreDetails.add("MyScore", part(overall / 10f));
        position.addProperty("Category", rank + "/" + category.size());
        scoreDetails.add("Rank", position);
        myScore.add("Responsiveness", part(Math.round(response)));
        card.add("Details", details);
        card.add("ScoreBreakdown", breakdown);
        card.add("ResponseSummary", summary);
        card.add("Nudges", nudges);
        card.add("ScoreItems", items);
        card.add("ScoreDetails", scoreDetails);
        card.add("MyScore", myScore);
        card.add("TopScores", top);
        return card;
    }

    /** A business's completeness, response rate and job completion (percent) and its leads not called today; its nudges go to `nudges`. */
    private static float[] measure(JsonObject business, JsonArray nudges) {
        String[][] fields = {{"G1", "BusinessName", "Add your business name"}, {"G5", "BusinessAddress", "Add your address"},
                {"G5", "TollFreeNo", "Add a contact number"}, {"G3", "Description", "Describe your business"},
                {"G7", "IsServiceMapped", "Add the services you offer"}};
        int filled = 0;
        for (String[] field : fields) {
            JsonElement value = business.get(field[1]);
            boolean done = value != null && !value.isJsonNull() && !value.getAsString().isEmpty() && !value.getAsString().equals("false");
            if (done) filled++;
            JsonObject nudge = new JsonObject();
            nudge.addProperty("id", field[0]);
            nudge.addProperty("Title", field[2]);
            nudge.addProperty("Point", 100 / fields.length);
            nudge.addProperty("IsCompleted", done);
            nudge.addProperty("Type", "pcs");
            nudge.addProperty("Visibility", true);
            nudges.add(nudge);
        }
        JsonArray leads = array(business, "Leads");
        int called = 0, jobs = 0, notCalledToday = 0;
        for (JsonElement l : leads) {
            JsonObject lead = l.getAsJsonObject();
            String status = lead.get("Status").getAsString();
            if (status.equals("priority") || status.equals("callback")) {
                if (lead.get("DaysAgo").getAsInt() == 0) notCalledToday++;
            } else called++;
            if (status.equals("jobdone") || status.equals("reviewed")) jobs++;
        }
        return new float[] {100f * filled / fields.length, leads.isEmpty() ? 0 : 100f * called / leads.size(),
                leads.isEmpty() ? 0 : 100f * jobs / leads.size(), notCalledToday};
    }

    private static JsonObject part(float value) {
        JsonObject part = new JsonObject();
        part.addProperty("Value", value);
        return part;
    }

    private JsonArray paused(JsonObject business) {
        JsonArray answer = new JsonArray();
        for (JsonElement c : array(business, "Campaigns")) {
            JsonObject campaign = c.getAsJsonObject();
            if (!campaign.has("Pause")) continue;
            JsonObject pause = new JsonObject();
            pause.add("CampaignId", campaign.get("CampaignId"));
            pause.add("BusinessId", business.get("BusinessId"));
            pause.add("StartDate", campaign.getAsJsonObject("Pause").get("FromDate"));
            pause.add("StopDate", campaign.getAsJsonObject("Pause").get("ToDate"));
            answer.add(pause);
        }
        return answer;
    }

    private JsonObject resumeAll(long userId) {
        int resumed = 0;
        for (JsonObject business : businesses) {
            if (business.get("OwnerUserId").getAsLong() != userId) continue;
            for (JsonElement c : array(business, "Campaigns"))
                if (c.getAsJsonObject().remove("Pause") != null) resumed++;
        }
        return answer(true, resumed + " campaigns resumed");
    }

    /** The reward waiting for the business (its first one not scratched yet), if any. */
    private JsonObject rewardPoints(JsonObject business) {
        JsonObject points = new JsonObject();
        points.addProperty("Enabled", false);
        for (JsonElement r : array(business, "Rewards")) {
            JsonObject reward = r.getAsJsonObject();
            if (reward.get("Scratched").getAsBoolean()) continue;
            points.addProperty("Enabled", true);
            points.add("CampaignId", reward.get("CampaignId"));
            points.add("Amount", reward.get("Amount"));
            points.add("Content", reward.get("Content"));
            break;
        }
        return points;
    }

    private JsonObject flag(JsonObject business, String name) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Enabled", business.has(name) && business.get(name).getAsBoolean());
        return answer;
    }

    /** Activation of a paid business: on hold (Status) while its live campaign's payment is pending. */
    private JsonObject paidBusiness(JsonObject business) {
        JsonObject answer = new JsonObject();
        for (JsonElement c : array(business, "Campaigns")) {
            JsonObject campaign = c.getAsJsonObject();
            if (campaign.get("Expired").getAsBoolean()) continue;
            answer.add("Status", campaign.has("HoldReason") ? campaign.get("HoldReason") : null);
            answer.add("Description", campaign.get("Package"));
        }
        return answer;
    }

    private JsonObject appointment(JsonObject business) {
        if (!business.has("Appointment")) throw new BackendServer.HttpError(404, "No appointment");
        return business.getAsJsonObject("Appointment");
    }

    private JsonObject packageRequest(JsonObject business, JsonObject request) {
        JsonArray requests = array(business, "PackageRequests");
        requests.add(request);
        JsonObject answer = new JsonObject(), details = new JsonObject();
        answer.addProperty("Success", true);
        answer.addProperty("Message", "Thank you, we will call you about the package");
        details.addProperty("Count", requests.size());
        answer.add("Details", details);
        return answer;
    }

    private JsonObject addOns(JsonObject business) {
        JsonObject answer = new JsonObject();
        answer.add("Packages", array(business, "AddOnPackages"));
        return answer;
    }

    private long platformFee(JsonObject business) {
        return business.has("PlatformFee") ? business.get("PlatformFee").getAsLong() : 0;
    }

    private JsonObject subscribe(JsonObject business, JsonObject request) {
        array(business, "AddOnPackages").add(request.get("PackageType"));
        return answer(true, "Add-on package added");
    }

    private JsonObject order(JsonObject business, JsonObject request) {
        JsonArray orders = array(business, "Orders");
        orders.add(request);
        array(business, "AddOnPackages").add(request.get("OrderTypeId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("OrderId", business.get("BusinessId").getAsLong() * 1000 + orders.size());
        answer.add("Amount", request.getAsJsonObject("Price").get("AdOnAmount"));
        return answer;
    }

    /** The business's package and its campaigns (each with its Type; [campaignId] 0: all of them). */
    private JsonObject summary(JsonObject business, long campaignId) {
        JsonObject answer = new JsonObject();
        answer.add("PackageInfo", business.get("Package"));
        JsonArray items = new JsonArray();
        for (JsonElement c : array(business, "Campaigns")) {
            JsonObject campaign = c.getAsJsonObject();
            long id = campaign.get("CampaignId").getAsLong();
            if (campaignId != 0 && id != campaignId) continue;
            JsonObject item = new JsonObject();
            item.addProperty("Id", id);
            item.addProperty("Type", campaign.has("Type") ? campaign.get("Type").getAsInt() : 0);
            items.add(item);
        }
        answer.add("Items", items);
        return answer;
    }

    /** Keeps the user's consent to a bank's loan on the user's business; the amount is 2 to 200 lakh. */
    private JsonObject loanConsent(JsonObject consent) {
        long userId = consent.get("UserId").getAsLong(), amount = consent.get("Amount").getAsLong();
        JsonObject answer = new JsonObject();
        JsonObject business = null;
        for (JsonObject b : businesses)
            if (b.has("OwnerUserId") && b.get("OwnerUserId").getAsLong() == userId) business = b;
        boolean ok = business != null && amount >= 2 && amount <= 200 && !consent.get("BankId").getAsString().isEmpty();
        if (ok) array(business, "LoanConsents").add(consent);
        answer.addProperty("IsSuccess", ok);
        answer.addProperty("Message", ok ? "Consent sent to the bank" : "No loan consent: unknown user, bank or amount");
        return answer;
    }

    /** The subjects of each kind of feedback that support takes. */
    private static final String[][] FEEDBACK_SUBJECTS = {
            {"Email", "Leads"}, {"Email", "Payments"}, {"Email", "My campaign"}, {"Email", "App problem"}, {"Email", "others"}};

    private static JsonObject feedbackCategories(String type) {
        JsonArray categories = new JsonArray();
        for (int i = 0; i < FEEDBACK_SUBJECTS.length; i++) {
            if (!FEEDBACK_SUBJECTS[i][0].equals(type)) continue;
            JsonObject category = new JsonObject();
            category.addProperty("Id", i + 1);
            category.addProperty("Name", FEEDBACK_SUBJECTS[i][1]);
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("Categories", categories);
        return answer;
    }

    /** The business's campaigns as the feedback screen lists them: package, then contact ("|" between parts). */
    private JsonArray feedbackCampaigns(JsonObject business) {
        JsonArray answer = new JsonArray();
        for (JsonElement c : array(business, "Campaigns")) {
            JsonObject campaign = c.getAsJsonObject(), detail = new JsonObject();
            detail.add("CampaignId", campaign.get("CampaignId"));
            detail.addProperty("CampaignName", "Campaign " + campaign.get("CampaignId").getAsLong());
            detail.addProperty("CampaignInfo", "Package: " + text(campaign, "Package"));
            detail.addProperty("ContactInfo", "Mobile: " + text(campaign, "MobileNo") + "|Email: " + text(campaign, "Email"));
            detail.addProperty("Status", campaign.has("Expired") && campaign.get("Expired").getAsBoolean() ? 0 : 1);
            answer.add(detail);
        }
        return answer;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** Keeps the e-mailed feedback on the business; it needs an e-mail address, a subject and a message. */
    private JsonObject feedback(JsonObject business, JsonObject request) {
        boolean ok = text(request, "FromEmail").contains("@") && request.get("CategoryId").getAsInt() > 0
                && !text(request, "Message").isEmpty();
        if (ok) array(business, "Feedbacks").add(request);
        return answer(ok, ok ? "Thank you for your feedback" : "Feedback needs an e-mail, a subject and a message");
    }

    /** The help pages: topic, question, short answer, answer and date of each. */
    private static final String[][] FAQS = {
            {"Leads", "How do I get more leads?", "Complete your profile and answer fast.",
                    "Businesses with a complete profile that call their leads back quickly are shown to more customers.", "2026-10-01"},
            {"Leads", "Why was a lead marked as missed?", "Nobody called it back in time.",
                    "A lead nobody calls within its callback time is marked missed; call it from the lead screen.", "2026-10-04"},
            {"Payments", "How do I pay for my package?", "Open the package screen and choose a payment mode.",
                    "Packages are paid from the package screen by card, UPI or net banking; the receipt is e-mailed.", "2026-10-09"},
            {"Account", "How do I change the app's language?", "Settings, then Language.",
                    "Open More, then Settings, then Language, and pick one of the languages shown.", "2026-11-02"}};

    private static JsonArray faqs() {
        JsonArray topics = new JsonArray();
        JsonObject topic = null;
        for (int i = 0; i < FAQS.length; i++) {
            if (topic == null || !topic.get("Title").getAsString().equals(FAQS[i][0])) {
                topic = new JsonObject();
                topic.addProperty("Id", topics.size() + 1);
                topic.addProperty("Title", FAQS[i][0]);
                topic.add("Subtitles", new JsonArray());
                topics.add(topic);
            }
            JsonObject question = new JsonObject();
            question.addProperty("Id", i + 1);
            question.addProperty("Text", FAQS[i][1]);
            topic.getAsJsonArray("Subtitles").add(question);
        }
        return topics;
    }

    private static JsonArray searchFaqs(String query) {
        JsonArray found = new JsonArray();
        String q = query.toLowerCase(java.util.Locale.ROOT);
        for (int i = 0; i < FAQS.length; i++) {
            if (!(FAQS[i][1] + " " + FAQS[i][3]).toLowerCase(java.util.Locale.ROOT).contains(q)) continue;
            JsonObject result = new JsonObject();
            result.addProperty("Id", i + 1);
            result.addProperty("Category", FAQS[i][0]);
            result.addProperty("Title", FAQS[i][1]);
            result.addProperty("Description", FAQS[i][2]);
            found.add(result);
        }
        return found;
    }

    private static JsonObject faq(int id) {
        if (id < 1 || id > FAQS.length) throw new BackendServer.HttpError(404, "No FAQ " + id);
        String[] f = FAQS[id - 1];
        JsonObject faq = new JsonObject();
        faq.addProperty("Id", id);
        faq.addProperty("Category", f[0]);
        faq.addProperty("Title", f[1]);
        faq.addProperty("ShortDescription", f[2]);
        faq.addProperty("Description", f[3]);
        faq.addProperty("CreatedDate", f[4]);
        return faq;
    }
}
