/*
 * Binds a warning banner made of a title, a learn-more text and a warning icon under a
 * ConstraintLayout root. There is no inflate method, so the caller passes an already inflated view
 * to bind. bind casts the root first, then checks three children in order, and throws naming the
 * first missing id. ocCheckMark and the root refer to one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetro.mywifi.R;

/**
 * ViewBinding for the warning banner layout.
 */
public final class WarningBannerBinding implements ViewBinding {

    /**
     * Returned by getRoot. It holds the same object as ocCheckMark.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The root constraint layout (same as getRoot()) */
    @NonNull
    public final ConstraintLayout ocCheckMark;

    /** "Learn more" text view */
    @NonNull
    public final TextView offlineBannerLearnMore;

    /** Banner title text view */
    @NonNull
    public final TextView offlineBannerTitle;

    /** Warning icon image view */
    @NonNull
    public final ImageView offlineBannerWarningIcon;

    private WarningBannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ocCheckMark,
            @NonNull TextView offlineBannerLearnMore,
            @NonNull TextView offlineBannerTitle,
            @NonNull ImageView offlineBannerWarningIcon) {
        this.rootView = rootView;
        this.ocCheckMark = ocCheckMark;
        this.offlineBannerLearnMore = offlineBannerLearnMore;
        this.offlineBannerTitle = offlineBannerTitle;
        this.offlineBannerWarningIcon = offlineBannerWarningIcon;
    }

    @NonNull
    public static WarningBannerBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when children are missing. The root is taken by cast because
        // findChildViewById searches only beneath the view it is given.
        ConstraintLayout ocCheckMark = (ConstraintLayout) rootView;
        // Order is tv_learn_more, tv_title, warning_icon. The tv_title id is shared with other
        // layouts, but the search stays within this root.
        id = R.id.tv_learn_more;
        TextView offlineBannerLearnMore = ViewBindings.findChildViewById(rootView, id);
        if (offlineBannerLearnMore != null) {
            id = R.id.tv_title;
            TextView offlineBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (offlineBannerTitle != null) {
                id = R.id.warning_icon;
                ImageView offlineBannerWarningIcon = ViewBindings.findChildViewById(rootView, id);
                if (offlineBannerWarningIcon != null) {
                    // The same cast root fills both the rootView and ocCheckMark parameters.
                    return new WarningBannerBinding(
                            ocCheckMark,
                            ocCheckMark,
                            offlineBannerLearnMore,
                            offlineBannerTitle,
                            offlineBannerWarningIcon);
                }
            }
        }
        // For example, a missing warning_icon after both texts are found gives a message ending in
        // "id/warning_icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
