package com.galravex.legendbox.main.login.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Screens;

import static org.junit.Assert.assertEquals;

/** J49: an SMS that arrives while the code screen is open has its code copied. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeCopyTest {

    /** A GSM SMS-DELIVER PDU from 10086 carrying the text in the default 7-bit alphabet. */
    private static byte[] deliverPdu(String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[]{0x00, 0x04, 0x05, (byte) 0x81, 0x01, (byte) 0x80, (byte) 0xF6, 0x00, 0x00,
                0x42, 0x10, 0x70, 0x61, 0x00, 0x00, 0x00, (byte) text.length()});
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        int bit = 0;
        for (char c : text.toCharArray()) {
            for (int i = 0; i < 7; i++, bit++) {
                if ((c >> i & 1) != 0) {
                    packed[bit / 8] |= 1 << (bit % 8);
                }
            }
        }
        pdu.writeBytes(packed);
        return pdu.toByteArray();
    }

    @Test
    public void theCodeOfAnArrivingSmsIsCopiedWhileTheCodeScreenIsOpen() throws Exception {
        Intent intent = new Intent().putExtra("phone_num", "13800000001");
        Screens.open(CodeLoginInputCodeActivity.class, intent);

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu("Your code is 4821")});
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        Host.idle();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4821", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
