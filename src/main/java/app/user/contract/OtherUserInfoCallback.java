/*
 * Receives the response carrying another user's profile data.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface OtherUserInfoCallback {
    void onOtherUserLoaded(ResponseBean<OtherUserInfoData> otherUserInfoDataResponseBean);
}
