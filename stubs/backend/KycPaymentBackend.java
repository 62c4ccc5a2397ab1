// Part of the backend stand-in (see BackendServer): the KYC proof screens' and payment modes' endpoints of
// com.evrodex.businessapp.profile.network.KycApi and PaymentModeApi that ProfileBackend2 and ProfileKycBackend do not serve.
// IFSC codes name their bank by the first four letters (BANKS) and their branch by the last six. A user's bank details
// are kept as saved. The verification service checks a document number by the form of its kind (NUMBER_FORMS, kinds
// of com.evrodex.businessapp.profile.ui.kyc.model.DocumentType); the checks made are kept by the saved document's id.
// A business starts taking payments through the app when asked (its "PaymentStatus" goes from 0 to 10); none is paid.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class KycPaymentBackend {
    private static final Map<String, String> BANKS = Map.of(
            "SBIN", "State Bank of India", "HDFC", "HDFC Bank", "ICIC", "ICICI Bank", "UTIB", "Axis Bank",
            "PUNB", "Punjab National Bank", "KKBK", "Kotak Mahindra Bank", "BARB", "Bank of Baroda", "CNRB", "Canara Bank");
    private static final String IFSC = "[A-Z]{4}0[A-Z0-9]{6}";
    private static final Map<Integer, String> NUMBER_FORMS = Map.of(
            3001, "[0-9]{9,18}", 3002, "[0-9]{9,18}",
            3101, "[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]", 3102, "[A-Z]{3}[CFHATBLJG][A-Z][0-9]{4}[A-Z]",
            3201, "[A-Z]{3}P[A-Z][0-9]{4}[A-Z]", 3202, "[A-Z]{2}[0-9]{2} ?[0-9]{11}", 3203, "[A-Z]{3}[0-9]{7}");
    /** The request type that asks to take payments through the app. */
    private static final int PAYMENTS_REQUEST = 0x201;

    private final Collection<JsonObject> businesses;
    private final Map<Long, JsonObject> bankDetails = new HashMap<>();
    private final Map<Long, JsonObject> proofChecks = new HashMap<>();
    private final Map<String, Integer> scanFailures = new HashMap<>();

    private KycPaymentBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        KycPaymentBackend k = new KycPaymentBackend(businesses);
        server.on("GET", "/api/profile/ifsc", r -> k.ifsc(String.valueOf(r.query("code"))));
        server.on("GET", "/api/profile/users/(\\d+)/bank-details", r -> k.bankDetails(r.id(1)));
        server.on("POST", "/api/profile/users/(\\d+)/bank-details", r -> k.saveBankDetails(r.id(1), r.body()));
        server.on("POST", "/api/profile/kyc/verify", r -> k.verify(r.body()));
        server.on("POST", "/api/profile/users/(\\d+)/kyc/details", r -> k.saveChecks(r.body()));
        server.on("GET", "/api/profile/users/(\\d+)/kyc/form11", r -> k.form11(r.id(1)));
        server.on("POST", "/api/profile/users/(\\d+)/kyc/scan-failures/reset", r -> k.resetScanFailures(r.id(1), r.query("documentTypeId")));
        server.on("POST", "/api/profile/businesses/(\\d+)/payment-status", r -> k.startPayments(k.business(r.id(1)), r.body()));
    }

    private JsonObject business(long id) {
        for (JsonObject b : businesses) if (b.get("BusinessId").getAsLong() == id) return b;
        throw new BackendServer.HttpError(404, "No business " + id);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static JsonObject done(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("IsSuccess", true);
        answer.addProperty("Message", message);
        return answer;
    }

    private JsonObject ifsc(String code) {
        String ifsc = code.toUpperCase();
        String bank = BANKS.get(ifsc.length() >= 4 ? ifsc.substring(0, 4) : ifsc);
        if (!ifsc.matches(IFSC) || bank == null) throw new BackendServer.HttpError(404, "No bank has the IFSC " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("BankName", bank);
        answer.addProperty("Branch", "Branch " + ifsc.substring(5));
        return answer;
    }

    private JsonObject bankDetails(long userId) {
        JsonObject info = new JsonObject();
        JsonObject details = bankDetails.get(userId);
        info.add("BankDetails", details);
        info.addProperty("IsEditable", true);
        info.addProperty("StatusMessage", details == null ? "Add the account that payments go to" : "Payments go to this account");
        JsonObject answer = done("");
        answer.add("Info", info);
        return answer;
    }

    private JsonObject saveBankDetails(long userId, JsonObject details) {
        if (!text(details, "AccountNumber").matches("[0-9]{9,18}")) throw new BackendServer.HttpError(422, "Invalid account number");
        if (!text(details, "Ifsc").toUpperCase().matches(IFSC)) throw new BackendServer.HttpError(422, "Invalid IFSC");
        if (text(details, "AccountHolderName").isEmpty()) throw new BackendServer.HttpError(422, "The account holder's name is required");
        details.addProperty("UserId", userId);
        bankDetails.put(userId, details);
        JsonObject answer = bankDetails(userId);
        answer.addProperty("Message", "Bank details saved");
        return answer;
    }

    private JsonObject verify(JsonObject request) {
        int kind = request.get("DocumentTypeId").getAsInt();
        String form = NUMBER_FORMS.get(kind);
        String number = text(request, "ProofNumber").toUpperCase();
        if (form == null) throw new BackendServer.HttpError(400, "Kind " + kind + " has no number to verify");
        if (!number.matches(form)) throw new BackendServer.HttpError(422, "Invalid document number " + number);
        if ((kind == 3001 || kind == 3002) && !text(request, "Ifsc").toUpperCase().matches(IFSC))
            throw new BackendServer.HttpError(422, "Invalid IFSC");
        JsonObject answer = new JsonObject();
        answer.addProperty("VerificationStatus", 1);
        answer.addProperty("VerificationId", UUID.randomUUID().toString());
        answer.addProperty("Details", number);
        answer.addProperty("VerifiedBy", 1);
        answer.addProperty("DocumentTypeId", kind);
        return answer;
    }

    private JsonObject saveChecks(JsonObject checks) {
        JsonElement id = checks.get("Id");
        if (id == null || id.isJsonNull()) throw new BackendServer.HttpError(400, "The document's Id is required");
        proofChecks.put(id.getAsLong(), checks);
        return done("Saved");
    }

    /** Needed where the user's business is marked so. */
    private JsonObject form11(long userId) {
        boolean required = false;
        for (JsonObject b : businesses) {
            if (b.has("OwnerUserId") && b.get("OwnerUserId").getAsLong() == userId && b.has("Form11Required"))
                required |= b.get("Form11Required").getAsBoolean();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Required", required);
        return answer;
    }

    private JsonObject resetScanFailures(long userId, String documentTypeId) {
        scanFailures.remove(userId + "/" + documentTypeId);
        return done("");
    }

    private JsonObject startPayments(JsonObject business, JsonObject request) {
        if (request.get("Type").getAsInt() != PAYMENTS_REQUEST) throw new BackendServer.HttpError(400, "Unknown request " + request.get("Type"));
        if (text(request, "Token").isEmpty()) throw new BackendServer.HttpError(401, "The user is not signed in");
        int status = business.has("PaymentStatus") ? business.get("PaymentStatus").getAsInt() : 0;
        if (status == 0) business.addProperty("PaymentStatus", status = 10);
        JsonObject detail = new JsonObject();
        detail.addProperty("Code", status);
        JsonObject answer = done(status == 10 ? "Your request to take payments is received" : "You take payments already");
        answer.add("Detail", detail);
        return answer;
    }
}
