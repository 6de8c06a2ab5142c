/*
 * Builds a presenter for one user's follow state from the given id and nickname. The constructor
 * creates an AttentionUserModel, registers it as an observer of the lifecycle owner, hands it the
 * listener, and then asks it to update the follow status for that user. Creating the presenter is
 * therefore enough to send the request.
 */
package app.user.home.presenter;

import app.user.contract.RefreshLoadListener;
import core.base.BasePresenter;
import core.base.MvpView;
import core.base.Presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.model.AttentionUserModel;

public class AttentionPresenter extends BasePresenter<MvpView> implements Presenter<MvpView> {

    public int userId;
    public String nickname;

    public final RefreshLoadListener listener = new RefreshLoadListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {

        }
    };

    public AttentionUserModel attentionModel;

    public AttentionPresenter(int userId, String nickname, LifecycleOwner lifecycleOwner) {
        this.userId = userId;
        this.nickname = nickname;
        attentionModel = new AttentionUserModel();
        lifecycleOwner.getLifecycle().addObserver(attentionModel);
        attentionModel.setListener(listener);
        attentionModel.updateFollowStatus(userId, nickname);
    }

}
