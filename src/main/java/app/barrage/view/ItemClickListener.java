/*
 * Callback that gets the clicked barrage holder together with its bound item.
 */
package app.barrage.view;

/**
 * 弹幕子项点击监听
 */
public interface ItemClickListener<T> {
    void onItemClick(BarrageAdapter.BarrageHolder<T> item, T data);
}
