/*
 * Downloads one file over HTTP into a local path, resuming from the existing file's length with a
 * Range request. initHttp builds the static client and Retrofit instance that start relies on.
 * start enqueues the request, and its callback hands the response to handleResponse.
 * handleResponse classifies the status, positions a RandomAccessFile, copies the body in 4 KB
 * chunks and reports progress at most every 200 ms. Finished, failed, paused and cancelled
 * downloads are removed from DownloadManager and reported to the listener; pause and cancel both
 * abort the call and are told apart by the cancelled flag.
 */
package app.download2;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.http.HeaderInterceptor;
import app.util.StorageUtils;

public class DownloadTask {

    /**
     * Shared by every task and filled in by initHttp, which must run before any start or
     * setHeaders call.
     */
    public static OkHttpClient httpClient;
    public static Retrofit retrofit;
    public static HeaderInterceptor headerInterceptor;

    public static HeaderInterceptor getHeaderInterceptor() {
        return headerInterceptor;
    }

    public String url;
    public String path;
    public long fileSize;

    public final int taskId;
    public long downloadedBytes = 0L;

    public DownloadListener listener;
    public Call<ResponseBody> call;

    public boolean cancelled;

    /**
     * Counts restarts over the task's whole lifetime and is never reset, so the limit covers all
     * failures of this task together.
     */
    public int retryCount = 0;

    /**
     * Restarts through start up to three times: retryCount values 1, 2 and 3 restart, and the
     * fourth failure reports msg as an error. Because start rereads the file length, each restart
     * resumes after the bytes already written.
     */
    public final void retry(String msg) {
        ++retryCount;

        if (retryCount > 3) {
            notifyError(msg);
        } else {
            start(url, path, fileSize);
        }
    }

    /**
     * Builds the shared client with 10 second connect, read and write timeouts; the header
     * interceptor is kept in a static field so setHeaders can add headers later.
     */
    public static void initHttp(String baseUrl, Map<String, String> headers) {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BASIC);

        headerInterceptor = new HeaderInterceptor(headers);

        httpClient = new OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(headerInterceptor)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();

