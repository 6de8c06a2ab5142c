/*
 * Receives another user's profile once loaded, as a ResponseBean wrapping OtherUserInfoData; there
 * is no error hook.
 */
package app.home.callback;

import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface OtherUserInfoCallback {

    /**
     * 他人用户详情资料加载完成回调
     *
     * @param responseBean 响应
     */
    void onUserInfoLoaded(ResponseBean<OtherUserInfoData> responseBean);

}
