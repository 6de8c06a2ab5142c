/*
 * A spinner dialog that does not dim the screen behind it. onCreate inflates the icon-and-label
 * layout and builds an endless rotation, show starts the rotation on the icon, and hide stops it.
 * The label text comes from message, which is read only once, in onCreate.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.ids.ResourceIdTriple;
import app.ui.binding.IconTextBinding4;

public class LoadingDialog extends Dialog {
    public String message;
    public RotateAnimation spinAnimation;
    public IconTextBinding4 binding;

    public LoadingDialog(Context context) {
        super(context, ResourceIdTriple.dialogStyle);
    }

    /**
     * Takes effect only if called before the dialog is first shown, because the label is filled
     * only in onCreate.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void hide() {
        super.hide();
        // Assumes onCreate already ran, since binding is null until then.
        binding.icon.clearAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IconTextBinding4.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A zero dim amount leaves the screen behind the dialog undimmed.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        // Pivots at 0.5 of the view's own width and height, so the icon spins around its center.
        // Each turn takes one second, with no easing.
        spinAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        spinAnimation.setDuration(1000L);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setInterpolator(new LinearInterpolator());
        if (!TextUtils.isEmpty(message)) {
            binding.label.setText(message);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        binding.icon.startAnimation(spinAnimation);
    }
}
