package app.ids;

/**
 * Both values are above every value in ResourceIdTable.
 */
public final class ResourceIdPair {

    /**
     * These values are consecutive: 2131492864 and 2131492865.
     */
    public static final int resIda = 2131492864;
    public static final int resIdb = 2131492865;

    /** The image shown while a picture loads. */
    public static final int placeholderImage = resIdb;

}
