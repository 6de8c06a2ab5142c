/*
 * A horizontal row with a check box and a protocol sentence whose tail is a tappable link that
 * opens a web page. The constructor inflates the layout into this view and looks up both children
 * before calling setupView, which depends on them. Check changes are forwarded to an optional
 * CheckedChangedListener, and the box starts in the state stored in LoginPrefs.
 */
package com.galravex.legendbox.main.user.home.view;

import app.storage.LoginPrefs;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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

public class WithdrawProtocolView extends LinearLayout {

    public interface CheckedChangedListener {
        void onChecked(boolean checked);
    }

    public final CheckBox checkBox;
    public final TextView protocolText;
    public CheckedChangedListener listener;

    public WithdrawProtocolView(Context context) {
        this(context, null);
    }

    public WithdrawProtocolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawProtocolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.protocol_view, this, true);
        checkBox = findViewById(R.id.cb_protocol);
        protocolText = findViewById(R.id.tv_protocol);
        setupView();
    }

    public void setOnCheckedChangedListener(CheckedChangedListener listener) {
        this.listener = listener;
    }

    public final void setupView() {

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onChecked(isChecked);
                }
            }
        });

        final String protocol = getResources().getString(R.string.withdraw_protocol);
        SpannableString spannableString = new SpannableString(protocol);
        final ProtocolClickSpan clickSpan = new ProtocolClickSpan(this);
        // The span runs from character 7 to the end, so a resource string shorter than 7
        // characters makes setSpan throw.
        spannableString.setSpan(clickSpan, 7, protocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight color hides the pressed highlight.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setHighlightColor(getResources().getColor(R.color.transparent));
        protocolText.setText(spannableString);

        //设置是否已经勾选协议
        checkBox.setChecked(LoginPrefs.isCheckProtocol());
    }

    public boolean isProtocolChecked() {
        return checkBox.isChecked();
    }

    public final void openProtocolPage() {
        CommonWebActivity.Companion.start(getContext(), "http://land.example/mospa.html");
    }

    /**
     * This is a non-static inner class, so every subclass needs an enclosing WithdrawProtocolView;
     * it draws the link text in a fixed color with no underline.
     */
    public abstract class ProtocolSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_CBA874));
        }
    }
}
