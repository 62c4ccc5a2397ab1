package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.BackendUrlKt;
import app.notification.DeviceRegistration;
import java.util.Map;
import notification.NudgeApi;
import org.junit.Test;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's NudgeApi, on the LS_API base URL that the setting points at the backend stand-in, registers a device. */
public class DeviceRegistrationTest {
    @Test
    public void registersDeviceAndRefusesOneWithoutToken() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            NudgeApi api = new Retrofit.Builder().baseUrl(BackendUrlKt.backendUrl("https://biz-api.example"))
                    .addConverterFactory(GsonConverterFactory.create()).build().create(NudgeApi.class);
            DeviceRegistration device = new DeviceRegistration();
            device.setDeviceId("android-1");
            device.setDeviceToken("fcm-1");
            device.setUserPid("101");
            Response<Object> registered = api.registerDevice(device).execute();
            assertTrue(registered.isSuccessful());
            assertEquals("Device android-1 registered for user 101", ((Map<?, ?>) registered.body()).get("Message"));
            device.setDeviceToken(null);
            assertEquals(400, api.registerDevice(device).execute().code());
        } finally {
            server.stop();
        }
    }
}
