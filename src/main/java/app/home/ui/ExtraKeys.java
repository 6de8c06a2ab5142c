/*
 * Shared constants: string keys, an INVALID_ID of -1, and flag and type codes.
 */
package app.home.ui;

public class ExtraKeys {
    public static int INVALID_ID = -1;

    public static String EXTRA_VERSION_ID = "version_id";
    public static String EXTRA_LABEL_ID = "label_id";
    public static String EXTRA_VERSION_NAME = "version_name";
    public static String EXTRA_LABEL_NAME = "label_name";
    public static String EXTRA_SHOW_FRAGMENT = "show_fragment";

    /**
     * The flag values are distinct single bits, so FLAG_1 | FLAG_4 gives 5 and each flag can still
     * be tested back out.
     */
    public static int FLAG_1 = 1;
    public static int FLAG_2 = 2;
    public static int FLAG_4 = 4;

    public static int TYPE_1 = 1;
    public static int TYPE_3 = 3;
    public static int TYPE_4 = 4;
}
