/*
 * Fans-list presenter contract: refresh, load more, retry a load, and read the current
 * MyFansInfoData list.
 */
package app.home.callback;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.user.home.bean.MyFansInfoData;

import java.util.List;

public interface MyFansPresenter extends Presenter<MyFansView> {
    void refreshFans();

    void loadMoreFans();

    void retryLoad();

    List<MyFansInfoData> getFansList2();
}
