package app.ids;

/**
 * Notification icons.
 */
public final class IconRes {

    private IconRes() {
    }

    public static final int smallIcon = com.galravex.legendbox.R.drawable.smallIcon;

}
