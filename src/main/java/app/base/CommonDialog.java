/*
 * A dialog with an optional title, a message, two buttons and a checkbox, configured through
 * public fields, setters or the nested Builder before it is shown. onCreate inflates the layout,
 * then populateViews copies the fields into the views and bindListeners wires the two button
 * views. A button click dismisses the dialog first and then reports to the callback. The fields
 * are read only in populateViews, so changes made after the dialog is created take effect only if
 * populateViews is called again. The positive click also saves the checkbox state to UserPrefs
 * when the checkbox is showing.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ids.ResourceIdTriple;
import app.ui.binding.CheckItemBinding2;
import app.prefs.UserPrefs;

/**
 * 属于通用的对话框
 */
public class CommonDialog extends Dialog {
    // 监听回调
    public Callback callback;
    public CheckItemBinding2 binding;

    // 提示文本
    public String titleText;
    /**
     * Colour fields use -1 to mean "not set" and keep the layout's colour. Opaque white
     * (0xFFFFFFFF) is also -1 as an int, so passing it has the same effect.
     */
    public int titleColor = -1;
    public boolean titleBold = false;

    public String messageText;

    public String negativeText;
    public int negativeColor = -1;

    public String positiveText;
    public int positiveColor = -1;
    public boolean positiveBold = false;

    /**
     * Label for the checkbox row. It goes into binding.dateText, not into selectBox, and that view
     * is made visible only when the text is non-empty.
     */
    public String checkboxText;
    //是否显示 negative 按钮
    public boolean negativeVisible = true;
    //是否显示 positive 按钮
    public boolean positiveVisible = true;
    /**
     * When true, this only turns selectBox visible; false leaves the layout's own visibility as it
     * is.
     */
    public boolean checkboxVisible = false;

    public CommonDialog(Context context) {
        super(context, ResourceIdTriple.dialogTheme);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckItemBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after setContentView so that the window spans the screen width and is only as tall
        // as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //点击对话框外部时不关闭对话框
        setCanceledOnTouchOutside(false);

        // Both calls dereference binding, which is assigned a few lines above. Neither may run
        // before the inflate or before the dialog is created.
        populateViews();
        bindListeners();
    }

    public final void populateViews() {
        if (checkboxVisible) {
            binding.selectBox.setVisibility(View.VISIBLE);
        }

        // Views are filled by role, not by binding name: the negative label goes into titleText,
        // the positive label into subtitleText, the title into countText and the message into
        // priceText. TextUtils.isEmpty treats null and "" alike, so either one keeps the layout's
        // text.
        if (!TextUtils.isEmpty(negativeText)) {
            binding.titleText.setText(negativeText);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            binding.subtitleText.setText(positiveText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            binding.countText.setText(titleText);
        }

        // The message view is made visible only when there is text; otherwise it keeps the
        // visibility it has in the layout.
        if (!TextUtils.isEmpty(messageText)) {
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText(messageText);
        }

        // Bold is only ever switched on, and false leaves the layout's typeface.
        // Typeface.defaultFromStyle also swaps the font family for the default one.
        if (titleBold) {
            binding.countText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (positiveBold) {
            binding.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if (titleColor != -1) {
            binding.countText.setTextColor(titleColor);
        }

        if (positiveColor != -1) {
            binding.subtitleText.setTextColor(positiveColor);
        }

        if (negativeColor != -1) {
            binding.titleText.setTextColor(negativeColor);
        }

        if (!TextUtils.isEmpty(checkboxText)) {
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateText.setText(checkboxText);
        }

        // Button visibility is applied last and unconditionally. A hidden button still gets its
        // text and colour above, but they are not seen.
        binding.titleText.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        binding.subtitleText.setVisibility(positiveVisible ? View.VISIBLE : View.GONE);
    }

    public final void bindListeners() {
        binding.titleText.setOnClickListener(this::onNegativeClick);
        binding.subtitleText.setOnClickListener(this::onPositiveClick);
    }

    private void onPositiveClick(View view) {
        // The checkbox value is saved only while selectBox is visible, so with checkboxVisible
        // false the stored preference is left untouched. The negative button never saves it.
        if (binding.selectBox.getVisibility() == View.VISIBLE) {
            UserPrefs.setShowDownloadHint(binding.selectBox.isChecked());
        }
        // Dismissing before the callback means the callback runs with this dialog already closed,
        // so it can open another dialog without this one still on screen.
        dismiss();

        if (callback != null) {
            callback.onPositive();
        }
    }

    private void onNegativeClick(View view) {
        dismiss();

        if (callback != null) {
            callback.onNegative();
        }
    }

    /**
     * 该类是 dialog 回调接口
     */
    public interface Callback {

        void onPositive();

        void onNegative();
    }


    /**
     * The Builder creates the dialog up front and forwards each setter to it. build returns that
     * same instance, so calling build twice yields one dialog, and the Builder can still change it
     * afterwards.
     */
    public static class Builder {
        public CommonDialog alertDialog;

        public Builder(Context context) {
            alertDialog = new CommonDialog(context);
        }

        public CommonDialog build() {
            return alertDialog;
        }

        public Builder setCallback(Callback callback) {
            alertDialog.setCallback(callback);
            return this;
        }

        public Builder setTitle(String title) {
            alertDialog.setTitleText(title);
            return this;
        }

        /**
         * The argument order is positive then negative, the reverse of setButtonColors and
         * setButtonVisibility.
         */
        public Builder setButtons(String positiveLabel, String negativeLabel) {
            alertDialog.setPositiveText(positiveLabel);
            alertDialog.setNegativeText(negativeLabel);
            return this;
        }

        public Builder setButtonColors(int negativeColor, int positiveColor) {
            alertDialog.setNegativeColor(negativeColor);
            alertDialog.setPositiveColor(positiveColor);
            return this;
        }

        public Builder setCheckboxText(String text) {
            alertDialog.setCheckboxText(text);
            return this;
        }

        public Builder setButtonVisibility(boolean negativeVisible, boolean positiveVisible) {
            alertDialog.negativeVisible = negativeVisible;
            alertDialog.positiveVisible = positiveVisible;
            return this;
        }

        public Builder setCheckboxVisible(boolean checkboxVisible) {
            alertDialog.checkboxVisible = checkboxVisible;
            return this;
        }
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setNegativeColor(int negativeColor) {
        this.negativeColor = negativeColor;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setPositiveColor(int positiveColor) {
        this.positiveColor = positiveColor;
    }

    public void setPositiveBold(boolean positiveBold) {
        this.positiveBold = positiveBold;
    }

    /**
     * Same effect as setButtonVisibility(false, ...) for the negative side; it is applied at the
     * next populateViews.
     */
    public void hideNegativeButton() {
        negativeVisible = false;
    }

    public void setCheckboxText(String checkboxText) {
        this.checkboxText = checkboxText;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setContentText(String contentText) {
        setMessageText(contentText);
    }

    /**
     * The positive button confirms, the negative one cancels.
     */
    public void setOnButtonClickListener(final OnButtonClickListener listener) {
        // Replaces any callback set earlier. The listener must be non-null, because the wrapper
        // calls it without a check when a button is clicked.
        setCallback(new Callback() {
            @Override
            public void onPositive() {
                listener.onConfirm();
            }

            @Override
            public void onNegative() {
                listener.onCancel();
            }
        });
    }

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
