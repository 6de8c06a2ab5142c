/*
 * Base presenter that holds its view only through a WeakReference set in attachView and cleared in
 * detachView. getView therefore returns null before attach, after detach, or once the view is
 * collected. The lifecycle hooks are empty for subclasses to override.
 */
package core.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {
    public WeakReference<V> viewRef;

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public void attachView(V view, Bundle savedIS) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveState(Bundle outstate) {

    }
}
