package app.chatroom.barrage.view;

import android.view.View;

/**
 * def:configuration of recycle view
 */
public interface BarrageAdapter {

    /**
     * barrage interval
     *
     * @return interval of barrage(when the length of barrage is complete, it's interval)
     */
    long getInterval();

    /**
     * the number of times the barrage is repeated
     *
     * @return the number of times the barrage is repeated
     */
    int getRepeat();

    /**
     * get view of barrage you want to show
     *
     * @return view of barrage you want to show
     */
    View createView(int layoutId);

    /**
     * recycle view
     */
    void recycleView(View view);
}
