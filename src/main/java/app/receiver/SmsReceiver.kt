package app.receiver

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import java.util.regex.Pattern

class SmsReceiver : BroadcastReceiver() {

    fun copyVerificationCode(context: Context, body: String) {
        // 复制验证码到剪切板.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val pattern = Pattern.compile("\\d{4}")
        val matcher = pattern.matcher(body)
        if (matcher.find()) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", matcher.group()))
        }
    }

    fun readSmsMessages(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val pdus = intent.extras!!["pdus"] as Array<*>?

        for (pdu in pdus!!) {
            val message = SmsMessage.createFromPdu(pdu as ByteArray)
            val sender = message.originatingAddress
            val messageBody = message.messageBody

            // 剪切板保存验证码.
            copyVerificationCode(context, messageBody)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            readSmsMessages(context, intent)
        }
    }
}
