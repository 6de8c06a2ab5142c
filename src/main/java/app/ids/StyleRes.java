package app.ids;

/**
 * Style resources, by the names their callers use.
 */
public final class StyleRes {

    private StyleRes() {
    }

    public static final int dialog_style = com.galravex.legendbox.R.style.dialog_style;

}
