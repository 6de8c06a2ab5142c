/*
 * Fragment base that creates and attaches its presenter in onCreate, then builds the view in
 * onCreateView through createView and initView. It forwards lifecycle callbacks to the presenter
 * when one exists. Subclasses opt into EventBus registration, which is tied to onCreate and
 * onDestroy.
 */
package core.base;

import app.util.EventBusHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class MvpFragment<P extends Presenter> extends Fragment implements MvpView {
    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before any fragment view exists, so presenter.onCreate cannot
        // reach the UI. Views are ready only by onViewCreated.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this, savedInstanceState);
            presenter.onCreate();
        }
        // Registration here and unregistration in onDestroy both read isEventBusEnabled. An
        // override must return the same value both times, or the subscriber is left registered or
        // is unregistered without having been registered.
        if (this.isEventBusEnabled()) {
            EventBusHelper.register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView receives whatever createView returns, and its parameter is marked non-null, so
        // createView is expected to return a view.
        View view = createView(inflater, container, savedInstanceState);
        initView(view);
        if (presenter != null) {
            presenter.onViewCreated();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(false);
            presenter.release();
        }
        if (this.isEventBusEnabled()) {
            EventBusHelper.unregister(this);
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

    /**
     * 是否启用 eventBus
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * 创建实例
     *
     * @return 泛型 P 实例
     */
    public abstract P createPresenter();


    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void initView(@NonNull View view) {

    }
}
