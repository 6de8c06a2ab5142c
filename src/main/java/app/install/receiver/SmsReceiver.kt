/*
 * Receives SMS broadcasts, rebuilds each message from its PDUs, and copies the first run of four
 * digits in each body to the clipboard. onReceive hands off to handleSms, which calls
 * copyVerificationCode once per message. With several messages, the clipboard ends up holding the
 * match from the last message that has one.
 */
package app.install.receiver

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import java.util.regex.Pattern

/**
 * 短信广播接受者
 */
@Suppress("DEPRECATION")
class SmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            handleSms(context, intent)
        }
    }

    /**
     * handle sms
     * @param context Context
     * @param intent Intent
     */
    fun handleSms(context: Context, intent: Intent) {
        // Throws if the intent has no extras, or if the "pdus" extra is not an array of byte
        // arrays.
        val bundle = intent.extras!!
        val message = bundle.get("pdus") as Array<*>
        for (pdus in message) {
            val sms = SmsMessage.createFromPdu(pdus as ByteArray) //获取短信对象
            val mobile = sms.originatingAddress //获取短信的发送者
            val content = sms.messageBody //短信内容
            copyVerificationCode(context = context, body = content)
        }
    }

    /**
     * 短信内容中的验证码复制剪切板
     * @param context
     * @param body 短信中的内容
     */
    fun copyVerificationCode(context: Context, body: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //正则匹配
        val p = Pattern.compile("\\d{4}")
        val m = p.matcher(body)
        // Only the first match is used, so a body containing "123456" yields "1234".
        if (m.find()) {
            //获取验证码
            val item = m.group(0)
            val clip: ClipData = ClipData.newPlainText("Label", item)
            clipboardManager.setPrimaryClip(clip)
        }
    }

}
