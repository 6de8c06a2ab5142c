package app.util;

import android.view.Gravity;

/**
 * Centered short toasts on the application context; the drawing is ToastUtil's.
 */
public class ToastUtils {

    public static void showCenterMessage(String text) {
        ToastUtil.show(text, Gravity.CENTER);
    }

    public static void showCenterToast(int resId) {
        ToastUtil.show(ToastUtil.string(resId), Gravity.CENTER);
    }

    public static void showTopToast(int resId) {
        ToastUtil.show(ToastUtil.string(resId), Gravity.TOP);
    }

    public static void show(String text) {
        showCenterMessage(text);
    }

    public static void show(int resId) {
        showCenterToast(resId);
    }

    public static void showMessage(int resId) {
        showCenterToast(resId);
    }

    public static void showRes(int resId) {
        showCenterToast(resId);
    }

    public static void toast(String text) {
        showCenterMessage(text);
    }
}
