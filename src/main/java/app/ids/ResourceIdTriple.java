package app.ids;

/**
 * These values rise but are not consecutive, and all exceed ResourceIdPair.
 */
public final class ResourceIdTriple {

    public static final int resIda = 2131755016;
    /**
     * resIdb is 218 past resIda, and resIdc is 5 past resIdb.
     */
    public static final int resIdb = 2131755234;
    public static final int resIdc = 2131755239;

}
