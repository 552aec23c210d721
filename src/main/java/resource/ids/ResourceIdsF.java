package resource.ids;

/**
 * The Res class of the package.
 */
public final class ResourceIdsF {
    /**
     * Generated resource id; its value must match the resource table it was built with.
     */
    public static final int resId = 2131886091;
}
