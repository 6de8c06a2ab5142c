/*
 * Activity base for the MVP pair. It creates the presenter in onCreate and forwards each lifecycle
 * step to it after running the superclass step. createPresenter may return null, and then every
 * forward is skipped.
 */
package app.base.mvp;

import android.os.Bundle;

import app.base.BaseActivity;

public abstract class BaseMvpActivity<P extends Presenter> extends BaseActivity implements MvpView {

    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is: super does the BaseActivity setup (theme, orientation, status bar), then
        // configure, initViews, presenter creation and attach, initData, and finally onViewReady.
        // The presenter is still unassigned while initViews runs, so initViews must not use it.
        configure();
        initViews();
        P createPresenter = createPresenter();
        presenter = createPresenter;

        if (presenter != null) {
            presenter.attachView(this, savedInstanceState);
            presenter.onCreate();
        }
        initData();
        if (presenter != null) {
            presenter.onViewReady();
        }
    }

    // 在 initViews 与创建 presenter 之前调用，默认不做任何事
    public void configure() {
    }

    /**
     * 初始化视图，在创建 presenter 之前调用
     */
    public abstract void initViews();

    /**
     * 初始化数据，在 presenter 创建之后调用
     */
    public abstract void initData();

    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        // super runs first, which unregisters EventBus in BaseActivity. The view is then detached
        // before presenter.onDestroy, the order Presenter documents.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(false);
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }
}
