package app.user.info.contract;

import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * Receives the progress of a ModifyModel request; InfoPresenter keeps a single instance of it.
 */
public interface ModifyCallback {

    /**
     * 开始
     */
    void onStarted();

    /**
     * 成功
     *
     * @param bean 返回 data 对应的地址
     */
    void onSuccess(ResponseBean<String> bean);

    /**
     * 失败
     */
    void onFailed();
}
