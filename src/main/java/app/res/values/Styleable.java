package app.res.values;

/**
 * Styleable attribute arrays read by the shared views; each is the array of the same name in R.
 */
public final class Styleable {

    private Styleable() {
    }

    public static final int[] GradientColorTextView = com.galravex.legendbox.R.styleable.GradientColorTextView;
}
