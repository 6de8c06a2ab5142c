package app.barrage.view;

import android.view.View;

/**
 * Interval and repeat are read once in BarrageAdapter.setBarrageView, so later changes are not
 * picked up.
 */
public interface BarrageView {
    /**
     * 子项的自定义方法，需要用户复写
     */
    View createItemView(int type);

    /**
     * 弹幕发送间隔
     */
    long getInterval();

    /**
     * 重复弹幕条数  -1 代表永远播放  X 代表所传数据播放X遍
     */
    int getRepeat();

    /**
     * 回收子项视图
     */
    void recycleView(View view);

}
