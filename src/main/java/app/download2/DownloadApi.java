/*
 * Retrofit endpoints that stream a file from an absolute URL, either whole or from a byte offset
 * given as a Range header value.
 */
package app.download2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    @GET
    @Streaming
    Call<ResponseBody> getFile(@Url String url);

    @GET
    @Streaming
    Call<ResponseBody> getFileFrom(@Url String url, @Header("RANGE") String range);
}
