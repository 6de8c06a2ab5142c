package app.userinfo.contract;

import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 头像回调
 */
public interface HeadImageCallback {

    /**
     * Called around an avatar upload; the presenter maps these to the host's progress display.
     */
    void showLoading();

    void hideLoading();

    /**
     * 上传头像成功
     *
     * @param responseBean 响应 bean
     */
    void onUploadSuccess(ResponseBean<String> responseBean);
}
