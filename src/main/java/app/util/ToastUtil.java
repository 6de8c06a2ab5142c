package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.context.ContextHolder;

/**
 * Short toasts on the application context. Null or empty texts show nothing.
 */
public class ToastUtil {

    static void show(String text, int gravity) {
        Context context = ContextHolder.getContext();
        if (context == null || text == null || text.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (gravity != Gravity.NO_GRAVITY) {
            toast.setGravity(gravity, 0, gravity == Gravity.TOP ? 200 : 0);
        }
        toast.show();
    }

    static String string(int resId) {
        Context context = ContextHolder.getContext();
        return context == null ? null : context.getString(resId);
    }

    public static void showToast(String text) {
        show(text, Gravity.NO_GRAVITY);
    }

    public static void showToast(int resId) {
        showResIdToast(resId);
    }

    public static void showResIdToast(int resId) {
        show(string(resId), Gravity.NO_GRAVITY);
    }

    public static void showCenteredToast(String text) {
        show(text, Gravity.CENTER);
    }

    public static void showTopToast(int resId) {
        show(string(resId), Gravity.TOP);
    }

    public static void show(String text) {
        showToast(text);
    }

    public static void show(int resId) {
        showResIdToast(resId);
    }

    public static void toast(String text) {
        showToast(text);
    }

    public static void toast(int resId) {
        showResIdToast(resId);
    }
}
