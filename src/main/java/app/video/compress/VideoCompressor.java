/*
 * Compresses a video file on a background thread and reports to a listener. compress starts a
 * CompressTask at level 3, and the task passes the source and destination paths to
 * VideoController. The task sends progress through publishProgress, so onProgress runs on the main
 * thread. It then maps the Boolean result to onSuccess or onFailure.
 */
package app.video.compress;

import android.os.AsyncTask;

import com.galravex.legendbox.video.compress.VideoController;

public class VideoCompressor {
    /**
     * Returns the running task so the caller can keep a handle to it; srcPath becomes strings[0]
     * and destPath strings[1] in doInBackground.
     */
    public static CompressTask compress(String srcPath, String destPath, CompressListener compressListener) {
        CompressTask compressTask = new CompressTask(compressListener, 3);
        compressTask.execute(srcPath, destPath);
        return compressTask;
    }

    /**
     * @Description: 视频压缩反馈接口
     */
    public interface CompressListener {

        void onStart();

        void onSuccess();

        void onFailure();

        void onProgress(float percent);
    }

    /**
     * @Description: 在后台执行视频压缩并回调进度与结果
     */
    public static class CompressTask extends AsyncTask<String, Float, Boolean> {

        public CompressListener listener;
        /**
         * Compression level, passed straight through to VideoController.compressVideo.
         */
        public int level;

        public CompressTask(CompressListener compressListener, int level) {
            this.listener = compressListener;
            this.level = level;
        }

        @Override
        public Boolean doInBackground(String... strings) {
            return VideoController.getInstance().compressVideo(strings[0], strings[1], this.level, new VideoController.CompressProgressListener() {
                @Override
                public void onProgress(float percent) {
                    publishProgress(percent);
                }
            });
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A null listener is allowed; every callback is then skipped.
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                listener.onProgress(values[0]);
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if (listener != null) {
                if (result) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }

        }
    }
}
