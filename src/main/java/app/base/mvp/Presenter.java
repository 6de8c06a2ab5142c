package app.base.mvp;

import android.os.Bundle;

/**
 * 自定义的mvp 接口
 */
public interface Presenter<V extends MvpView> {
    /**
     * savedInstanceState is null on first creation.
     */
    void attachView(V mvpView, Bundle savedInstanceState);

    /**
     * The shown base classes always pass false.
     */
    void detachView(boolean retainInstance);

    /**
     * Called after the view has been attached.
     */
    void onCreate();

    /**
     * Called once the host's views have been initialized.
     */
    void onViewReady();

    /**
     * Called when the view is destroyed, after {@link #detachView(boolean)}.
     */
    void onDestroy();

    /**
     * Called when the view is paused.
     */
    void onPause();

    /**
     * Called when the view is started.
     */
    void onStart();

    /**
     * Called when the view is stopped.
     */
    void onStop();

    /**
     * Called when the view is resumed.
     */
    void onResume();

    /**
     * Tells the presenter that should save its current state so it can be
     * recreated later.
     *
     * @param bundle The bundle to be used to save state.
     */
    void onSaveInstanceState(Bundle bundle);


}
