// Part of the backend stand-in (see BackendServer): the profile tab's needs cards and brand mapping
// (com.evrodex.businessapp.profile.network.ServiceApi, the need-cards, need-attributes and brands paths).
// A needs card is a sub-category that the business offers needs in (ProfileBackend's "offered"), with the questions
// of those needs from profile-catalog.json; the answers are ProfileBackend's checked attribute values of the
// business, and a save replaces those of the sub-category's questions. The products and brands of each sub-category
// are those of brands.json; the brands each business maps are kept per business and sub-category.
// The additional information screens (InfoAttributeApi's need info, ServiceApi's info-services) ask the same questions
// need by need and keep their answers in the same place.
package backend;

import static backend.BackendServer.answer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class ProfileNeedsBackend {
    private final Collection<JsonObject> businesses;
    private final ProfileBackend profile;
    private final JsonArray categories;
    private final JsonArray brandGroups;
    /** Business id -> sub-category id -> the product and brand ids it maps. */
    private final Map<Long, Map<Long, Set<Long>>> brands = new LinkedHashMap<>();

    private ProfileNeedsBackend(Collection<JsonObject> businesses, ProfileBackend profile) throws IOException {
        this.businesses = businesses;
        this.profile = profile;
        categories = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/profile-catalog.json")))
                .getAsJsonObject().getAsJsonArray("categories");
        brandGroups = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/brands.json"))).getAsJsonArray();
    }

    static void register(BackendServer server, Collection<JsonObject> businesses, ProfileBackend profile) throws IOException {
        ProfileNeedsBackend p = new ProfileNeedsBackend(businesses, profile);
        server.on("GET", "/api/profile/businesses/(\\d+)/need-cards", r -> p.needCards(p.business(r.id(1))));
        server.on("GET", "/api/profile/businesses/(\\d+)/need-attributes",
                r -> p.savedAnswers(p.business(r.id(1)), subCategory(r.query("subCategoryId"))));
        server.on("POST", "/api/profile/businesses/(\\d+)/need-attributes",
                r -> p.saveAnswers(p.business(r.id(1)), subCategory(r.query("subCategoryId")), r.bodyArray()));
        server.on("GET", "/api/profile/businesses/(\\d+)/brands", r -> p.brands(p.business(r.id(1)), subCategory(r.query("categoryId"))));
        server.on("POST", "/api/profile/businesses/(\\d+)/brands",
                r -> p.saveBrands(p.business(r.id(1)), subCategory(r.query("categoryId")), r.bodyArray()));
        server.on("GET", "/api/profile/businesses/(\\d+)/info-services", r -> p.infoServices(p.business(r.id(1))));
        server.on("GET", "/api/profile/businesses/(\\d+)/needs/(\\d+)/info",
                r -> p.needInfo(p.business(r.id(1)), subCategory(r.query("subCatId")), r.id(2)));
        server.on("POST", "/api/profile/businesses/(\\d+)/needs/(\\d+)/info",
                r -> p.saveNeedInfo(p.business(r.id(1)), subCategory(r.query("subCatId")), r.id(2), r.bodyArray()));
    }

    private static long subCategory(String id) {
        if (id == null) throw new BackendServer.HttpError(400, "No sub-category");
        return Long.parseLong(id);
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private static long id(JsonObject business) {
        return business.get("BusinessId").getAsLong();
    }

    /** The ids of the needs that the business offers in the sub-category. */
    private Set<Long> offeredNeeds(JsonObject business, long subCategoryId) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject need : profile.offered.getOrDefault(id(business), Map.of()).values())
            if (need.get("categoryId").getAsLong() == subCategoryId) ids.add(need.get("needId").getAsLong());
        return ids;
    }

    private boolean hasBrands(long subCategoryId) {
        for (JsonElement g : brandGroups) if (g.getAsJsonObject().get("categoryId").getAsLong() == subCategoryId) return true;
        return false;
    }

    /** The questions of the needs the business offers in the category: one per attribute, its values to pick from. */
    private JsonArray questions(JsonObject business, JsonObject category) {
        long subCategoryId = category.get("id").getAsLong();
        Set<Long> offered = offeredNeeds(business, subCategoryId);
        JsonArray questions = new JsonArray();
        for (JsonElement n : category.getAsJsonArray("needs")) {
            long needId = n.getAsJsonObject().get("needId").getAsLong();
            if (!offered.contains(needId)) continue;
            for (JsonElement a : n.getAsJsonObject().getAsJsonArray("attributes")) {
                JsonObject attr = a.getAsJsonObject(), question = new JsonObject();
                question.addProperty("businessId", id(business));
                question.addProperty("subCategoryId", subCategoryId);
                question.addProperty("needId", needId);
                question.add("attributeId", attr.get("attributeId"));
                question.add("attributeName", attr.get("name"));
                question.addProperty("inputType", 1);
                question.addProperty("displayType", 2);
                JsonArray values = new JsonArray();
                for (JsonElement v : attr.getAsJsonArray("values")) {
                    JsonObject value = new JsonObject();
                    value.addProperty("subCategoryId", subCategoryId);
                    value.addProperty("needId", needId);
                    value.add("attributeId", attr.get("attributeId"));
                    value.add("attributeValueId", v.getAsJsonObject().get("valueId"));
                    value.add("valueName", v.getAsJsonObject().get("name"));
                    values.add(value);
                }
                question.add("attributeValues", values);
                questions.add(question);
            }
        }
        return questions;
    }

    private JsonObject category(long id) {
        for (JsonElement c : categories) if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No sub-category " + id);
    }

    /** One card per sub-category (catalog order) in which the business offers needs. */
    private JsonArray needCards(JsonObject business) {
        JsonArray cards = new JsonArray();
        for (JsonElement c : categories) {
            JsonObject category = c.getAsJsonObject();
            long subCategoryId = category.get("id").getAsLong();
            if (offeredNeeds(business, subCategoryId).isEmpty()) continue;
            JsonObject card = new JsonObject();
            card.addProperty("subCategoryId", subCategoryId);
            card.add("subCategoryName", category.get("name"));
            card.addProperty("hasProductMap", hasBrands(subCategoryId));
            card.add("questions", questions(business, category));
            cards.add(card);
        }
        return cards;
    }

    private Set<Long> checked(JsonObject business) {
        return profile.answers.computeIfAbsent(id(business), k -> new HashSet<>());
    }

    /** Each option of the sub-category's questions, selected when the business checked it. */
    private JsonArray savedAnswers(JsonObject business, long subCategoryId) {
        Set<Long> checked = checked(business);
        JsonArray list = new JsonArray();
        for (JsonElement q : questions(business, category(subCategoryId)))
            for (JsonElement v : q.getAsJsonObject().getAsJsonArray("attributeValues")) {
                JsonObject value = v.getAsJsonObject(), saved = new JsonObject();
                saved.add("attributeId", value.get("attributeId"));
                saved.add("attributeValueId", value.get("attributeValueId"));
                saved.add("valueName", value.get("valueName"));
                saved.addProperty("selected", checked.contains(value.get("attributeValueId").getAsLong()));
                list.add(saved);
            }
        return list;
    }

    /** The sent options become the business's answers on the sub-category's questions; an unknown option is refused. */
    private JsonObject saveAnswers(JsonObject business, long subCategoryId, JsonArray sent) {
        if (sent.isEmpty()) throw new BackendServer.HttpError(400, "Select at least one attribute");
        Set<Long> options = new HashSet<>();
        for (JsonElement q : questions(business, category(subCategoryId)))
            for (JsonElement v : q.getAsJsonObject().getAsJsonArray("attributeValues"))
                options.add(v.getAsJsonObject().get("attributeValueId").getAsLong());
        Set<Long> chosen = new HashSet<>();
        for (JsonElement e : sent) {
            long valueId = e.getAsJsonObject().get("attributeValueId").getAsLong();
            if (!options.contains(valueId)) throw new BackendServer.HttpError(400, "No option " + valueId + " in sub-category " + subCategoryId);
            chosen.add(valueId);
        }
        Set<Long> checked = checked(business);
        checked.removeAll(options);
        checked.addAll(chosen);
        return answer(true, chosen.size() + " answers saved");
    }

    private Set<Long> mapped(JsonObject business, long subCategoryId) {
        return brands.computeIfAbsent(id(business), k -> new LinkedHashMap<>()).computeIfAbsent(subCategoryId, k -> new HashSet<>());
    }

    /** The sub-category's products and brands, flat, each with its group; those the business maps are selected. */
    private JsonArray brands(JsonObject business, long subCategoryId) {
        Set<Long> mapped = mapped(business, subCategoryId);
        JsonArray list = new JsonArray();
        for (JsonElement g : brandGroups) {
            JsonObject group = g.getAsJsonObject();
            if (group.get("categoryId").getAsLong() != subCategoryId) continue;
            for (JsonElement i : group.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                item.add("infoId", group.get("infoId"));
                item.add("infoGroupId", group.get("infoGroupId"));
                item.add("infoGroupName", group.get("infoGroupName"));
                item.addProperty("isSelected", mapped.contains(item.get("infoItemId").getAsLong()));
                list.add(item);
            }
        }
        return list;
    }

    /** The sent items become the brands the business maps in the sub-category (none sent: none mapped). */
    private JsonObject saveBrands(JsonObject business, long subCategoryId, JsonArray sent) {
        Set<Long> known = new HashSet<>();
        for (JsonElement i : brands(business, subCategoryId)) known.add(i.getAsJsonObject().get("infoItemId").getAsLong());
        Set<Long> chosen = new HashSet<>();
        for (JsonElement e : sent) {
            long itemId = e.getAsJsonObject().get("infoItemId").getAsLong();
            if (!known.contains(itemId)) throw new BackendServer.HttpError(400, "No product or brand " + itemId + " in sub-category " + subCategoryId);
            chosen.add(itemId);
        }
        Set<Long> mapped = mapped(business, subCategoryId);
        mapped.clear();
        mapped.addAll(chosen);
        return answer(true, chosen.size() + " products and brands saved");
    }

    // ---- Additional information: the business's services (sub-categories) and the questions of each need

    /** The sub-categories of the needs cards, and the share (percent) of the business's needs with an answer. */
    private JsonObject infoServices(JsonObject business) {
        JsonArray list = new JsonArray();
        int needs = 0, answered = 0;
        Set<Long> checked = checked(business);
        for (JsonElement c : needCards(business)) {
            JsonObject card = c.getAsJsonObject(), row = new JsonObject();
            row.add("id", card.get("subCategoryId"));
            row.add("name", card.get("subCategoryName"));
            list.add(row);
            Map<Long, Boolean> byNeed = new LinkedHashMap<>();
            for (JsonElement q : card.getAsJsonArray("questions")) {
                long needId = q.getAsJsonObject().get("needId").getAsLong();
                for (JsonElement v : q.getAsJsonObject().getAsJsonArray("attributeValues"))
                    byNeed.merge(needId, checked.contains(v.getAsJsonObject().get("attributeValueId").getAsLong()), Boolean::logicalOr);
            }
            needs += byNeed.size();
            answered += (int) byNeed.values().stream().filter(b -> b).count();
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", list);
        answer.addProperty("progress", needs == 0 ? 0 : Math.round(100.0 * answered / needs));
        return answer;
    }

    /** The catalog's need of the sub-category. */
    private JsonObject need(long subCategoryId, long needId) {
        for (JsonElement n : category(subCategoryId).getAsJsonArray("needs"))
            if (n.getAsJsonObject().get("needId").getAsLong() == needId) return n.getAsJsonObject();
        throw new BackendServer.HttpError(404, "No need " + needId + " in sub-category " + subCategoryId);
    }

    /** One group per question of the need, its options checked as the business answered them. */
    private JsonObject needInfo(JsonObject business, long subCategoryId, long needId) {
        Set<Long> checked = checked(business);
        JsonArray groups = new JsonArray();
        for (JsonElement a : need(subCategoryId, needId).getAsJsonArray("attributes")) {
            JsonObject attr = a.getAsJsonObject(), group = new JsonObject();
            group.add("id", attr.get("attributeId"));
            group.add("title", attr.get("name"));
            group.addProperty("controlType", 1);
            group.addProperty("subType", 2);
            JsonArray items = new JsonArray();
            for (JsonElement v : attr.getAsJsonArray("values")) {
                JsonObject item = new JsonObject();
                item.add("id", v.getAsJsonObject().get("valueId"));
                item.add("label", v.getAsJsonObject().get("name"));
                item.addProperty("checked", checked.contains(v.getAsJsonObject().get("valueId").getAsLong()));
                items.add(item);
            }
            group.add("items", items);
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("groups", groups);
        return answer;
    }

    /** The options sent (attributeId) become the business's answers on the need's questions; an unknown one is refused. */
    private JsonObject saveNeedInfo(JsonObject business, long subCategoryId, long needId, JsonArray sent) {
        if (sent.isEmpty()) throw new BackendServer.HttpError(400, "Select at least one answer");
        Set<Long> options = new HashSet<>();
        for (JsonElement a : need(subCategoryId, needId).getAsJsonArray("attributes"))
            for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values")) options.add(v.getAsJsonObject().get("valueId").getAsLong());
        Set<Long> chosen = new HashSet<>();
        for (JsonElement e : sent) {
            long optionId = e.getAsJsonObject().get("attributeId").getAsLong();
            if (!options.contains(optionId)) throw new BackendServer.HttpError(400, "No option " + optionId + " for need " + needId);
            chosen.add(optionId);
        }
        Set<Long> checked = checked(business);
        checked.removeAll(options);
        checked.addAll(chosen);
        return answer(true, chosen.size() + " answers saved");
    }
}
