/*
 * Compound view that pairs a consent checkbox with a text line holding two clickable spans, which
 * open the user agreement and the privacy policy in CommonWebActivity. The constructor inflates
 * the layout, finds both children, then runs initViews. initViews forwards checkbox changes to the
 * optional CheckedChangeListener, attaches the styled spans and restores the checkbox from
 * LoginPrefs. Span taps come back through openUserAgreement and openPrivacyPolicy, and callers
 * read consent with isProtocolChecked.
 */
package com.galravex.legendbox.main.login.view;

import app.storage.LoginPrefs;

import android.content.Context;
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

public class ProtocolView extends LinearLayout {

    public final CheckBox checkBox;

    public final TextView protocolText;

    /**
     * Null until setOnCheckedChangedListener runs, so checkbox changes before then are not
     * forwarded to anyone.
     */
    public CheckedChangeListener checkedListener;

    public interface CheckedChangeListener{
        void onCheckedChanged(boolean isChecked);
    }

    public ProtocolView(Context context) {
        this(context,null);
    }

    public ProtocolView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProtocolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the inflated children are added directly to this
        // LinearLayout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.protocol_view,this,true);
        checkBox = findViewById(R.id.cb_protocol);
        protocolText = findViewById(R.id.tv_protocol);
        initViews();
    }

    public final void initViews(){
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (checkedListener != null){
                    checkedListener.onCheckedChanged(isChecked);
                }
            }
        });
        //协议
        String protocolStr = getResources().getString(R.string.login_hint1);//协议内容
        SpannableString spannableString = new SpannableString(protocolStr);
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);//用户协议
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);//隐私政策
        // Fixed character offsets: the first span covers indices 2 to 9, index 10 stays plain, and
        // the second span runs from 11 to the end. The string resource must therefore be at least
        // 11 characters long, or setSpan throws.
        spannableString.setSpan(userAgreementSpan, 2, 10, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, 11, protocolStr.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());//使链接可点击
        protocolText.setHighlightColor(getResources().getColor(com.galravex.legendbox.R.color.transparent));//防止点击后链接有个灰色背景
        protocolText.setText(spannableString);

        // This runs after the listener is attached, but checkedListener is still null during
        // construction, so the restored state is visible only through isProtocolChecked.
        checkBox.setChecked(LoginPrefs.isProtocolChecked());
    }

    public boolean isProtocolChecked(){
        return checkBox.isChecked();
    }

    public void setOnCheckedChangedListener(CheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Both open methods are final and are called from the spans; each starts CommonWebActivity
     * with a fixed page address.
     */
    public final void openUserAgreement(){
        CommonWebActivity.Companion.start(getContext(),"http://land.example/user-agreement.html");
    }

    public final void openPrivacyPolicy(){
        CommonWebActivity.Companion.start(getContext(),"http://land.example/Privacy-policy.html");
    }

    /**
     * Not static, so it can reach getResources of the enclosing view; subclasses must be built
     * with a ProtocolView instance.
     */
    public abstract class LinkSpan extends ClickableSpan {

        /**
         * Replaces the default link look: no underline, and the color resource instead of the
         * theme link color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_CBA874));
        }
    }
}
