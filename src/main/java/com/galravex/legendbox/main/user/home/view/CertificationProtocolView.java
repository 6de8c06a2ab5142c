/*
 * Shows a horizontal row with a checkbox and an agreement text whose tail is a tappable link.
 * Inflation and initView both run in the constructor. initView passes checkbox changes to an
 * optional CheckedChangeListener and styles the link through ProtocolLinkSpan. Tapping the link
 * calls openProtocolPage, which shows the document in CommonWebActivity.
 */
package com.galravex.legendbox.main.user.home.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.web.view.CommonWebActivity;

public class CertificationProtocolView extends LinearLayout {

    public final CheckBox checkBox;

    public final TextView protocolText;

    public CheckedChangeListener checkedListener;

    public CertificationProtocolView(Context context) {
        this(context, null);
    }

    public CertificationProtocolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CertificationProtocolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true puts the layout's children inside this LinearLayout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.protocol_view, this, true);

        checkBox = findViewById(R.id.cb_protocol);
        protocolText = findViewById(R.id.tv_protocol);

        initView();
    }

    /**
     * 获取是否同意协议
     *
     * @return 是否同意
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public final void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // checkedListener is read on each change, so a listener set after construction still
        // receives events; if none is set, changes are ignored.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkedListener != null) {
                    checkedListener.onChecked(isChecked);
                }
            }
        });

        String protocolTextStr = getResources().getString(R.string.certificate_protocol);

        SpannableString spannableString = new SpannableString(protocolTextStr);

        // The link covers index 7 to the end of the string and leaves the first seven characters
        // plain; the string resource must be at least seven characters long, or setSpan throws.
        spannableString.setSpan(
                new ProtocolLinkSpan(this),
                7,
                protocolTextStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the link
        // would never open.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that would otherwise flash behind the link
        // while it is pressed.
        protocolText.setHighlightColor(getResources().getColor(R.color.transparent));
        protocolText.setText(spannableString);
    }

    /**
     * 打开协议链接界面
     */
    public final void openProtocolPage() {
        CommonWebActivity.Companion.start(
                getContext(),
                "http://protocol.example/certification.html"
        );
    }

    /**
     * 设置 checkbox 变化监听
     *
     * @param checkedListener 监听回调
     */
    public void setOnCheckedChangedListener(CheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }


    public interface CheckedChangeListener {
        void onChecked(boolean checked);
    }

    public abstract class ClickableProtocolSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link without underline in color_CBA874, using the enclosing view's
            // getResources, so every instance needs an enclosing CertificationProtocolView.
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_CBA874));
        }
    }
}
