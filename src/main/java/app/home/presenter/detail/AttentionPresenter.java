/*
 * Builds an AttentionUserModel bound to the given lifecycle owner and hooks it to
 * attentionListener. It then asks the model for the follow status of userId from source while the
 * presenter is still being constructed. The listener's refresh and load-more bodies are empty, so
 * replies change no state here.
 */
package app.home.presenter.detail;

import app.base.mvp.BasePresenter;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.user.contract.RefreshLoadListener;
import com.galravex.legendbox.main.user.home.model.AttentionUserModel;
import androidx.lifecycle.LifecycleOwner;

public class AttentionPresenter extends BasePresenter<MvpView> implements Presenter<MvpView> {

    public int userId;
    public String source;
    public AttentionUserModel attentionModel;

    public final RefreshLoadListener attentionListener = new RefreshLoadListener() {

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {

        }
    };

    public AttentionPresenter(int userId,String source,LifecycleOwner lifecycleOwner) {
        this.userId = userId;
        this.source = source;
        attentionModel = new AttentionUserModel();
        lifecycleOwner.getLifecycle().addObserver(attentionModel);
        attentionModel.setListener(attentionListener);

        //请求关注状态
        attentionModel.updateFollowStatus(userId,source);

    }
}
