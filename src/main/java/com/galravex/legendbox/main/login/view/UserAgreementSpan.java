/*
 * Clickable span whose tap asks its owning ProtocolView to open the user agreement page.
 */
package com.galravex.legendbox.main.login.view;

import android.view.View;

public class UserAgreementSpan extends ProtocolView.LinkSpan{

    private final ProtocolView protocolView;

    public UserAgreementSpan(ProtocolView protocolView) {
        // Binds this span to protocolView as the enclosing instance that LinkSpan needs.
        protocolView.super();
        this.protocolView = protocolView;
    }

    @Override
    public void onClick(View widget) {
        protocolView.openUserAgreement();
    }
}
