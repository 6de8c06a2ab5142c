/*
 * Fetches and shows another user's profile. onCreate reads the int "uid" extra from the page
 * intent, stores it for getUserId, and asks the model to load that user. The listener passes the
 * response data straight to the view's showOtherUser. The model observes the lifecycle owner given
 * to the constructor.
 */
package app.user.home.presenter;

import app.user.contract.OtherUserInfoCallback;
import app.user.contract.OtherUserInfoView;
import core.base.BasePresenter;
import core.base.Presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;
import com.galravex.legendbox.main.user.home.model.OtherUserModel;
import com.galravex.legendbox.network.bean.ResponseBean;

public class OtherUserInfoPresenter extends BasePresenter<OtherUserInfoView> implements Presenter<OtherUserInfoView> {

    public final OtherUserModel userInfoModel;
    public OtherUserInfoCallback userInfoListener = new OtherUserInfoCallback() {
        @Override
        public void onOtherUserLoaded(final ResponseBean<OtherUserInfoData> otherUserManiDataResponseBean) {
            getView().showOtherUser(otherUserManiDataResponseBean.getData());
        }
    };

    public int userId;

    public OtherUserInfoPresenter(LifecycleOwner lifecycleOwner) {
        userInfoModel = new OtherUserModel();
        lifecycleOwner.getLifecycle().addObserver(userInfoModel);
        userInfoModel.setOtherUserInfoCallback(userInfoListener);
    }

    @Override
    public void onCreate() {
        // Bundle.getInt returns 0 when "uid" is absent, so the load is then made for user 0.
        userId = getView().getPageIntent().getExtras().getInt("uid");
        userInfoModel.loadUserInfo(userId);
    }

    public int getUserId() {
        return userId;
    }
}
