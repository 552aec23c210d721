package resource.ids;

/**
 * The Res class of the package.
 */
public final class ResourceIdsB {
    /**
     * Generated resource ids, consecutive in this table; they must not be edited by hand.
     */
    public static final int firstResId = 2131165268;
    public static final int secondResId = 2131165269;
}
