package app;

/**
 * Layouts inflated by id outside the bindings; each is the layout of the same name in R.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int image_viewer = com.galravex.legendbox.R.layout.image_viewer;
}
