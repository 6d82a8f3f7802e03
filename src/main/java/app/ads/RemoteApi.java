/*
 * Retrofit service that issues a GET to whatever full URL is passed and returns the raw response
 * body.
 */
package app.ads;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RemoteApi {
    @GET
    Call<ResponseBody> fetchUrl(@Url final String url);
}
