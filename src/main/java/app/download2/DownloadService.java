/*
 * Retrofit calls that stream a whole file or a byte range from a full URL.
 */
package app.download2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    //使用Retrofit对OkHttp进行封装，定义一个下载的接口：
    @Streaming
    @GET
    Call<ResponseBody> getFile(@Url String fileUrl);

    /**
     * The range string is sent as the header value unchanged, e.g. "bytes=1024-" to fetch
     * everything after the first 1024 bytes.
     */
    @Streaming
    @GET
    Call<ResponseBody> getFileRange(@Url String fileUrl, @Header("RANGE") String range);
}
