package api;

import com.evrodex.chat.FirebaseConfigs;
import com.evrodex.chat.models.lead.Lead;

import network.HttpClientProvider;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The chat's lead request on the business API, one Retrofit service made once. */
public final class LeadApiClient {
    private static LeadApiClient instance;
    private final LeadService service;

    public interface LeadService {
        @GET("/apiv5/businessleads/{needId}")
        Call<Lead> fetchLead(@Query("customerid") Long customerId, @Path("needId") long needId,
                             @Query("businessid") Long businessId);
    }

    private LeadApiClient() {
        service = new Retrofit.Builder()
                .baseUrl(FirebaseConfigs.apiBaseUrl)
                .client(HttpClientProvider.getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LeadService.class);
    }

    public static synchronized LeadApiClient getInstance() {
        if (instance == null) {
            instance = new LeadApiClient();
        }
        return instance;
    }

    public LeadService getService() {
        return service;
    }
}
