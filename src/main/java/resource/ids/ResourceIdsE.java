package resource.ids;

/**
 * The Res class of the package.
 */
public final class ResourceIdsE {
    /**
     * Generated resource ids, four consecutive values from the build's resource table.
     */
    public static final int firstResId = 2131558430;
    public static final int secondResId = 2131558431;
    public static final int thirdResId = 2131558432;
    public static final int fourthResId = 2131558433;
}
