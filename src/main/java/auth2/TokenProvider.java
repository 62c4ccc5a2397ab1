/*
 * Defines a source of string tokens that can be read at once, fetched as a Play services Task, or
 * pushed to a listener, plus credential saving that can fail with IOException.
 */
package auth2;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface TokenProvider {
    interface Listener {
        void onResult(String token);
    }

    String getToken();

    Task<String> requestToken();

    void setListener(Listener listener);

    void saveCredentials(String profileName, String credentials) throws IOException;
}
