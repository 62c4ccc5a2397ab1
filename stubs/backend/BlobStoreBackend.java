// Stand-in for the cloud blob storage service that BlobUploader writes every file of the app to (through the served
// azure-storage-android library), which cannot be had here: each storage account is a path of the backend replacement
// (/<account>/<container>/<blob>, BlobUploader points its accounts there when backend.url is set) and its blobs are kept
// in memory. It answers the calls the library makes as the service does: container create (PUT ?restype=container,
// 201, or 409 ContainerAlreadyExists) and properties (HEAD/GET ?restype=container, 200 or 404), blob upload in one PUT
// or in blocks (PUT ?comp=block, then ?comp=blocklist; 201; the container must exist), blob properties and download
// (HEAD/GET, 200 or 404 BlobNotFound). It checks no request signature: the key it gives out (system property
// backend.blob.key) is a random stand-in, no real secret.
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BlobStoreBackend {
    /** The app's storage accounts. */
    private static final String[] ACCOUNTS = {"mediastore", "recordstore"};
    /** The setting that gives the accounts' key out: a random one a server, which the store takes but checks not. */
    static final String KEY_PROPERTY = "backend.blob.key";

    private record Blob(byte[] bytes, Map<String, String> headers) {}

    private final Map<String, Map<String, String>> containers = new HashMap<>(); // account/container -> its headers
    private final Map<String, Blob> blobs = new HashMap<>();                     // account/container/blob -> blob
    private final Map<String, byte[]> blocks = new HashMap<>();                  // blob + "\n" + block id -> uncommitted block
    private long version;

    static void register(HttpServer http) {
        BlobStoreBackend store = new BlobStoreBackend();
        byte[] key = new byte[64];
        new SecureRandom().nextBytes(key);
        System.setProperty(KEY_PROPERTY, Base64.getEncoder().encodeToString(key));
        for (String account : ACCOUNTS) http.createContext("/" + account + "/", store::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod(), query = exchange.getRequestURI().getRawQuery();
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/+", 3);
        String container = path[0] + "/" + (path.length > 1 ? path[1] : "");
        String blob = path.length > 2 && !path[2].isEmpty() ? container + "/" + path[2] : null;
        boolean containerCall = query != null && query.contains("restype=container");
        String comp = param(query, "comp");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Headers out = exchange.getResponseHeaders();
        if (containerCall && blob == null && method.equals("PUT")) {
            if (containers.containsKey(container)) {
                error(exchange, 409, "ContainerAlreadyExists", "The specified container already exists.");
                return;
            }
            containers.put(container, tag());
            containers.get(container).forEach(out::set);
            send(exchange, 201, null);
        } else if (containerCall && blob == null && (method.equals("HEAD") || method.equals("GET"))) {
            if (!containers.containsKey(container)) error(exchange, 404, "ContainerNotFound", "The specified container does not exist.");
            else {
                containers.get(container).forEach(out::set);
                send(exchange, 200, null);
            }
        } else if (blob != null && method.equals("PUT") && !containers.containsKey(container)) {
            error(exchange, 404, "ContainerNotFound", "The specified container does not exist.");
        } else if (blob != null && method.equals("PUT") && "block".equals(comp)) {
            blocks.put(blob + "\n" + param(query, "blockid"), body);
            send(exchange, 201, null);
        } else if (blob != null && method.equals("PUT") && (comp == null || comp.equals("blocklist"))) {
            if (comp != null) { // the blocks named in the list, in its order, make the blob
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                Matcher id = Pattern.compile("<(?:Latest|Uncommitted|Committed)>([^<]*)<").matcher(new String(body, StandardCharsets.UTF_8));
                while (id.find()) {
                    byte[] block = blocks.remove(blob + "\n" + id.group(1));
                    if (block == null) {
                        error(exchange, 400, "InvalidBlockList", "The specified block list is invalid.");
                        return;
                    }
                    joined.write(block);
                }
                body = joined.toByteArray();
            }
            Map<String, String> headers = tag();
            headers.forEach(out::set);
            exchange.getRequestHeaders().forEach((name, values) -> {
                if (name.toLowerCase().startsWith("x-ms-meta-")) headers.put(name, values.get(0));
            });
            String type = exchange.getRequestHeaders().getFirst("x-ms-blob-content-type");
            headers.put("Content-Type", type == null ? "application/octet-stream" : type);
            blobs.put(blob, new Blob(body, headers));
            send(exchange, 201, null);
        } else if (comp == null && blob != null && (method.equals("HEAD") || method.equals("GET"))) {
            Blob found = blobs.get(blob);
            if (found == null) {
                error(exchange, 404, "BlobNotFound", "The specified blob does not exist.");
                return;
            }
            found.headers.forEach(out::set);
            out.set("x-ms-blob-type", "BlockBlob");
            if (method.equals("HEAD")) out.set("Content-Length", Integer.toString(found.bytes.length));
            send(exchange, 200, found.bytes);
        } else {
            error(exchange, 405, "UnsupportedHttpVerb", method + " " + exchange.getRequestURI() + " is not served");
        }
    }

    /** A query parameter, decoded, or null. */
    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** A new version's headers: its ETag, and now as its last modification. */
    private Map<String, String> tag() {
        Map<String, String> headers = new HashMap<>();
        headers.put("ETag", "\"0x" + Long.toHexString(++version) + "\"");
        headers.put("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        return headers;
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        exchange.getResponseHeaders().set("x-ms-error-code", code);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        send(exchange, status, ("<?xml version=\"1.0\" encoding=\"utf-8\"?><Error><Code>" + code + "</Code><Message>"
                + message + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the answer; a HEAD answer carries the headers only. */
    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head || body == null || body.length == 0 ? -1 : body.length);
        if (!head && body != null && body.length > 0) try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