        // Must follow the client build, since createRetrofit reads httpClient.
        retrofit = createRetrofit(baseUrl);
    }

    public final void notifyError(String msg) {
        DownloadManager.remove(taskId);
        if (listener != null) {
            listener.onError(taskId, msg);
        }
    }

    public static void setHeaders(Map<String, String> headers) {
        headerInterceptor.addHeaders(headers);
    }

    /**
     * The callback executor makes callbacks, including handleResponse and its blocking read loop,
     * run on a cached thread pool rather than Android's main thread, so listener calls arrive on
     * those pool threads.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(Executors.newCachedThreadPool())
                .client(httpClient)
                .build();
    }

    public DownloadTask(int taskId) {
        this.taskId = taskId;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void start(String url, String path, long fileSize) {
        this.url = url;
        this.path = path;
        this.fileSize = fileSize;

        //检测文件是否已经下载完成
        File localFile = new File(this.path);
        // The length of a partial file becomes the resume offset; if no file exists,
        // downloadedBytes keeps its current value.
        if (localFile.exists()) {
            Log.i("DownloadTask", "---------文件已存在---------");
            this.downloadedBytes = localFile.length();
            Log.i("DownloadTask", "已下载文件大小:" + downloadedBytes);
        }

        // A fileSize of zero or less counts as unknown, so a request is always made; a known size
        // equal to the file length finishes without any network call.
        if (this.fileSize > 0 && this.fileSize == downloadedBytes) {
            Log.i("DownloadTask", "文件已下载完成");
            if (this.listener != null) {
                this.listener.onComplete(this.taskId);
            }
            DownloadManager.remove(taskId);
            return;
        }

        DownloadApi downloadApi = retrofit.create(DownloadApi.class);
        if (downloadedBytes <= 0) {//从头下载
            call = downloadApi.getFile(this.url);
        } else {//断点续传
            // With 1000 bytes on disk this asks for bytes=1000-, meaning everything from offset
            // 1000 to the end.
            String range = "bytes=" + downloadedBytes + "-";
            call = downloadApi.getFileFrom(this.url, range);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                handleResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // isCanceled is true after setCancelled aborted the call, so this is reported as a
                // pause or cancel rather than as a network error.
                if (call.isCanceled()) {
                    cancelDownload();
                } else {
                    DownloadManager.remove(taskId);
                    if (listener != null) {
                        listener.onError(taskId, "网络错误");
                    }
                }
            }
        });
    }

    /**
     * The flag is set before aborting so that cancelDownload, reached from the aborted call,
     * reports onCancel for true and onPause for false. call must already be set, meaning start got
     * as far as creating the request.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        call.cancel();
    }

    public final void handleResponse(Response<ResponseBody> response) {
        boolean isBreakpointContinuing = false;//是否是断点续传
        // A 200 means the server sent the whole file, a 206 that it honoured the Range header, and
        // a 416 that the requested offset is at or past the end, which is treated as already
        // complete.
        switch (response.code()) {
            case 200: {//从头开始下载
                break;
            }
            case 206: {//断点续传
                Log.i("DownloadTask", "---------断点续传---------");
                isBreakpointContinuing = true;
                break;
            }
            case 416: {//已下载完成
                Log.i("DownloadTask", "文件已下载完成");
                if (this.listener != null) {
                    this.listener.onComplete(this.taskId);
                }
                DownloadManager.remove(this.taskId);
                return;
            }
            default: {
                Log.i("DownloadTask", "下载异常:" + response.message());
                notifyError("下载异常");
                return;
            }
        }

        //剩余文件大小
        long taskSize = response.body().contentLength();
        // A 206 body holds only the remaining bytes; 1000 on disk plus 4000 in the body gives 5000.
        // A 200 body holds the whole file.
        long totalTaskSize = (isBreakpointContinuing ? downloadedBytes : 0) + taskSize;//文件总大小

        Log.i("DownloadTask", "---------文件开始下载---------");
        Log.i("DownloadTask", "文件总大小：" + totalTaskSize);
        Log.i("DownloadTask", "剩余文件大小：" + taskSize);
        Log.i("DownloadTask", "path:" + this.path);

        //通知下载开始
        if (this.listener != null) {
            // Listeners receive the remaining byte count here, not the total size.
            listener.onStart(this.taskId, isBreakpointContinuing, taskSize, path);
        }

        //检查存储空间是否足够
        if (!hasEnoughSpace(taskSize)) {
            Log.i("DownloadTask", "存储空间不足");
            DownloadManager.remove(this.taskId);
            if (listener != null) {
                listener.onError(this.taskId, "存储空间不足");
            }
            // Closing the unread body releases the HTTP connection.
            response.body().close();
            return;
        }

        //创建文件
        File file = new File(this.path);
        // Parent folders are created first, because createNewFile throws IOException when the
        // directory is missing.
        if (!file.exists()) {
            //创建文件夹
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("DownloadTask", "下载异常:创建文件失败");
                response.body().close();
                notifyError("下载异常");
                return;
            }
        }
        // Declared outside the try so the catch can close a file that opened but then failed in
        // setLength or seek.
        RandomAccessFile fileObj = null;
        try {
            fileObj = new RandomAccessFile(file, "rw");
            // On a 206 writing begins at the resume offset, so resumed bytes land after those
            // already on disk; on a 200 the file is rewritten from the start.
            if (!isBreakpointContinuing) {
                fileObj.setLength(0);
            }
            fileObj.seek(isBreakpointContinuing ? downloadedBytes : 0);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("DownloadTask", "下载异常:" + e.getMessage());
            response.body().close();
            if (fileObj != null) {
                try {
                    fileObj.close();
                } catch (IOException ignored) {
                }
            }
            notifyError("下载异常");
            return;
        }

        //开始下载
        BufferedInputStream stream = new BufferedInputStream(response.body().byteStream());
        // Counting starts at the resume offset so progress reflects the whole file, not just this
        // response.
        long currentTaskSize = 0;
        if (isBreakpointContinuing) {
            currentTaskSize += downloadedBytes;//已完成文件大小
        }
        long startTime = System.currentTimeMillis();
        try {
            int bufferSize = 4096;
            int read;
            byte[] buffer = new byte[bufferSize];
            while ((read = stream.read(buffer, 0, buffer.length)) != -1) {
                fileObj.write(buffer, 0, read);
                currentTaskSize += read;//已完成文件大小

                //计算下载进度
                long currentTime = System.currentTimeMillis();
                // Progress goes out at most once per 200 ms, so a short download can reach
                // onComplete without any onProgress.
                if (currentTime - startTime > 200) {//200毫秒通知一次进度
                    startTime = currentTime;
                    // Multiplying before dividing keeps precision in long arithmetic: 2500 of 5000
                    // bytes gives 250000 / 5000 = 50.
                    int progress = (int) (100 * currentTaskSize / totalTaskSize);
                    if (listener != null) {
                        listener.onProgress(taskId, progress);
                    }
                    Log.i("DownloadTask", "下载进度：" + progress);
                }
            }
            // The listener stores the finished state while the task is still queued, so a status
            // check never finds it neither queued nor finished.
            if (listener != null) {
                listener.onComplete(taskId);
            }
            DownloadManager.remove(taskId);
        } catch (SocketException se) {
            Log.i("DownloadTask", "SocketException:" + se.getMessage());
            // Aborting the call during the read surfaces here, and isCanceled separates a
            // requested pause or cancel from a real socket failure.
            if (call.isCanceled()) {
                cancelDownload();
                return;
            }
            // This message marks a dropped connection and gets its own error text; other socket
            // errors get the generic one.
            if (se.getMessage().equals("Software caused connection abort")) {
                notifyError("网络连接断开，下载暂停");
                return;
            }
            notifyError("下载异常");
        } catch (ProtocolException pe) {
            pe.printStackTrace();
            retry("网络不稳定，下载暂停");
        } catch (SocketTimeoutException ste) {
            ste.printStackTrace();
            retry("连接超时，下载暂停");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("DownloadTask", "下载异常:" + e.getMessage());
            notifyError("下载异常");
        } finally {
            try {
                fileObj.close();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检测存储空间是否足够
     */
    public final boolean hasEnoughSpace(long taskSize) {
        long spaceAvail = StorageUtils.getAvailableSpace();
        return spaceAvail > taskSize;
    }

    /**
     * Reached when the HTTP call was aborted. It unregisters the task and reports onCancel if
     * cancelled is true, otherwise onPause with the path of the partial file.
     */
    public final void cancelDownload() {
        Log.i("DownloadTask", "取消下载");
        DownloadManager.remove(taskId);
        if (listener != null) {
            if (cancelled) {
                listener.onCancel(taskId);
            } else {
                listener.onPause(taskId, path);
            }
        }
    }
}
