package com.galravex.legendbox.main.login.view;

import android.text.Spanned;

import com.galravex.legendbox.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.ui.LoginManager;

import static org.junit.Assert.assertEquals;

/** The login's agreement line: its two links fall on the agreements' names. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolViewTest {

    private static String linked(Spanned line, Class<?> span) {
        Object[] spans = line.getSpans(0, line.length(), span);
        assertEquals(1, spans.length);
        return line.subSequence(line.getSpanStart(spans[0]), line.getSpanEnd(spans[0])).toString();
    }

    @Test
    public void theAgreementLineLinksTheTwoAgreementsByName() {
        LoginManager.getInstance().showLogin();
        PasswordLoginActivity screen = Screens.follow(PasswordLoginActivity.class);
        Spanned line = (Spanned) screen.binding.protocol.protocolText.getText();
        assertEquals("User ToS", linked(line, UserAgreementSpan.class));
        assertEquals("Privacy Policy", linked(line, PrivacyPolicySpan.class));
    }
}
