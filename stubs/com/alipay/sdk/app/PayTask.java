// Stand-in for the Alipay SDK's PayTask (a billing service; not the real SDK, which no package
// registry serves). Nothing here can take a payment: payV2 answers resultStatus 4000 (order not
// paid) for every order string, unless a test's own call to answerNext sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The SDK's status of a paid order. */
    public static final String PAID = "9000";
    /** The SDK's status of an order that was not paid. */
    public static final String NOT_PAID = "4000";

    private static String nextAnswer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only a test calls this: the resultStatus the next payV2 call answers.
     */
    public static synchronized void answerNext(String resultStatus) {
        nextAnswer = resultStatus;
    }

    private static synchronized String takeAnswer() {
        String answer = nextAnswer == null ? NOT_PAID : nextAnswer;
        nextAnswer = null;
        return answer;
    }

    /**
     * Pays the order string; answers as the SDK does with resultStatus, result and memo. Called
     * off the main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeAnswer();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", PAID.equals(status) ? "" : "order not paid");
        return result;
    }

    public String getVersion() {
        return "standin";
    }
}
