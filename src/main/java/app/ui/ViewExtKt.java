package app.ui;

import android.view.View;

import kotlin.Unit;

/**
 * The click helpers of ViewExtKt.kt for Java callers, which pass a Runnable.
 */
public class ViewExtKt {

    /**
     * One click per second at most, as View.setOnClickListener(block) in ViewExtKt.kt.
     */
    public static void setOnThrottleClickListener(View view, Runnable block) {
        ViewExtKtKt.setOnClickListener(view, () -> {
            block.run();
            return Unit.INSTANCE;
        });
    }

    public static void setOnClickAction(View view, Runnable block) {
        setOnThrottleClickListener(view, block);
    }

    public static void setOnFastClickListener(View view, Runnable block) {
        ViewExtKtKt.setOnFastClickListener(view, () -> {
            block.run();
            return Unit.INSTANCE;
        });
    }
}
