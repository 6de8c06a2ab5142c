/*
 * Base presenter that holds its view through a WeakReference, so it does not keep an activity or
 * fragment alive. Every lifecycle hook is empty, for subclasses to override.
 */
package app.base.mvp;

import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 一个通用的Presenter接口实现，包含一些已经实现的功能
 */
public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {

    // 弱引用
    private WeakReference<V> view;

    @Override
    public void attachView(V mvpView, Bundle save) {
        // The saved-state bundle is ignored here; a subclass that needs it must override this
        // method.
        view = new WeakReference<>(mvpView);
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    /**
     * Returns null before attachView, after detachView, or once the view has been
     * garbage-collected, so callers must check the result.
     */
    public V getView() {
        return view == null ? null : view.get();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onResume() {
    }
}
