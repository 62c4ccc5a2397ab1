// Part of the backend stand-in (see BackendServer): the screen share's calls. A business's owner gets an RTC token for
// the channel named by the business's customer id; anyone else is refused. The media storage serves the RTC engine's
// native library archive per ABI: the engine is a stand-in (stubs/io/agora) that loads no native code, so the archive
// holds only its (empty) library file, which the app downloads and unpacks as it would the real one.
package backend;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HexFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class CommunicationBackend {
    private final Collection<JsonObject> businesses;
    private final SecureRandom random = new SecureRandom();

    private CommunicationBackend(Collection<JsonObject> businesses) {
        this.businesses = businesses;
    }

    static void register(BackendServer server, Collection<JsonObject> businesses) {
        CommunicationBackend scs = new CommunicationBackend(businesses);
        server.on("GET", "/api/scs/token", r -> scs.token(Long.parseLong(r.query("channelName")), Long.parseLong(r.query("uid"))));
        server.on("GET", "/agoralib(-version421)?/([\\w-]+)\\.zip", r -> engineLibraries());
    }

    /** A token for [uid] in the channel of customer [channel], when uid owns one of that customer's businesses. */
    private JsonObject token(long channel, long uid) {
        for (JsonObject business : businesses) {
            if (business.get("CustomerId").getAsLong() == channel && business.get("OwnerUserId").getAsLong() == uid) {
                byte[] token = new byte[16];
                random.nextBytes(token);
                JsonObject answer = new JsonObject();
                answer.addProperty("token", HexFormat.of().formatHex(token));
                return answer;
            }
        }
        throw new BackendServer.HttpError(403, "User " + uid + " may not join channel " + channel);
    }

    private static byte[] engineLibraries() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("libagora-rtc-sdk.so"));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
