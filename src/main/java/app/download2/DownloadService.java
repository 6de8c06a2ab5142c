package app.download2;

import k.h0;

import o.d_2;
import o.z.f_2;
import o.z.i_2;
import o.z.w;
import o.z.y;

public interface DownloadService {
    //使用Retrofit对OkHttp进行封装，定义一个下载的接口：
    @w
    @f_2
    d_2<h0> getFile(@y String fileUrl);

    /**
     * range is passed as "bytes=N-", where N is the local file length.
     */
    @w
    @f_2
    d_2<h0> getFileRange(@y String fileUrl, @i_2("RANGE") String range);
}
