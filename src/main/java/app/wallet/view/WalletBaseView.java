package app.wallet.view;

import app.base.mvp.Presenter;
import app.cache.model.AppRecord;

import java.util.List;

/**
 * Base presenter contract shared by wallet screens, with T bound to a view that handles WeChat
 * results. It covers loading state, the current user, the game list, server selection and paging.
 */
public interface WalletBaseView<T extends WechatRechargeView> extends Presenter<T> {
    void showLoading();

    void hideLoading();

    String getCurrentUserId();

    List<AppRecord> getGameList();

    void setSelectedIndex(int selectedInPopup);

    void setServerName(String server);

    String getSelectedServerId();

    String getUserName();

    void refreshData();

    int getPageSize();

    int getPageIndex();

    void setPageIndex(int page);
}
