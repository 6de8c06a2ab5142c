/*
 * Clickable span whose tap asks its owning ProtocolView to open the privacy policy page.
 */
package com.galravex.legendbox.main.login.view;

import android.view.View;

/**
 * 隐私政策
 */
public class PrivacyPolicySpan extends ProtocolView.LinkSpan {

    private final ProtocolView protocolView;

    public PrivacyPolicySpan(ProtocolView protocolView) {
        // LinkSpan is an inner class, so this call supplies the enclosing ProtocolView instance it
        // needs.
        protocolView.super();
        this.protocolView = protocolView;
    }

    @Override
    public void onClick(View widget) {
        protocolView.openPrivacyPolicy();
    }

}
