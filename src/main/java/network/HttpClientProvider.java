package network;

import okhttp3.OkHttpClient;

/** The HTTP client of the chat's token requests, made once. */
public final class HttpClientProvider {
    private static OkHttpClient client;

    private HttpClientProvider() {
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
