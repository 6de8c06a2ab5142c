/*
 * Screen side of the profile contract: it exposes its launch Intent and shows or hides a loading
 * indicator.
 */
package app.user.info.contract;

import core.base.MvpView;

import android.content.Intent;

public interface InfoActivityView extends MvpView {

    /**
     * @return 传递进来的参数
     */
    Intent getLaunchIntent();

    void showLoading();

    void hideLoading();
}
