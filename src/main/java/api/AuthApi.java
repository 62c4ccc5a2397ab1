package api;

import com.evrodex.chat.models.token.TokenResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The chat's custom sign-in tokens for a chat user (uuid such as "B42"); debug builds say so. */
public interface AuthApi {
    @GET("api/chat/token")
    Call<TokenResponse> requestToken(@Query("userId") String userUuid, @Query("isDebug") boolean isDebug);
}
