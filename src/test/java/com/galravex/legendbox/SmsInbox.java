package com.galravex.legendbox;

import java.io.PrintStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone's inbox for the tests: the stand-in server prints each SMS on its console as
 * "sms to PHONE: CODE"; the latest code per phone is kept here, as a user would read it.
 */
public final class SmsInbox {
    private static final Pattern SMS = Pattern.compile("sms to (\\S+): (\\d+)");
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    static {
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                Matcher m = SMS.matcher(line == null ? "" : line);
                if (m.matches()) {
                    CODES.put(m.group(1), m.group(2));
                }
                super.println(line);
            }
        });
    }

    private SmsInbox() {
    }

    /** Starts listening; call before the code is sent. */
    public static void open() {
        CODES.clear();
    }

    /** The latest code sent to the phone, or null. */
    public static String code(String phone) {
        return CODES.get(phone);
    }
}
