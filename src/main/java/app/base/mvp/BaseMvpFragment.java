/*
 * Fragment base for the MVP pair. The presenter is created and attached in onCreate, before any
 * view exists, and receives onViewReady after createView and initViews build the view. Each
 * lifecycle callback is forwarded after its superclass step. EventBus registration follows
 * shouldRegisterEventBus, which is off by default.
 */
package app.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.util.EventBusUtils;

public abstract class BaseMvpFragment<P extends Presenter> extends Fragment implements MvpView {

    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance here, not in onCreateView, so it
        // outlives any recreation of the view.
        P createPresenter = createPresenter();
        presenter = createPresenter;

        if (presenter != null) {
            presenter.attachView(this, savedInstanceState);
            presenter.onCreate();
        }

        if (shouldRegisterEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View anchorView = createView(inflater, container, savedInstanceState);
        // onViewReady follows initViews on every onCreateView. When the fragment's view is
        // rebuilt, for example on return from the back stack, the presenter is told again, while
        // attachView and onCreate are not repeated.
        initViews(anchorView);
        if (presenter != null) {
            presenter.onViewReady();
        }
        return anchorView;
    }

    public void initViews(View anchorView) {
    }


    /**
     * 创建视图
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);




    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(false);
            presenter.onDestroy();
        }

        // shouldRegisterEventBus is asked again here, so an override must return the same value it
        // returned during onCreate for register and unregister to pair up.
        if (shouldRegisterEventBus()) {
            EventBusUtils.unregister(this);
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

    public boolean shouldRegisterEventBus() {
        return false;
    }
}
