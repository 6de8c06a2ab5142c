/*
 * Activity base that creates a presenter in onCreate, attaches itself as the view, and forwards
 * each lifecycle callback to it after calling super. createPresenter may return null, and every
 * forward checks for that.
 */
package core.base;

import core.BaseActivity;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class MvpActivity<P extends Presenter> extends BaseActivity implements MvpView {
    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initExtras and initData run before the presenter exists, so they must not use presenter.
        // initView runs after presenter.onCreate, and onViewCreated runs only after initView.
        initExtras();
        initData();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this, savedInstanceState);
            presenter.onCreate();
        }
        initView();
        if (presenter != null)
            presenter.onViewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches before release so the presenter's view reference is cleared first.
            presenter.detachView(false);
            presenter.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null)
            presenter.onSaveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null)
            presenter.onStart2();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.onStop();
    }

    public void initExtras() {

    }

    public abstract void initData();

    public abstract P createPresenter();

    public abstract void initView();
}
