package app.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ids.ColorRes;
import app.ids.ResourceIdTriple;
import app.permission.Permissions;
import app.util.EventBusUtils;
import app.util.KeyboardUtils;
import app.util.StatusBarUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * 这个方法是针对 EditText 监听触摸区域外部的处理
     */
    public boolean isTouchOutsideEditText(View currentFocus, MotionEvent ev) {
        // A null or non-EditText focus counts as not outside, so the keyboard stays as it is.
        if (currentFocus != null && currentFocus instanceof EditText) {
            int[] lastFocusLocationInWindow = {0, 0};
            currentFocus.getLocationInWindow(lastFocusLocationInWindow);
            int top = lastFocusLocationInWindow[1];
            int left = lastFocusLocationInWindow[0];
            int bottom = top + currentFocus.getHeight();
            int rigit = left + currentFocus.getWidth();

            // Bounds are exclusive: with left 100 and width 200, x of 100 or 300 counts as
            // outside.
            return !(ev.getX() > left && ev.getX() < rigit && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Hide the system ui，即隐藏系统 ui
     */
    public final void hideSystemUi() {
        // Compares the whole visibility value with the exact flag set, so any other combination is
        // replaced, not merged.
        if (getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN)) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * 这个方法是针对 dispatchTouchEvent 的触摸事件的参与,检查是否需要隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 这个方法是针对 dispatchTouchEvent 的触摸事件的参与,检查是否需要隐藏软键盘
        if (shouldHideKeyboard() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a press can hide the keyboard; the event always goes on to super, so the touch
            // still reaches the views.
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, ev)) {
                KeyboardUtils.hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 这个方法是基于 onCreate 的基础管理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the app theme.
        if (shouldApplyTheme()) {
            setTheme(ResourceIdTriple.appTheme);
        }

        // Lock to portrait.
        if (isPortraitOnly()) {
            // Portrait is the default; subclasses opt out through isPortraitOnly.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Maximize our view to cover the entire screen, including cutouts and immersive areas.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            View decorView = getWindow().getDecorView();
            // Puts the immersive flags back whenever the system changes visibility, e.g. when a
            // swipe shows the bars.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                            ));

                }
            });

            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip cutout
            // handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        }

        // A transparent status bar takes priority; otherwise the light colour is used when dark
        // status text is supported.
        if (isTransparentStatusBar()) {
            StatusBarUtils.makeTransparent(this);
        } else if (isLightStatusBar() && useLightStatusBar() && StatusBarUtils.supportsDarkText(this, true)) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.statusBarLight));
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.statusBarDefault));
        }

        // Must use the same hook as onDestroy; it has to return the same value for the whole
        // lifetime, or register and unregister go out of balance.
        if (shouldRegisterEventBus()) {
            EventBusUtils.register(this);
        }
    }

    /**
     * Runs after the subclass's onCreate, when its content view is set.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (shouldFitSystemWindows()) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
                content.getChildAt(0).requestApplyInsets();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (shouldRegisterEventBus()) {
            EventBusUtils.unregister(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to Permissions after the framework handles them.
        Permissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Flags are set again on each resume, since the bars may have been shown while the
        // activity was away.
        if (isFullScreen()) {
            // Hide the nav bars when immersive activity is displayed.
            hideSystemUi();
        }
    }

    /**
     * True if the keyboard should be hidden when the user touches outside the focused EditText.
     */
    public boolean shouldHideKeyboard() {
        // Subclasses override these hooks; they are read during onCreate, onResume and touch
        // dispatch.
        return true;
    }

    /**
     * True if this activity should use full-screen mode.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * True if we should lock this activity into portrait mode.
     */
    public boolean isPortraitOnly() {
        return true;
    }

    /**
     * True if this activity should register its presence on the EventBus.
     */
    public boolean shouldRegisterEventBus() {
        return useEventBus() || isRegisterEventBus() || isEventBusEnabled();
    }

    /**
     * True if we should apply the app's theme to this activity.
     */
    public boolean shouldApplyTheme() {
        return true;
    }

    /**
     * True if the status bar should be set to transparent.
     */
    public boolean isTransparentStatusBar() {
        return isStatusBarTransparent() || isImmersiveStatusBar() || useImmersiveStatusBar()
                || usesImmersiveStatusBar() || shouldUseImmersiveStatusBar() || shouldUseImmersiveBar()
                || enableImmersiveStatusBar() || isImmersiveEnabled();
    }

    // Other names subclasses use for the hooks above. The EventBus names feed
    // shouldRegisterEventBus, the immersive and transparent names feed isTransparentStatusBar.

    public boolean useEventBus() {
        return false;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isStatusBarTransparent() {
        return false;
    }

    public boolean isImmersiveStatusBar() {
        return false;
    }

    public boolean useImmersiveStatusBar() {
        return false;
    }

    public boolean usesImmersiveStatusBar() {
        return false;
    }

    public boolean shouldUseImmersiveStatusBar() {
        return false;
    }

    public boolean shouldUseImmersiveBar() {
        return false;
    }

    public boolean enableImmersiveStatusBar() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return false;
    }

    /**
     * True (the default) for dark status bar text on the light status bar colour.
     */
    public boolean isLightStatusBar() {
        return true;
    }

    public boolean useLightStatusBar() {
        return true;
    }

    /**
     * True if the first view of the content should be padded for the system bars.
     */
    public boolean shouldFitSystemWindows() {
        return false;
    }

    // Hooks subclasses answer but this base does not act on: there is no swipe-back, title bar or
    // navigation bar handling here.

    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean shouldUseSwipeBack() {
        return false;
    }

    public boolean exitBySwipeBack() {
        return false;
    }

    public boolean isBackEnabled() {
        return false;
    }

    public boolean shouldShowTitleBar() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isNavigationBarHidden() {
        return false;
    }
}
