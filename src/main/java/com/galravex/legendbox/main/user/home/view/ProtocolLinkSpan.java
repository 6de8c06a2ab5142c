/*
 * Link span whose tap calls openProtocolPage on its owning view.
 */
package com.galravex.legendbox.main.user.home.view;

import android.view.View;

/**
 * 点击后打开协议页面的文字链接
 */
public class ProtocolLinkSpan extends CertificationProtocolView.ClickableProtocolSpan {

    public final CertificationProtocolView view;

    public ProtocolLinkSpan(CertificationProtocolView view) {
        // view.super() makes the given view the enclosing instance that the inner parent class
        // needs.
        view.super();
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
        view.openProtocolPage();
    }

}
