package app.ids;

/**
 * Animation resources, by the names their callers use.
 */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int downloadAnim = com.galravex.legendbox.R.anim.downloadAnim;

}
