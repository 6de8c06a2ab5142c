/*
 * A clickable span bound to one WithdrawProtocolView. The qualified super call supplies the
 * enclosing instance that its inner base class needs, and a tap opens that view's protocol page.
 */
package com.galravex.legendbox.main.user.home.view;

import android.view.View;

public class ProtocolClickSpan extends WithdrawProtocolView.ProtocolSpan {

    public final WithdrawProtocolView protocolView;

    public ProtocolClickSpan(WithdrawProtocolView protocolView) {
        protocolView.super();
        this.protocolView = protocolView;
    }

    @Override
    public void onClick(View widget) {
        protocolView.openProtocolPage();
    }
}
