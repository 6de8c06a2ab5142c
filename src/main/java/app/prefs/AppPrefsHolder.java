package app.prefs;

/**
 * Stores profile data the user changed, in LoginUserPrefs.
 */
public class AppPrefsHolder {

    /**
     * The uploaded avatar's URL becomes the stored photo URL.
     */
    public static void saveHeadImage(String photoUrl) {
        LoginUserPrefs.setPhotoUrl(photoUrl);
    }
}
