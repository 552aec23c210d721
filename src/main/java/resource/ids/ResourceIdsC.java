package resource.ids;

/**
 * The Res class of the package.
 */
public final class ResourceIdsC {
    /**
     * Generated resource ids; the gap after the second id is part of the built table.
     */
    public static final int firstResId = 2131230835;
    public static final int secondResId = 2131230836;
    public static final int thirdResId = 2131230838;
    public static final int fourthResId = 2131230839;
}
