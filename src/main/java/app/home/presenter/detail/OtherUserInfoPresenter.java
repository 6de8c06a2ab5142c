/*
 * Loads one user's profile. onCreate reads an int uid from the view's extras, stores it for getUid
 * and asks OtherUserModel for that user. The model follows the lifecycle owner given to the
 * constructor, and its reply is passed straight to the view's showUserInfo.
 */
package app.home.presenter.detail;

import app.base.mvp.BasePresenter;
import app.base.mvp.Presenter;
import app.user.contract.OtherUserInfoCallback;
import app.home.callback.OtherUserInfoView;
import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;
import com.galravex.legendbox.main.user.home.model.OtherUserModel;
import com.galravex.legendbox.network.bean.ResponseBean;
import androidx.lifecycle.LifecycleOwner;

public class OtherUserInfoPresenter extends BasePresenter<OtherUserInfoView> implements Presenter<OtherUserInfoView> {

    public final OtherUserModel userInfoModel;
    public int uid;
    public OtherUserInfoCallback userInfoListener = new OtherUserInfoCallback() {
        @Override
        public void onOtherUserLoaded(ResponseBean<OtherUserInfoData> bean) {
            getView().showUserInfo(bean.getData());
        }
    };


    public OtherUserInfoPresenter(LifecycleOwner lifecycleOwner) {
        this.userInfoModel = new OtherUserModel();
        lifecycleOwner.getLifecycle().addObserver(userInfoModel);
        userInfoModel.setOtherUserInfoCallback(userInfoListener);
    }

    @Override
    public void onCreate() {
        // The local name shadows the field, so the next line copies it to the field explicitly for
        // getUid.
        int uid = getView().getData().getExtras().getInt("uid");
        this.uid = uid;
        userInfoModel.loadUserInfo(uid);
    }


    /**
     * Holds 0 until onCreate has run.
     */
    public int getUid() {
        return uid;
    }
}
