/*
 * Holds the shared string keys and int codes used by home screens. NONE is -1, and the type and
 * mode codes are plain ints.
 */
package app.home.ui;

public class HomeExtras {
    /**
     * Value -1, used where no id applies.
     */
    public static int NONE = -1;
    public static String KEY_VERSION_ID = "version_id";
    public static String KEY_LABEL_ID = "label_id";
    public static String KEY_VERSION_NAME = "version_name";
    public static String KEY_LABEL_NAME = "label_name";
    public static String KEY_SHOW_FRAGMENT="show_fragment";

    public static int TYPE_VERSION = 1;
    public static int TYPE_LABEL = 2;
    public static int TYPE_BOTH = 4;

    public static int MODE_SINGLE = 1;
    public static int MODE_MULTI = 3;
    public static int MODE_ALL = 4;
}
