package app.util;

/**
 * MD5 of a text as lower-case hex, as MD5Util computes it.
 */
public class Md5Util {

    public static String md5(String text) {
        return MD5Util.md5(text);
    }
}
