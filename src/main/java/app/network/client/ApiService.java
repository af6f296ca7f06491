/*
 * Declares the Retrofit endpoints that ApiClient calls. Most methods splice a relative path into
 * {url} without escaping it, so "users/42" keeps its slash. Methods typed Observable<ResponseBody>
 * yield the raw body, while Response<Void> ones yield only the status and headers.
 */
package app.network.client;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface ApiService {
    @GET("{url}")
    Observable<ResponseBody> getWithParams(@Path(value = "url", encoded = true) String url,
                                    @HeaderMap Map<String, String> headers,
                                    @QueryMap(encoded = true) Map<String, Object> params);

    /**
     * Sends description as a part named filename, plus one part per map entry named by its key.
     */
    @Multipart
    @POST("{url}")
    Observable<ResponseBody> postMultipart(@Path(value = "url", encoded = true) String url,
                                    @HeaderMap Map<String, String> headers,
                                    @Part("filename") String description,
                                    @PartMap() Map<String, RequestBody> maps);

    @DELETE("{url}")
    Observable<Response<Void>> delete(@Path(value = "url", encoded = true) String url);

    @PUT("{url}")
    Observable<Response<Void>> put(@Path(value = "url", encoded = true) String url,
                            @HeaderMap Map<String, String> headers);

    @GET("{url}")
    Observable<Response<Void>> getVoid(@Path(value = "url", encoded = true) String url);

    @POST("{url}")
    Observable<ResponseBody> postBody(@Path(value = "url", encoded = true) String url,
                               @HeaderMap Map<String, String> headers,
                               @Body RequestBody body);

    @POST("{url}")
    Observable<Response<Void>> postBodyVoid(@Path(value = "url", encoded = true) String url,
                                     @HeaderMap Map<String, String> headers,
                                     @Body RequestBody body);

    @Streaming
    @GET
    Observable<ResponseBody> getStream(@Url String fileUrl);
}
