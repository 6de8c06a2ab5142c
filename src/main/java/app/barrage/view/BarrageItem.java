/*
 * Gives each barrage item an int type that is used to create its view.
 */
package app.barrage.view;

/**
 * 弹幕子项数据类需实现该接口，表示可被弹幕支持
 */
public interface BarrageItem {
    int getType();
}
