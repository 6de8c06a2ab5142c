/*
 * View side of profile editing: toggles progress and supplies the launching intent.
 */
package app.userinfo.contract;

import android.content.Intent;

import app.base.mvp.MvpView;

/**
 * 个人资料修改
 */

public interface ModifyInfoHost extends MvpView {

    void showProgress();

    void dismissProgress();

    Intent getData();
}
