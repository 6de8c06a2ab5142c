package core.base;

import android.os.Bundle;

/**
 * 抽象 presenter
 *
 * @param <V> 视图
 */
public interface Presenter<V extends MvpView> {
    /**
     * 与视图绑定
     *
     * @param view    视图
     * @param savedIS bundle 数据
     */
    void attachView(V view, Bundle savedIS);

    /**
     * 与视图解绑
     *
     * @param retainInstance 是否保存实例
     */
    void detachView(boolean retainInstance);

    /**
     * 释放 presenter 数据
     */
    void release();

    /**
     * Lifecycle callbacks that MvpActivity and MvpFragment forward after their own super call.
     * onStart2 is the one called from onStart.
     */
    void onCreate();

    void onViewCreated();

    void onStart2();

    void onResume();

    void onPause();

    void onStop();

    void onSaveState(Bundle outstate);
}
