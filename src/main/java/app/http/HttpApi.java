/*
 * Declares a Retrofit service whose methods take their target through @Url instead of a fixed
 * path, so one interface serves every endpoint. Each call returns the raw ResponseBody, which
 * HttpClient reads as text. GET, multipart POST and body POST each exist in a form with a per-call
 * header map and a form without one.
 */
package app.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {
    /**
     * A relative url resolves against the Retrofit base URL, while an absolute one replaces it.
     */
    @GET
    Call<ResponseBody> get(
            @Url String url,
            @QueryMap Map<String, Object> query
    );

    @GET
    Call<ResponseBody> getWithHeaders(
            @Url String url,
            @QueryMap Map<String, Object> query,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Map keys become part names; HttpClient appends a filename to a key to turn that part into a
     * file part.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadParts(
            @Url String url,
            @PartMap Map<String, RequestBody> partMap);

    @Multipart
    @POST
    Call<ResponseBody> uploadPartsWithHeaders(
            @Url String url,
            @PartMap Map<String, RequestBody> partMap,
            @HeaderMap Map<String, String> headers);

    /**
     * The body is sent as given, with the media type it was created with.
     */
    @POST
    Call<ResponseBody> postBody(
            @Url String url,
            @Body RequestBody request);

    @POST
    Call<ResponseBody> postBodyWithHeaders(
            @Url String url,
            @Body RequestBody request,
            @HeaderMap Map<String, String> headerMap
    );
}
